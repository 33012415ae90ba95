/*
 * Holds references to 108 views in public final fields, all filled positionally by one
 * constructor, with getRoot returning the first argument. The field declarations, constructor
 * parameters and assignments all run in one order, so the nth parameter always fills the nth
 * field. Most fields come in runs of RelativeLayout rows mixed with MyAppCompatCheckbox,
 * MyTextView or TextView members, and imagePair is typed as ImagePairBinding. The class performs
 * no view lookup, so the caller decides which view each field refers to.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.views.CustomSwitchView;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;

import app.ui.binding.ImagePairBinding;

/**
 * The parameters include 47 RelativeLayout, 21 MyAppCompatCheckbox, 15 MyTextView and 13 TextView
 * entries that share their types. An argument placed one slot off among these still compiles, so a
 * mistake shows only as the wrong view behind a field.
 */
public final class SettingsBinding implements ViewBinding {

  /**
   * Returned by getRoot. scrollRoot is the other CoordinatorLayout and the twenty-first parameter,
   * so the two can be swapped without a compile error.
   */
  public final CoordinatorLayout root;

  /**
   * One of three ConstraintLayout fields, together with buttonHeader and checkboxHeader; they are
   * the second, nineteenth and hundred-and-sixth parameters.
   */
  public final ConstraintLayout header;

  /**
   * First of 47 RelativeLayout fields, rowOne through rowFortySeven, numbered in declaration
   * order. Other members are declared between them, so a row's number does not give its parameter
   * position.
   */
  public final RelativeLayout rowOne;

  public final RelativeLayout rowTwo;

  public final FrameLayout frameContainer;

  /**
   * First of 21 MyAppCompatCheckbox fields, checkboxOne through checkboxTwentyOne. Each is stored
   * independently, and the code links no checkbox to a row.
   */
  public final MyAppCompatCheckbox checkboxOne;

  public final RelativeLayout rowThree;

  public final MyAppCompatCheckbox checkboxTwo;

  public final RelativeLayout rowFour;

  public final MyAppCompatCheckbox checkboxThree;

  public final RelativeLayout rowFive;

  /**
   * The only field whose type comes from the app.ui.binding package; it is stored as given, like
   * the views.
   */
  public final ImagePairBinding imagePair;

  /**
   * First of 13 fields typed as android.widget.TextView, labelOne through labelThirteen, kept
   * apart from the MyTextView value fields.
   */
  public final TextView labelOne;

  public final TextView labelTwo;

  public final MyAppCompatCheckbox checkboxFour;

  public final RelativeLayout rowSix;

  public final MyAppCompatCheckbox checkboxFive;

  public final RelativeLayout rowSeven;

  public final ConstraintLayout buttonHeader;

  public final TextView labelThree;

  public final CoordinatorLayout scrollRoot;

  public final RelativeLayout rowEight;

  /**
   * First of 15 MyTextView fields, valueOne through valueFifteen.
   */
  public final MyTextView valueOne;

  public final RelativeLayout rowNine;

  public final MyTextView valueTwo;

  public final RelativeLayout rowTen;

  public final MyTextView valueThree;

  public final RelativeLayout rowEleven;

  public final MyTextView valueFour;

  public final RelativeLayout rowTwelve;

  public final MyTextView valueFive;

  public final RelativeLayout rowThirteen;

  public final MyTextView valueSix;

  public final RelativeLayout rowFourteen;

  public final RelativeLayout rowFifteen;

  public final MyAppCompatCheckbox checkboxSix;

  public final RelativeLayout rowSixteen;

  public final MyAppCompatCheckbox checkboxSeven;

  public final RelativeLayout rowSeventeen;

  public final MyAppCompatCheckbox checkboxEight;

  public final RelativeLayout rowEighteen;

  public final MyTextView valueSeven;

  public final RelativeLayout rowNineteen;

  public final MyAppCompatCheckbox checkboxNine;

  public final RelativeLayout rowTwenty;

  public final TextView labelFour;

  public final TextView labelFive;

