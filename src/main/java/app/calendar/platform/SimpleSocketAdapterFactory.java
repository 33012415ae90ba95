package app.calendar.platform;

public final class SimpleSocketAdapterFactory extends BaseSocketAdapterFactory {
    /**
     * Only socketClass reaches the superclass; the other two classes are not stored.
     */
    public SimpleSocketAdapterFactory(Class<?> socketClass, Class<?> factoryClass, Class<?> paramsClass) {
        super(socketClass);
    }
}
