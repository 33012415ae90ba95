/*
 * Pair whose key is a RootToken and whose value is any Object.
 */
package matcher;

import markers.Marker;

public interface KeyValue extends Marker {
    RootToken getKey();

    Object getValue();
}
