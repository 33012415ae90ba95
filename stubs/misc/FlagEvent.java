// Stands in for Google Mobile Ads' player event carrying a flag.
package misc;

public class FlagEvent {
    public final boolean flag;
    public final int kind;

    public FlagEvent(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }
}
