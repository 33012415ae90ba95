package androidx.compose.material3

import androidx.compose.runtime.d_2
import tokens.ColorTokens

/**
 * The composer is not read; the colour comes straight from the token.
 */
object h_2 {
    /** The current theme's colour for [token]. */
    @JvmStatic
    fun e(token: ColorTokens, composer: d_2): Long = token.color
}
