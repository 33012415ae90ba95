// Stands in for a merged static helper class; members here: C (coroutine exception handling), f (hide a view).
package com.google.android.play.core.appupdate;

import android.view.View;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class b_2 {
    /** A pointer that went down in this event. */
    public static boolean l(pointer.PointerChange change) {
        return change.pressed && !change.previousPressed;
    }

    /** How far a pointer moved since the last event. */
    public static long S(pointer.PointerChange change, boolean ignoreConsumed) {
        return change.position - change.previousPosition;
    }

    /** A mutable int state. */
    public static state.IntState O(int value) {
        return new state.IntState(value);
    }

    /** Hands an uncaught coroutine exception to the context's handler, else to the thread's. */
    public static void C(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(CoroutineExceptionHandler.Key);
        if (handler != null) {
            handler.handleException(context, exception);
            return;
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /** Hides the view and frees its space. */
    public static void f(View view) {
        view.setVisibility(View.GONE);
    }
}
