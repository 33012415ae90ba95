/*
 * Matches one Token by reference and resolves it to whatever its state holder currently contains,
 * so a read through resolve sees the latest write to value. Resolving any token other than key
 * throws IllegalStateException.
 */
package matcher;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.coroutines.StateFactory;

import locals.LocalMap;

public final class StateMatcher extends LocalMap {
    public final Token key;
    /**
     * A Compose snapshot state built by StateFactory from a null argument, created once per
     * matcher.
     */
    public final ParcelableSnapshotMutableState value = StateFactory.createState(null);

    public StateMatcher(Token key) {
        super();
        this.key = key;
    }

    @Override
    public final boolean matches(Token keyToken) {
        return keyToken == key;
    }

    @Override
    public final Object resolve(RootToken root) {
        if (!(root == key)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        return value.getValue();
    }
}
