/*
 * Holds two LinearLayouts and reports leftColumn, the first constructor argument, as the root;
 * rightColumn is kept only as a field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoColumnBinding implements ViewBinding {

  public final LinearLayout leftColumn;

  public final LinearLayout rightColumn;

  public TwoColumnBinding(LinearLayout leftColumn, LinearLayout rightColumn) {
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
  }

  @Override
  public View getRoot() {
    return leftColumn;
  }
}
