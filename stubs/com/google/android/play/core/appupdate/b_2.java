// Stands in for a merged static helper class; members here: C (coroutine exception handling), f (hide a view).
package com.google.android.play.core.appupdate;

import android.view.View;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class b_2 {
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
