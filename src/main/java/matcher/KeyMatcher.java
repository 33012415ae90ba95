/*
 * Matches only the exact key object of the KeyValue it wraps and resolves to that entry's value.
 * Resolving any other token throws IllegalStateException.
 */
package matcher;

import locals.LocalMap;

public final class KeyMatcher extends LocalMap {
    public KeyValue keyEntry;

    public KeyMatcher(KeyValue keyEntry) {
        super();
        this.keyEntry = keyEntry;
    }

    @Override
    public final boolean matches(Token keyToken) {
        // Reference comparison, not equals, so a distinct token that would compare equal still
        // does not match.
        return (keyToken == keyEntry.getKey());
    }

    @Override
    public final Object resolve(RootToken rootToken) {
        if (!(rootToken == keyEntry.getKey())) {
            throw new IllegalStateException("Check failed.".toString());
        } else {
            return keyEntry.getValue();
        }
    }
}
