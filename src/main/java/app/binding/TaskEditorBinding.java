/*
 * Holds thirty-two view references rooted at a CoordinatorLayout, among them a second
 * CoordinatorLayout, a toolbar, a NestedScrollView, a custom switch, two MyEditText fields, two
 * TextViewRound badges and many MyTextView and ImageView fields. The constructor copies each
 * argument into the field of the same name and does no lookup or null check. Whoever builds it
 * must therefore supply every view in exact parameter order. getRoot returns rootLayout, never
 * coordinatorInner.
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

public final class TaskEditorBinding implements ViewBinding {
    /**
     * The outermost view and the one getRoot returns; coordinatorInner is a separate field of the
     * same type.
     */
    public final CoordinatorLayout rootLayout;
    public final CustomSwitchView customSwitch;
    public final FrameLayout frameContainer;
    public final ImageView imageTop;
    public final ImageView imageBottom;
    public final LinearLayout linearContent;
    public final ImageView imageExtra;
    /**
     * Same type as rootLayout, so swapping these two constructor arguments would compile yet make
     * getRoot return the inner layout.
     */
    public final CoordinatorLayout coordinatorInner;
    public final TextViewRound roundBadge;
    /**
     * Shares its type with editTextSecondary; only argument order decides which edit text lands in
     * which field.
     */
    public final MyEditText editTextPrimary;
    public final RelativeLayout relativeMain;
    public final NestedScrollView scrollContent;
    public final MyTextView textMain;
    public final MyTextView textSecondary;
    public final MyTextView textTertiary;
    public final ImageView imageSide;
    public final MyTextView textQuaternary;
    public final ImageView imageCorner;
    public final MyTextView textQuinary;
    public final RelativeLayout relativeSecondary;
    public final MyTextView textSenary;
    public final MyTextView textSeptenary;
    public final RelativeLayout relativeTertiary;
    public final MyTextView textOctonary;
    /**
     * Same type as roundBadge, so the two badges are told apart only by their constructor
     * positions.
     */
    public final TextViewRound roundBadgeSecondary;
    public final ImageView imageFooter;
    public final MyEditText editTextSecondary;
    public final MaterialToolbar toolbar;
    public final MyTextView textNonary;
    public final RelativeLayout relativeQuaternary;
    public final TextView textPlain;
    public final TextView textPlainSecondary;

    /**
     * Many neighbouring parameters share a type: textMain, textSecondary and textTertiary are all
     * MyTextView, and imageTop, imageBottom and imageExtra are all ImageView. Argument order is
     * therefore the only thing tying each view to its field, and a misordered call still compiles.
     */
    public TaskEditorBinding(CoordinatorLayout rootLayout, CustomSwitchView customSwitch, FrameLayout frameContainer, ImageView imageTop, ImageView imageBottom, LinearLayout linearContent, ImageView imageExtra, CoordinatorLayout coordinatorInner, TextViewRound roundBadge, MyEditText editTextPrimary, RelativeLayout relativeMain, NestedScrollView scrollContent, MyTextView textMain, MyTextView textSecondary, MyTextView textTertiary, ImageView imageSide, MyTextView textQuaternary, ImageView imageCorner, MyTextView textQuinary, RelativeLayout relativeSecondary, MyTextView textSenary, MyTextView textSeptenary, RelativeLayout relativeTertiary, MyTextView textOctonary, TextViewRound roundBadgeSecondary, ImageView imageFooter, MyEditText editTextSecondary, MaterialToolbar toolbar, MyTextView textNonary, RelativeLayout relativeQuaternary, TextView textPlain, TextView textPlainSecondary) {
        this.rootLayout = rootLayout;
        this.customSwitch = customSwitch;
        this.frameContainer = frameContainer;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.linearContent = linearContent;
        this.imageExtra = imageExtra;
        this.coordinatorInner = coordinatorInner;
        this.roundBadge = roundBadge;
        this.editTextPrimary = editTextPrimary;
        this.relativeMain = relativeMain;
        this.scrollContent = scrollContent;
        this.textMain = textMain;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.imageSide = imageSide;
        this.textQuaternary = textQuaternary;
        this.imageCorner = imageCorner;
        this.textQuinary = textQuinary;
        this.relativeSecondary = relativeSecondary;
        this.textSenary = textSenary;
        this.textSeptenary = textSeptenary;
        this.relativeTertiary = relativeTertiary;
        this.textOctonary = textOctonary;
        this.roundBadgeSecondary = roundBadgeSecondary;
        this.imageFooter = imageFooter;
        this.editTextSecondary = editTextSecondary;
        this.toolbar = toolbar;
        this.textNonary = textNonary;
        this.relativeQuaternary = relativeQuaternary;
        this.textPlain = textPlain;
        this.textPlainSecondary = textPlainSecondary;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
