package kd;

import androidx.viewbinding.ViewBindings;

/** View lookups for bindings, under this name. */
public class ViewFinder extends ViewBindings {
}
