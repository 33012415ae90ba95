/*
 * Token with a null name; the protected constructor limits creation to this package.
 */
package matcher;

public final class RootToken extends Token {
    protected RootToken() {
        super(null);
    }
}
