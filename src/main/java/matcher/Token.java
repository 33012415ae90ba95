/*
 * Base token type that only carries the Kotlin Function0 given at construction.
 */
package matcher;

import kotlin.jvm.functions.Function0;

public abstract class Token {
    public final Function0 name;

    public Token(Function0 name) {
        this.name = name;
    }
}
