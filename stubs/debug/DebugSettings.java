// Stands in for the UMP consent SDK's debug settings.
package debug;

public final class DebugSettings {
    public final boolean debugEnabled;
    /** 1 forces the EEA, 2 outside the EEA, other values none. */
    public final int debugGeography;

    public DebugSettings(boolean debugEnabled, int debugGeography) {
        this.debugEnabled = debugEnabled;
        this.debugGeography = debugGeography;
    }
}
