package logging;

/** Holder of the app's logger. */
public final class Logs {
    public static final Logger logger = new Logger("App");
}
