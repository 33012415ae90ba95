/*
 * Forwards scroll changes of a MyRecyclerView to the activity, using the list's computed vertical
 * offset instead of the event's values, and the activity's lastScrollY as the old offset.
 */
package ui.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.simplemobiletools.commons.activities.SimpleActivity;
import com.simplemobiletools.commons.views.MyRecyclerView;

import kotlin.jvm.internal.Intrinsics;


public final class RecyclerScrollListener implements View.OnScrollChangeListener {
    public final MyRecyclerView recyclerView;
    public final SimpleActivity activity;

    public RecyclerScrollListener(MyRecyclerView recyclerView, SimpleActivity activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SimpleActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Report the new offset against the last one, then remember it for the next event
        int scrollOffset = ((RecyclerView) recyclerView).computeVerticalScrollOffset();
        // Example: if lastScrollY is 0 and the list is now at 120, this reports (120, 0) and
        // stores 120; a later move to 200 reports (200, 120).
        activity.onContentScrolled(scrollOffset, activity.lastScrollY);
        activity.lastScrollY = scrollOffset;
    }
}
