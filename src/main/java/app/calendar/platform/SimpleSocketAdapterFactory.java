package app.calendar.platform;

public final class SimpleSocketAdapterFactory extends BaseSocketAdapterFactory {
    /** The socket factory's class and its parameters' class, kept for the trust-manager lookup. */
    public final Class<?> factoryClass;
    public final Class<?> paramsClass;

    public SimpleSocketAdapterFactory(Class<?> socketClass, Class<?> factoryClass, Class<?> paramsClass) {
        super(socketClass);
        this.factoryClass = factoryClass;
        this.paramsClass = paramsClass;
    }
}
