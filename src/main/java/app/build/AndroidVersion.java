package app.build;

/**
 * SDK version of the running Android platform, or null when it cannot be read or is not positive.
 */
public abstract class AndroidVersion {

    /**
     * Read once when the class loads, so later calls never repeat the reflection.
     */
    public static final Integer sdkVersion = sdkVersion();

    private static Integer sdkVersion() {
        Integer sdkInt;

        try {
            // Reflection keeps this class loadable off Android, where the lookup throws and the
            // value becomes null.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            sdkInt = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            sdkInt = null;
        }

        // Zero or negative readings turn into null, so a non-null value is always positive.
        return sdkInt == null || sdkInt > 0 ? sdkInt : null;
    }
}
