package retainedentries;

import components.ViewModelComponent;

/** A retained component is the one the activity's view model keeps. */
public interface RetainedComponentEntry extends ViewModelComponent {
}
