/*
 * Forwards each scroll change of a view to the activity's onContentScrolled, passing the new and
 * old vertical offsets from the event; the horizontal offsets are ignored.
 */
package ui.actions;

import android.view.View;

import com.simplemobiletools.commons.activities.SimpleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityScrollListener implements View.OnScrollChangeListener {
    public final SimpleActivity activity;

    public ActivityScrollListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SimpleActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onContentScrolled(scrollY, oldScrollY);
    }
}
