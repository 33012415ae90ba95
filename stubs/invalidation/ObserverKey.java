// Stands in for Room's InvalidationTracker.Observer (obfuscated): told which of its tables changed.
package invalidation;

import java.util.Set;

public abstract class ObserverKey {
    public abstract void onInvalidated(Set<String> tables);

    /** A remote observer is told by its own process, not by table names. */
    public boolean isRemote() {
        return false;
    }
}
