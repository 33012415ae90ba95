package theme;

import com.scheduleagenda.calendar.R;

public abstract class ThemeAttributes {
    /**
     * Filled once when the class is initialized and shared by every user of the class.
     */
    public static final int[] attrs;

    static {
        // RecyclerView's attributes, from R so that they follow its ids and their order.
        attrs = R.styleable.RecyclerView;
    }
}
