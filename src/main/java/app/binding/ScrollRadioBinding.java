/*
 * Holds a radio group and two ScrollViews; getRoot returns scrollView, the first constructor
 * argument, and never secondScroll.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollRadioBinding implements ViewBinding {
  public final RadioGroup radioGroup;

  public final ScrollView scrollView;

  public final ScrollView secondScroll;

  /**
   * Both ScrollView parameters share a type, so passing them swapped still compiles but changes
   * the root.
   */
  public ScrollRadioBinding(ScrollView scrollView, RadioGroup radioGroup,
      ScrollView secondScroll) {
    this.scrollView = scrollView;
    this.radioGroup = radioGroup;
    this.secondScroll = secondScroll;
  }

  @Override
  public View getRoot() {
    return scrollView;
  }
}