  public final RelativeLayout rowTwentyOne;

  public final MyTextView valueEight;

  public final RelativeLayout rowTwentyTwo;

  public final TextView labelSix;

  public final MyAppCompatCheckbox checkboxTen;

  public final ImageView icon;

  public final RelativeLayout rowTwentyThree;

  public final RelativeLayout rowTwentyFour;

  public final LinearLayout linearBlock;

  public final MyAppCompatCheckbox checkboxEleven;

  public final RelativeLayout rowTwentyFive;

  public final RelativeLayout rowTwentySix;

  public final MyTextView valueNine;

  public final RelativeLayout rowTwentySeven;

  public final MyTextView valueTen;

  public final RelativeLayout rowTwentyEight;

  public final MyAppCompatCheckbox checkboxTwelve;

  /**
   * rowTwentyNine through rowThirtyThree are declared back to back with no other member between
   * them, so five adjacent parameters share the RelativeLayout type and are easy to misorder.
   */
  public final RelativeLayout rowTwentyNine;

  public final RelativeLayout rowThirty;

  public final RelativeLayout rowThirtyOne;

  public final RelativeLayout rowThirtyTwo;

  public final RelativeLayout rowThirtyThree;

  public final MyAppCompatCheckbox checkboxThirteen;

  public final RelativeLayout rowThirtyFour;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final NestedScrollView nestedScroll;

  public final TextView labelNine;

  public final MyTextView valueEleven;

  public final RelativeLayout rowThirtyFive;

  public final MyTextView valueTwelve;

  public final RelativeLayout rowThirtySix;

  public final TextView labelTen;

  public final MyAppCompatCheckbox checkboxFourteen;

  public final RelativeLayout rowThirtySeven;

  public final MyAppCompatCheckbox checkboxFifteen;

  public final RelativeLayout rowThirtyEight;

  public final MyTextView valueThirteen;

  public final RelativeLayout rowThirtyNine;

  public final MyTextView valueFourteen;

  public final RelativeLayout rowForty;

  public final MyAppCompatCheckbox checkboxSixteen;

  public final RelativeLayout rowFortyOne;

  public final MyTextView valueFifteen;

  public final RelativeLayout rowFortyTwo;

  public final TextView labelEleven;

  public final MaterialToolbar toolbar;

  public final MyAppCompatCheckbox checkboxSeventeen;

  public final RelativeLayout rowFortyThree;

  public final MyAppCompatCheckbox checkboxEighteen;

  public final RelativeLayout rowFortyFour;

  public final MyAppCompatCheckbox checkboxNineteen;

  public final RelativeLayout rowFortyFive;

  public final MyAppCompatCheckbox checkboxTwenty;

  public final RelativeLayout rowFortySix;

  public final MyAppCompatCheckbox checkboxTwentyOne;

  public final RelativeLayout rowFortySeven;

  public final TextView labelTwelve;

  public final ConstraintLayout checkboxHeader;

  public final TextView labelThirteen;

  public final CustomSwitchView themeSwitch;

