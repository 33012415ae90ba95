// Stands in for Firebase Performance's log wrapper, the one instance PerfLogger shares.
package performance.logging;

public final class LogWrapper {
    public static LogWrapper instance;
}
