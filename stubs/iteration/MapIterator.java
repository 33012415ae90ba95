// Stands in for arch core's SafeIterableMap iterator (obfuscated): walks a map's entries in order.
package iteration;

import java.util.Iterator;
import java.util.Map;

/**
 * Unlike SafeIterableMap's iterator, this throws ConcurrentModificationException if the map
 * changes mid-walk.
 */
public final class MapIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    private final Iterator<Map.Entry<K, V>> entries;

    public MapIterator(Iterator<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<K, V> next() {
        return entries.next();
    }
}
