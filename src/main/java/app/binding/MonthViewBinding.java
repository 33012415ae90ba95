/*
 * Holds the views of one of two month layouts, told apart by the type field. The constructor
 * taking a RelativeLayout header first sets type 1, and the one taking a ConstraintLayout first
 * sets type 0. Several fields are typed as View or ViewGroup so that both variants fit, which
 * means a caller must check type before casting them to a concrete class. getRoot returns
 * contentRoot for type 0 and header otherwise.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MySeekBar;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.commons.views.MyViewPager;

import app.ui.binding.ImagePairBinding;
import fxc.dev.app.views.MonthViewWrapper;
import com.simplemobiletools.commons.views.MyScrollView;

public final class MonthViewBinding implements ViewBinding {
  public final RelativeLayout header;

  /**
   * Holds a MyViewPager in type 1 and a TextView in type 0.
   */
  public final View viewPager;

  /**
   * Holds an ImageView in type 1 and a ConstraintLayout in type 0.
   */
  public final View icon;

  public final ViewGroup contentRoot;

  public final MyTextView subtitle;

  public final ImagePairBinding calendarPicker;

  /**
   * Holds a MySeekBar in type 1 and a MonthViewWrapper in type 0.
   */
  public final View seekBar;

  public final LinearLayout sideColumn;

  public final TextView label;

    /**
     * Fixed for each instance by whichever constructor ran; only 0 and 1 are ever assigned.
     */
    public final int type;

  /**
   * Holds a MyScrollView in type 1 and a MyRecyclerView in type 0.
   */
  public final ViewGroup scrollView;

  public final MyTextView title;

  /**
   * Builds the type 1 variant. Some parameters are named for their view, not their field: rowEarly
   * goes to contentRoot, banner to calendarPicker, yearEventRow to icon, iconContainer to
   * sideColumn and myScrollView to scrollView.
   */
  public MonthViewBinding(RelativeLayout header, MyTextView title, ImagePairBinding banner,
      RelativeLayout rowEarly, ImageView yearEventRow, LinearLayout iconContainer,
      MyScrollView myScrollView, MyTextView subtitle, MySeekBar seekBar,
      MyViewPager viewPager, MyTextView label) {

      this.type = 1;
    this.header = header;
    this.title = title;
    this.calendarPicker = banner;
    this.contentRoot = rowEarly;
    this.icon = yearEventRow;
    this.sideColumn = iconContainer;
    this.scrollView = myScrollView;
    this.subtitle = subtitle;
    this.seekBar = seekBar;
    this.viewPager = viewPager;
    this.label = label;
  }

    @Override
    public View getRoot() {
        switch (this.type) {
            case 0:
                // The cast holds because type 0 is set only by the constructor that takes
                // contentRoot as a ConstraintLayout.
                return (ConstraintLayout) this.contentRoot;
            default:
                return this.header;
        }
    }

  public MonthViewBinding(ConstraintLayout contentRoot, LinearLayout sideColumn,
      ConstraintLayout icon, MyRecyclerView scrollView, RelativeLayout header, MyTextView title,
      MyTextView subtitle, ImagePairBinding calendarPicker, MonthViewWrapper seekBar,
      TextView viewPager, TextView label) {
      this.type = 0;
    this.contentRoot = contentRoot;
    this.sideColumn = sideColumn;
    this.icon = icon;
    this.scrollView = scrollView;
    this.header = header;
    this.title = title;
    this.subtitle = subtitle;
    this.calendarPicker = calendarPicker;
    this.seekBar = seekBar;
    this.viewPager = viewPager;
    this.label = label;
  }



}
