// Stands in for Room's InvalidationTracker (obfuscated): its observers, each with its wrapper,
// walked by the map's iterator.
package invalidation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import iteration.MapIterator;

public final class InvalidationTracker {
    public final Observers observers = new Observers();

    public static final class Observers extends LinkedHashMap<ObserverKey, ObserverWrapper>
            implements Iterable<Map.Entry<ObserverKey, ObserverWrapper>> {
        @Override
        public Iterator<Map.Entry<ObserverKey, ObserverWrapper>> iterator() {
            return new MapIterator<>(entrySet().iterator());
        }
    }
}
