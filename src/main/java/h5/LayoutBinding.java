package h5;

import android.view.View;

/**
 * A binding of a layout's views; its root is the inflated layout.
 */
public interface LayoutBinding {
    View getRoot();
}
