package theme;

import com.scheduleagenda.calendar.R;

public abstract class ThemeAttributes {
    /**
     * Filled once when the class is initialized and shared by every user of the class.
     */
    public static final int[] attrs;

    static {
        // RecyclerView's attributes, read from R so that they follow its ids.
        int[] attrs2 = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability,
                R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable,
                R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager,
                R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
        attrs = attrs2;
    }
}
