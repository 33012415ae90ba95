/*
 * Adapts a one-argument Kotlin function to an androidx lifecycle Observer, so each changed value
 * goes straight to that function.
 */
package app.language;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Observers that wrap equal callbacks are equal, and hashCode follows the callback, so the
        // same function wrapped twice counts as one observer.
        return (obj instanceof Observer) && (obj instanceof CallbackObserver) && Intrinsics.areEqual(this.callback, ((CallbackObserver) obj).callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
