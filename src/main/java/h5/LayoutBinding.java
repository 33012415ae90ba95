package h5;

import androidx.viewbinding.ViewBinding;

/** The layout binding contract under its short name. */
public interface LayoutBinding extends ViewBinding {
}
