// Stands in for Compose's pointer map: a LongSparseArray by pointer id.
package collections;

import androidx.collection.LongSparseArray;

public class LongSparseMap<V> extends LongSparseArray<V> {
}
