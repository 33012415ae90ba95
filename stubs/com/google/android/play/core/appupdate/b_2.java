// Stands in for a merged static helper class; members here: C (coroutine exception handling), f (hide a view), h (show a view), s (compare values), Q (after the next layout), i (show or hide a view).
package com.google.android.play.core.appupdate;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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

    /** Shows the view. */
    public static void h(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Orders two values, nulls first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int s(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    /** Runs the callback once, after the view's next layout. */
    public static void Q(View view, Function0<Unit> callback) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.invoke();
            }
        });
    }

    /** Shows the view if visible, else hides it. */
    public static void i(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
