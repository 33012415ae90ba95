/*
 * Wraps one TextView as a view binding whose getRoot returns that view; layoutType is stored, but
 * the switch there has only a default branch.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PlainTextBinding implements ViewBinding {


  public final int  layoutType;

  public final TextView textView;

  public PlainTextBinding(TextView view, TextView textView, int layoutType) {
    this.layoutType = layoutType;
    this.textView = view;
  }

  @Override
  public View getRoot() {
    switch (layoutType) {
      default:
        return textView;
    }
  }
}
