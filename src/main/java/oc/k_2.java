package oc;

import checks.Intrinsics;

/**
 * Kotlin's null checks under their short names.
 */
public class k_2 {
    public static void v(String name, Object value) {
        Intrinsics.checkParameter(name, value);
    }

    public static void u(String expression, Object value) {
        Intrinsics.checkExpression(expression, value);
    }

    public static void s(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c0(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void b0() {
        Intrinsics.checkNotNull(null);
    }
}
