/*
 * Runnable that, when run, hands the captured positions list to the adapter's updatePositions,
 * reaching it through the BaseListAdapter type.
 */
package app.ui;

import adapterbase.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PositionsUpdateRunnable implements Runnable
{
    public final fxc.dev.app.adapters.ItemsAdapter adapter;
    public final ArrayList positions;

    public PositionsUpdateRunnable(
            fxc.dev.app.adapters.ItemsAdapter       adapter,
            ArrayList positions
    )
    {
        this.adapter   = adapter;
        this.positions = positions;
    }

    @Override
    public final void run()
    {
        BaseListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final ArrayList record = this.positions;
        // Both captured values are checked for null before the call, so a missing list fails here
        // rather than inside updatePositions.
        Intrinsics.checkNotNullParameter(record, "$positions");
        adapter.updatePositions(record);
    }
}
