/*
 * Gathers small top-level helpers for string building, calls onto a composer, a modifier-local
 * lookup, single-object service iterators and adapters that answer intrinsic size queries. The
 * functions share no state and work only on their arguments. Those taking a StringBuilder or a
 * composer change that object in place. The four intrinsic helpers differ only in the Min or Max
 * tag and in which axis they pass in and read back.
 */
@file:JvmName("ComposeHelpers")

package app.ui.util

import android.content.SharedPreferences

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight

import java.util.ArrayList
import java.util.Arrays
import java.util.ServiceConfigurationError

import kotlin.jvm.internal.MutablePropertyReference1Impl

fun concatTwo(a: String, b: String): String {
    return StringBuilder(a).append(b).toString()
}

/**
 * Appends onto whatever sb already holds and returns the whole buffer, so a builder holding "x"
 * with a = "a" and b = "b" gives "xab".
 */
@JvmName("appendAndBuild")
fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String {
    return sb.append(a).append(b).toString()
}

/**
 * e0 receives the key before b receives changed and block, and the two calls run in that order on
 * the same composer.
 */
fun wrapInGroup(key: Int, composer: androidx.compose.runtime.d_2, changed: Int, block: (Any?, Int) -> Unit) {
    composer.e0(key)
    composer.b(changed, block)
}

fun invokeAndEndGroup(
    key: Int,
    inner: androidx.compose.runtime.internal.a_2,
    arg: o0.k1_2,
    composer: androidx.compose.runtime.d_2,
    changedMask: Int,
) {
    inner.g(arg, composer, key)
    composer.T(changedMask)
}

fun concatThree(a: String, b: String, c: String): String {
    return a + b + c
}

/**
 * t is called once per flag in the order a, b, c, d, so swapping the arguments changes the call
 * sequence.
 */
fun recordFourBooleans(composer: androidx.compose.runtime.d_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
    composer.t(a)
    composer.t(b)
    composer.t(c)
    composer.t(d)
}

