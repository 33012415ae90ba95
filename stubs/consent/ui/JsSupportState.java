// Stand-in for the UMP consent SDK's cached probe: whether evaluateJavascript works in this process (null: unknown).
package consent.ui;

public final class JsSupportState {
    public static Boolean supported;
}
