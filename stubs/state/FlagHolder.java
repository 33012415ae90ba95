// Stand-in for a library's per-thread flag.
package state;

public class FlagHolder {
    public final Object flag = new ThreadLocal<Boolean>();
}