@JvmName("appendAll")
fun appendFourStrings(
    sb: StringBuilder,
    a: String,
    b: String,
    c: String,
    d: String,
) {
    // Nothing is returned; the caller reads the result from sb.
    sb.append(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
}

fun hashFloat(value: Float, base: Int, multiplier: Int): Int {
    // Uses the raw IEEE bits, so 0.0f and -0.0f hash differently, and Int overflow wraps: 1.0f has
    // bits 1065353216, and with base 0 and multiplier 31 the result is -1333788672.
    return (base + value.toBits()) * multiplier
}

fun appendFloatChar(sb: StringBuilder, value: Float, ch: Char): String {
    // The float is written in its toString form, so 1.5f and 'x' append "1.5x"; the returned
    // string also includes any earlier content.
    sb.append(value)
    sb.append(ch)
    return sb.toString()
}

fun putIntPreference(prefs: SharedPreferences, key: String, value: Int) {
    // apply updates the in-memory values at once and writes to disk in the background, without
    // reporting failure.
    prefs.edit().putInt(key, value).apply()
}

fun coerceWithAnchors(
    spec: x.r0_2,
    vector0: x.j_2,
    vector1: x.j_2,
    vector2: x.j_2,
): x.j_2 {
    // The result of spec.g on the three vectors becomes the first argument to spec.c, which gets
    // the same three vectors again.
    return spec.c(spec.g(vector0, vector1, vector2), vector0, vector1, vector2)
}

/**
 * Fails with IllegalArgumentException when S is false. Otherwise it steps through entries via K
 * and layout nodes via q(), returns the value from the first matching t1.e_2 and falls back to
 * key.a.d() when none matches.
 */
fun findModifierLocal(node: t1.e_2, key: t1.h_2): Any? {
    val modifierNode = (node as androidx.compose.ui.c_2).a
    require(modifierNode.S) {
        "ModifierLocal accessed from an unattached node"
    }
    var entry: androidx.compose.ui.c_2? = if (modifierNode.S) {
        modifierNode.K
    } else {
        error("visitAncestors called on an unattached node")
    }
    var layoutNode: androidx.compose.ui.node.g_2? = androidx.compose.ui.node.k_2.A(node)
    while (layoutNode != null) {
        // Only layout nodes whose e0.e.d mask has bit 0x20 are searched; the rest are skipped
        // whole.
        if (layoutNode.e0.e.d and 0x20 != 0) {
            while (entry != null) {
                if (entry.c and 0x20 != 0) {
                    var next: androidx.compose.ui.c_2? = entry
                    var stack: q0.h_2? = null
                    while (next != null) {
                        if (next is t1.e_2) {
                            // The first t1.e_2 whose k() contains the key ends the search with
                            // that value.
                            if (next.k().c(key)) {
                                return next.k().e(key)
                            }
                        } else if (next.c and 0x20 != 0 && next is u1.f_2) {
                            // A single child with bit 0x20 is followed directly. From the second
                            // match on, the held child and each later match go onto a stack
                            // created with 16 slots.
                            var count = 0
                            var child = next.U
                            while (child != null) {
                                if (child.c and 0x20 != 0) {
                                    count++
                                    if (count == 1) {
                                        next = child
                                    } else {
                                        if (stack == null) {
                                            stack = q0.h_2(kotlin.arrayOfNulls<androidx.compose.ui.c_2>(16))
                                        }
                                        if (next != null) {
                                            stack.b(next)
                                            next = null
                                        }
                                        stack.b(child)
                                    }
                                }
                                child = child.L
                            }
                            // Exactly one match means next already points at that child, so
                            // popping the stack is skipped.
                            if (count == 1) continue
                        }
                        // take the next pending node from the stack
                        next = androidx.compose.ui.node.k_2.e(stack)
                    }
                }
                entry = entry.K
            }
        }
        layoutNode = layoutNode.q()
        // Scanning resumes from the new layout node's e0.d, and the loop ends when q() gives null.
        entry = layoutNode?.e0?.d
    }
    return key.a.d()
}

fun defaultServiceIterator(): Iterator<wg.k_2> {
    try {
        // The list holds only the one object from sg.a_2(). Any Throwable during creation, errors
        // included, is rethrown as ServiceConfigurationError with the same message and cause.
        val list = Arrays.asList<wg.k_2>(sg.a_2())
        return list.iterator()
    } catch (throwable: Throwable) {
        throw ServiceConfigurationError(throwable.message, throwable)
    }
}

fun serviceIterator(): Iterator<rg.t_2> {
    try {
        // Same wrapping as above, for the object from sg.b_2().
        val list = Arrays.asList<rg.t_2>(sg.b_2())
        return list.iterator()
    } catch (throwable: Throwable) {
        throw ServiceConfigurationError(throwable.message, throwable)
    }
}

fun scaleAndOffset(a: Float, b: Float, c: Float, d: Float): Float {
    // With a = 5, b = 2, c = 3 and d = 1 the result is (5 - 2) * 3 + 1 = 10.
    return (a - b) * c + d
}

suspend fun mutateWithDefaultPriority(
    state: z.v,
    block: suspend Any.() -> Unit,
) {
    // The block runs on state.c under MutatePriority.Default.
    state.c(MutatePriority.Default, block)
}

fun checkIsNull(value: wf.e_2?) {
    // Returns normally only for null; any non-null value throws.
    if (value != null) throw ClassCastException()
}

fun appendFormattedLong(value: Long, sb: StringBuilder, text: String) {
    sb.append(f1.r_2.i(value))
    sb.append(text)
}

fun testPredicate(element: z0.j_2, predicate: (Any) -> Boolean): Boolean {
    return predicate(element)
}

fun isAtLeastLimit(element: x.a_2, value: Long): Boolean {
    // True when value equals or exceeds element.d(), so a limit of 10 with a value of 10 gives
    // true.
    return value >= element.d()
}

fun createPropertyReference(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    factory: eg.h_2,
): MutablePropertyReference1Impl {
    val proto = MutablePropertyReference1Impl(owner, name, signature, flags)
    return proto
}

fun measureWithEmptyList(
    node: s1.y_2,
    a: Int,
    b: Int,
    block: (Any) -> Unit,
): s1.w_2 {
    return node.v(a, b, kotlin.collections.e_2.n0(), block)
}

fun combineModifiers(outer: z0.k_2, inner: z0.k_2): z0.k_2 {
    // The test is by identity: only the exact z0.i_2.b instance returns outer unchanged, and
    // anything else is combined with outer into a new androidx.compose.ui.a_2.
    return if (inner === z0.i_2.b) outer else androidx.compose.ui.a_2(outer, inner)
}

fun failCast(element: z0.j_2?) {
    // Throws on every call, whatever the argument, null included.
    throw ClassCastException()
}

/**
 * Each measurable is wrapped with the Min and Width tags in a list sized to the input, and h goes
 * into the eg.e_2.b constraints. The width of the policy's result is the answer, and an empty
 * input passes an empty list.
 */
fun minIntrinsicWidth(
    measurePolicy: s1.v,
    intrinsicMeasureScope: s1.h_2,
    intrinsicMeasurables: List<s1.g_2>,
    h: Int,
): Int {
    val mapped = ArrayList<androidx.compose.ui.layout.h_2>(intrinsicMeasurables.size).apply {
        intrinsicMeasurables.forEach { add(androidx.compose.ui.layout.h_2(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 1)) }
    }
    val constraints = eg.e_2.b(0, h, 7)
    val scope = s1.i_2(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
    val result = measurePolicy.e(scope, mapped, constraints)
    return result.width
}

/**
 * Mirrors minIntrinsicWidth with the Height tag: w is passed as the first eg.e_2.b argument
 * together with 13, and the result's height is returned.
 */
fun minIntrinsicHeight(
    measurePolicy: s1.v,
    intrinsicMeasureScope: s1.h_2,
    intrinsicMeasurables: List<s1.g_2>,
    w: Int,
): Int {
    val list = ArrayList<androidx.compose.ui.layout.h_2>(intrinsicMeasurables.size).apply {
        intrinsicMeasurables.forEach { add(androidx.compose.ui.layout.h_2(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 1)) }
    }
    val result = measurePolicy.e(
        s1.i_2(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection),
        list,
        eg.e_2.b(w, 0, 13)
    )
    return result.height
}

/**
 * Same steps as minIntrinsicWidth, but each measurable is tagged Max.
 */
fun maxIntrinsicWidth(
    measurePolicy: s1.v,
    intrinsicMeasureScope: s1.h_2,
    intrinsicMeasurables: List<s1.g_2>,
    h: Int,
): Int {
    val mapped = ArrayList<androidx.compose.ui.layout.h_2>(intrinsicMeasurables.size).apply {
        intrinsicMeasurables.forEach { add(androidx.compose.ui.layout.h_2(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 1)) }
    }
    val constraints = eg.e_2.b(0, h, 7)
    val scope = s1.i_2(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
    val result = measurePolicy.e(scope, mapped, constraints)
    return result.width
}

/**
 * Same steps as minIntrinsicHeight, but each measurable is tagged Max.
 */
fun maxIntrinsicHeight(
    measurePolicy: s1.v,
    intrinsicMeasureScope: s1.h_2,
    intrinsicMeasurables: List<s1.g_2>,
    w: Int,
): Int {
    val list = ArrayList<androidx.compose.ui.layout.h_2>(intrinsicMeasurables.size).apply {
        intrinsicMeasurables.forEach { add(androidx.compose.ui.layout.h_2(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 1)) }
    }
    val result = measurePolicy.e(
        s1.i_2(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection),
        list,
        eg.e_2.b(w, 0, 13)
    )
    return result.height
}
