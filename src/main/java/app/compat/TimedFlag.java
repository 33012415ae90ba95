/*
 * Plain holder pairing a boolean flag with a long timestamp, with no logic.
 */
package app.compat;

public final class TimedFlag {
    public boolean enabled;
    public long timestamp;
}
