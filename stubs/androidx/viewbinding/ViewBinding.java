// Stand-in for androidx.databinding:viewbinding's ViewBinding, which the registry does not serve.
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout's views; its root is the inflated layout. */
public interface ViewBinding {
    View getRoot();
}
