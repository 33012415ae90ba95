package locals;

import matcher.RootToken;
import matcher.Token;

/** Compose's ModifierLocalMap: the modifier locals one node provides. */
public abstract class LocalMap {
    /** Whether this map provides a value for the key. */
    public abstract boolean matches(Token keyToken);

    /** The value this map provides for the key. */
    public abstract Object resolve(RootToken rootToken);
}
