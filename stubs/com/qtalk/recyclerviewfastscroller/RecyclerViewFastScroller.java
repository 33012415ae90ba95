// Stand-in for the recyclerviewfastscroller library's scroller: its popup text and the call that shows or hides it.
package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RecyclerViewFastScroller extends FrameLayout {
    private final TextView popupTextView;

    public RecyclerViewFastScroller(Context context) {
        super(context);
        popupTextView = new TextView(context);
        addView(popupTextView);
    }

    public TextView getPopupTextView() {
        return popupTextView;
    }

    public static void d(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
