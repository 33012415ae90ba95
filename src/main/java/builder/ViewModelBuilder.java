package builder;

/** Builds the view-model component on top of the application component. */
public final class ViewModelBuilder {
    public final Object appComponent;

    public ViewModelBuilder(Object appComponent) {
        this.appComponent = appComponent;
    }
}
