/*
 * Holds references to 52 views of one screen, all supplied positionally through a single
 * constructor and stored in public final fields, with getRoot returning the CoordinatorLayout
 * passed first. The class does no view lookup or inflation of its own, so whoever builds it
 * decides which view lands in each field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.views.CustomSwitchView;
import com.simplemobiletools.commons.views.MyEditText;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.commons.views.TextViewRound;

/**
 * Eighteen ImageView, thirteen MyTextView, five RelativeLayout, four TextViewRound and three
 * MyEditText parameters share their types. Two arguments of the same type can therefore be swapped
 * without a compile error, which silently binds the wrong view to a field.
 */
public final class MainLayoutBinding implements ViewBinding {

  public final ImageView iconFifteen;

  public final MaterialToolbar toolbar;

  /**
   * The only field typed as a plain android TextView; it is the last constructor parameter.
   */
  public final TextView statusText;

  public final NestedScrollView scrollContent;

  public final MyTextView titleOne;

  public final MyEditText nameInput;

  /**
   * Returned by getRoot. It is the first constructor parameter, while coordinatorRoot, the other
   * CoordinatorLayout, is the fifteenth.
   */
  public final CoordinatorLayout root;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final RelativeLayout rowOne;

  public final RelativeLayout rowTwo;

  public final RelativeLayout rowThree;

  public final RelativeLayout rowFour;

  public final RelativeLayout rowFive;

  public final MyTextView titleTwo;

  public final MyTextView labelOne;

  public final MyTextView labelTwo;

  public final MyTextView labelThree;

  public final MyTextView labelFour;

  public final MyTextView labelFive;

  public final MyTextView labelSix;

  public final MyTextView labelSeven;

  public final MyTextView labelEight;

  public final MyTextView labelNine;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final ImageView iconSeven;

  public final ImageView iconEight;

  public final ImageView iconNine;

  public final MyEditText noteInput;

  public final MyTextView labelTen;

  public final TextViewRound roundButtonOne;

  public final TextViewRound roundButtonTwo;

  public final TextViewRound primaryButton;

  /**
   * Shares the CoordinatorLayout type with root, so passing the two in each other's slot compiles
   * but changes which view getRoot returns.
   */
  public final CoordinatorLayout coordinatorRoot;

  public final ImageView iconTen;

  public final ImageView iconEleven;

  public final FrameLayout frameContainer;

  public final CustomSwitchView colorSwitch;

  public final ImageView iconSeventeen;

  public final MyEditText commentInput;

  public final ImageView iconTwelve;

  public final MyTextView labelEleven;

  public final ImageView iconThirteen;

  public final ImageView iconFourteen;

  public final TextViewRound secondaryButton;

  public final ImageView iconSixteen;

  public final ImageView iconEighteen;

  /**
   * Parameter order follows neither the field declarations nor any grouping by type; for example,
   * the second to fifth arguments are sectionOne, iconOne, sectionTwo and iconTwo. Adding a view
   * means adding a field, a parameter here and an assignment below, and then updating every call
   * site at the matching position.
   */
  public MainLayoutBinding(CoordinatorLayout root, LinearLayout sectionOne,
      ImageView iconOne, LinearLayout sectionTwo, ImageView iconTwo, MyTextView titleOne,
      ImageView iconThree, ImageView iconFour, ImageView iconFive, MyTextView titleTwo,
      RelativeLayout rowOne, ImageView iconSix, MyTextView labelOne, ImageView iconSeven,
      CoordinatorLayout coordinatorRoot, MyEditText nameInput, TextViewRound primaryButton,
      TextViewRound secondaryButton, RelativeLayout rowTwo, MyEditText noteInput,
      NestedScrollView scrollContent, MyTextView labelTwo, ImageView iconEight, MyTextView labelThree,
      ImageView iconNine, MyTextView labelFour, ImageView iconTen, ImageView iconEleven,
      MyTextView labelFive, ImageView iconTwelve, MyTextView labelSix, RelativeLayout rowThree,
      MyTextView labelSeven, MyTextView labelEight, RelativeLayout rowFour, MyTextView labelNine,
      ImageView iconThirteen, TextViewRound roundButtonOne, TextViewRound roundButtonTwo,
      ImageView iconFourteen, MyTextView labelTen, ImageView iconFifteen, ImageView iconSixteen,
      MyEditText commentInput, MaterialToolbar toolbar, MyTextView labelEleven,
      RelativeLayout rowFive, FrameLayout frameContainer, ImageView iconSeventeen,
      ImageView iconEighteen, CustomSwitchView colorSwitch, TextView statusText) {
    // Each of the 52 parameters is stored once, unchanged, in the field of the same name, and no
    // argument is checked.
    this.root = root;
    this.sectionOne = sectionOne;
    this.iconOne = iconOne;
    this.sectionTwo = sectionTwo;
    this.iconTwo = iconTwo;
    this.titleOne = titleOne;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.titleTwo = titleTwo;
    this.rowOne = rowOne;
    this.iconSix = iconSix;
    this.labelOne = labelOne;
    this.iconSeven = iconSeven;
    this.coordinatorRoot = coordinatorRoot;
    this.nameInput = nameInput;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rowTwo = rowTwo;
    this.noteInput = noteInput;
    this.scrollContent = scrollContent;
    this.labelTwo = labelTwo;
    this.iconEight = iconEight;
    this.labelThree = labelThree;
    this.iconNine = iconNine;
    this.labelFour = labelFour;
    this.iconTen = iconTen;
    this.iconEleven = iconEleven;
    this.labelFive = labelFive;
    this.iconTwelve = iconTwelve;
    this.labelSix = labelSix;
    this.rowThree = rowThree;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.rowFour = rowFour;
    this.labelNine = labelNine;
    this.iconThirteen = iconThirteen;
    this.roundButtonOne = roundButtonOne;
    this.roundButtonTwo = roundButtonTwo;
    this.iconFourteen = iconFourteen;
    this.labelTen = labelTen;
    this.iconFifteen = iconFifteen;
    this.iconSixteen = iconSixteen;
    this.commentInput = commentInput;
    this.toolbar = toolbar;
    this.labelEleven = labelEleven;
    this.rowFive = rowFive;
    this.frameContainer = frameContainer;
    this.iconSeventeen = iconSeventeen;
    this.iconEighteen = iconEighteen;
    this.colorSwitch = colorSwitch;
    this.statusText = statusText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