  /**
   * To add a view, insert the field, the parameter and the assignment at the same relative
   * position, then update every caller. Because many neighbours share a type, an argument inserted
   * at the wrong spot may still compile and shift later views into the wrong fields.
   */
  public SettingsBinding(CoordinatorLayout root, ConstraintLayout header, RelativeLayout rowOne,
      RelativeLayout rowTwo, FrameLayout frameContainer, MyAppCompatCheckbox checkboxOne,
      RelativeLayout rowThree, MyAppCompatCheckbox checkboxTwo, RelativeLayout rowFour,
      MyAppCompatCheckbox checkboxThree, RelativeLayout rowFive, ImagePairBinding imagePair,
      TextView labelOne, TextView labelTwo, MyAppCompatCheckbox checkboxFour, RelativeLayout rowSix,
      MyAppCompatCheckbox checkboxFive, RelativeLayout rowSeven, ConstraintLayout buttonHeader,
      TextView labelThree, CoordinatorLayout scrollRoot, RelativeLayout rowEight,
      MyTextView valueOne, RelativeLayout rowNine, MyTextView valueTwo, RelativeLayout rowTen,
      MyTextView valueThree, RelativeLayout rowEleven, MyTextView valueFour,
      RelativeLayout rowTwelve, MyTextView valueFive, RelativeLayout rowThirteen,
      MyTextView valueSix, RelativeLayout rowFourteen, RelativeLayout rowFifteen,
      MyAppCompatCheckbox checkboxSix, RelativeLayout rowSixteen, MyAppCompatCheckbox checkboxSeven,
      RelativeLayout rowSeventeen, MyAppCompatCheckbox checkboxEight, RelativeLayout rowEighteen,
      MyTextView valueSeven, RelativeLayout rowNineteen, MyAppCompatCheckbox checkboxNine,
      RelativeLayout rowTwenty, TextView labelFour, TextView labelFive, RelativeLayout rowTwentyOne,
      MyTextView valueEight, RelativeLayout rowTwentyTwo, TextView labelSix,
      MyAppCompatCheckbox checkboxTen, ImageView icon, RelativeLayout rowTwentyThree,
      RelativeLayout rowTwentyFour, LinearLayout linearBlock, MyAppCompatCheckbox checkboxEleven,
      RelativeLayout rowTwentyFive, RelativeLayout rowTwentySix, MyTextView valueNine,
      RelativeLayout rowTwentySeven, MyTextView valueTen, RelativeLayout rowTwentyEight,
      MyAppCompatCheckbox checkboxTwelve, RelativeLayout rowTwentyNine, RelativeLayout rowThirty,
      RelativeLayout rowThirtyOne, RelativeLayout rowThirtyTwo, RelativeLayout rowThirtyThree,
      MyAppCompatCheckbox checkboxThirteen, RelativeLayout rowThirtyFour, TextView labelSeven,
      TextView labelEight, NestedScrollView nestedScroll, TextView labelNine,
      MyTextView valueEleven, RelativeLayout rowThirtyFive, MyTextView valueTwelve,
      RelativeLayout rowThirtySix, TextView labelTen, MyAppCompatCheckbox checkboxFourteen,
      RelativeLayout rowThirtySeven, MyAppCompatCheckbox checkboxFifteen,
      RelativeLayout rowThirtyEight, MyTextView valueThirteen, RelativeLayout rowThirtyNine,
      MyTextView valueFourteen, RelativeLayout rowForty, MyAppCompatCheckbox checkboxSixteen,
      RelativeLayout rowFortyOne, MyTextView valueFifteen, RelativeLayout rowFortyTwo,
      TextView labelEleven, MaterialToolbar toolbar, MyAppCompatCheckbox checkboxSeventeen,
      RelativeLayout rowFortyThree, MyAppCompatCheckbox checkboxEighteen,
      RelativeLayout rowFortyFour, MyAppCompatCheckbox checkboxNineteen,
      RelativeLayout rowFortyFive, MyAppCompatCheckbox checkboxTwenty, RelativeLayout rowFortySix,
      MyAppCompatCheckbox checkboxTwentyOne, RelativeLayout rowFortySeven, TextView labelTwelve,
      ConstraintLayout checkboxHeader, TextView labelThirteen, CustomSwitchView themeSwitch) {
    // Each argument is stored in its same-named field without a null check; this assignment list
    // repeats the same order a third time.
    this.root = root;
    this.header = header;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.frameContainer = frameContainer;
    this.checkboxOne = checkboxOne;
    this.rowThree = rowThree;
    this.checkboxTwo = checkboxTwo;
    this.rowFour = rowFour;
    this.checkboxThree = checkboxThree;
    this.rowFive = rowFive;
    this.imagePair = imagePair;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.checkboxFour = checkboxFour;
    this.rowSix = rowSix;
    this.checkboxFive = checkboxFive;
    this.rowSeven = rowSeven;
    this.buttonHeader = buttonHeader;
    this.labelThree = labelThree;
    this.scrollRoot = scrollRoot;
    this.rowEight = rowEight;
    this.valueOne = valueOne;
    this.rowNine = rowNine;
    this.valueTwo = valueTwo;
    this.rowTen = rowTen;
    this.valueThree = valueThree;
    this.rowEleven = rowEleven;
    this.valueFour = valueFour;
    this.rowTwelve = rowTwelve;
    this.valueFive = valueFive;
    this.rowThirteen = rowThirteen;
    this.valueSix = valueSix;
    this.rowFourteen = rowFourteen;
    this.rowFifteen = rowFifteen;
    this.checkboxSix = checkboxSix;
    this.rowSixteen = rowSixteen;
    this.checkboxSeven = checkboxSeven;
    this.rowSeventeen = rowSeventeen;
    this.checkboxEight = checkboxEight;
    this.rowEighteen = rowEighteen;
    this.valueSeven = valueSeven;
    this.rowNineteen = rowNineteen;
    this.checkboxNine = checkboxNine;
    this.rowTwenty = rowTwenty;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.rowTwentyOne = rowTwentyOne;
    this.valueEight = valueEight;
    this.rowTwentyTwo = rowTwentyTwo;
    this.labelSix = labelSix;
    this.checkboxTen = checkboxTen;
    this.icon = icon;
    this.rowTwentyThree = rowTwentyThree;
    this.rowTwentyFour = rowTwentyFour;
    this.linearBlock = linearBlock;
    this.checkboxEleven = checkboxEleven;
    this.rowTwentyFive = rowTwentyFive;
    this.rowTwentySix = rowTwentySix;
    this.valueNine = valueNine;
    this.rowTwentySeven = rowTwentySeven;
    this.valueTen = valueTen;
    this.rowTwentyEight = rowTwentyEight;
    this.checkboxTwelve = checkboxTwelve;
    this.rowTwentyNine = rowTwentyNine;
    this.rowThirty = rowThirty;
    this.rowThirtyOne = rowThirtyOne;
    this.rowThirtyTwo = rowThirtyTwo;
    this.rowThirtyThree = rowThirtyThree;
    this.checkboxThirteen = checkboxThirteen;
    this.rowThirtyFour = rowThirtyFour;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.nestedScroll = nestedScroll;
    this.labelNine = labelNine;
    this.valueEleven = valueEleven;
    this.rowThirtyFive = rowThirtyFive;
    this.valueTwelve = valueTwelve;
    this.rowThirtySix = rowThirtySix;
    this.labelTen = labelTen;
    this.checkboxFourteen = checkboxFourteen;
    this.rowThirtySeven = rowThirtySeven;
    this.checkboxFifteen = checkboxFifteen;
    this.rowThirtyEight = rowThirtyEight;
    this.valueThirteen = valueThirteen;
    this.rowThirtyNine = rowThirtyNine;
    this.valueFourteen = valueFourteen;
    this.rowForty = rowForty;
    this.checkboxSixteen = checkboxSixteen;
    this.rowFortyOne = rowFortyOne;
    this.valueFifteen = valueFifteen;
    this.rowFortyTwo = rowFortyTwo;
    this.labelEleven = labelEleven;
    this.toolbar = toolbar;
    this.checkboxSeventeen = checkboxSeventeen;
    this.rowFortyThree = rowFortyThree;
    this.checkboxEighteen = checkboxEighteen;
    this.rowFortyFour = rowFortyFour;
    this.checkboxNineteen = checkboxNineteen;
    this.rowFortyFive = rowFortyFive;
    this.checkboxTwenty = checkboxTwenty;
    this.rowFortySix = rowFortySix;
    this.checkboxTwentyOne = checkboxTwentyOne;
    this.rowFortySeven = rowFortySeven;
    this.labelTwelve = labelTwelve;
    this.checkboxHeader = checkboxHeader;
    this.labelThirteen = labelThirteen;
    this.themeSwitch = themeSwitch;
  }

  /**
   * This is always the first constructor argument, so a caller that needs the scrollRoot or
   * nestedScroll view reads those fields directly.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
