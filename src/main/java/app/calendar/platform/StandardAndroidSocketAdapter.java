package app.calendar.platform;

public final class StandardAndroidSocketAdapter extends AndroidSocketAdapter {
    /** The socket factory's class and its parameters' class, kept for the trust-manager lookup. */
    public final Class<?> factoryClass;
    public final Class<?> paramsClass;

    public StandardAndroidSocketAdapter(Class<?> socketClass, Class<?> factoryClass, Class<?> paramsClass) {
        // The superclass looks up the ALPN methods first, so an unsuitable socket class fails
        // here.
        super(socketClass);
        this.factoryClass = factoryClass;
        this.paramsClass = paramsClass;
    }
}
