package lookup;

import androidx.viewbinding.ViewBindings;

/** ViewBindings' child lookup under another name. */
public class ViewLookup extends ViewBindings {
}
