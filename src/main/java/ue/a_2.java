package ue;

/**
 * A key of the descriptor schema cache; keys compare by identity.
 */
public final class a_2 {
}
