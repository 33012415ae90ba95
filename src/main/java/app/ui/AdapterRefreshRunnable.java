/*
 * Runnable that, when run, first tells the adapter's completion listener it has finished, if one
 * is set, and then calls refresh on that adapter.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefreshRunnable implements Runnable
{
    public final fxc.dev.app.adapters.RefreshableAdapter adapter;

    public AdapterRefreshRunnable(fxc.dev.app.adapters.RefreshableAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void run()
    {
        fxc.dev.app.adapters.RefreshableAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.completionListener != null) adapter.completionListener.onFinished();
        adapter.refresh();
    }
}
