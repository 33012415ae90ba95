package matcher;

import callbacks.AdCallback;

/**
 * Base key type. The name may be null, since RootToken passes null.
 */
public abstract class Token {
    public final AdCallback name;

    public Token(AdCallback name) {
        this.name = name;
    }
}
