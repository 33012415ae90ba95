/*
 * Matcher that never matches a token. Its resolve always throws IllegalStateException, so a caller
 * must check matches first.
 */
package matcher;

import locals.LocalMap;

public final class NoKeyMatcher extends LocalMap {
    public static final NoKeyMatcher INSTANCE = new NoKeyMatcher();

    @Override
    public final boolean matches(Token keyToken) {
        return false;
    }

    @Override
    public final Object resolve(RootToken rootToken) {
        throw new IllegalStateException("".toString());
    }
}
