// Stands in for Room's multi-instance invalidation client (obfuscated): owns the tracker it notifies.
package invalidation;

public final class ObserverOwner {
    public final InvalidationTracker tracker;

    public ObserverOwner(InvalidationTracker tracker) {
        this.tracker = tracker;
    }
}
