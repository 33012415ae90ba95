/*
 * Class with no fields and a single public no-argument constructor.
 */
package registry;

import java.util.HashMap;

public final class LookupCache {
    public LookupCache() {
        new HashMap<>();
    }
}
