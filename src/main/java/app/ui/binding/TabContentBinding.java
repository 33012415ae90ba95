/*
 * Holds the container and child views of several tab and dialog layouts, with viewType set by the
 * constructor used. Types 0, 1 and 3 have dedicated constructors; the general one takes viewType
 * as an argument and an ImageView as its first view. getRoot picks the root by type, and for type
 * 1 it returns secondaryContainer rather than container. Callers adding the binding to a hierarchy
 * should therefore use getRoot, not container.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyDialogViewPager;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyScrollView;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.commons.views.PatternTab;

public final class TabContentBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds
    public final int viewType;
    public final ViewGroup container;
    public final ViewGroup secondaryContainer;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    /**
     * General constructor; viewType is used as given. Passing 2 requires a PatternTab container,
     * and values above 3 require a MaterialCardView container, for getRoot to succeed.
     */
    public TabContentBinding(ViewGroup container, ViewGroup secondaryContainer, ImageView firstView, View secondView, View thirdView, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.secondaryContainer = secondaryContainer;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Type 0: a RelativeLayout root with a MyTextInputLayout in firstView, a MyTextView in
     * secondView and a TextInputEditText in thirdView.
     */
    public TabContentBinding(RelativeLayout container, MyTextInputLayout firstView, RelativeLayout secondaryContainer, MyTextView secondView, TextInputEditText thirdView) {
        viewType = 0;
        this.container = container;
        this.firstView = firstView;
        this.secondaryContainer = secondaryContainer;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Type 1: the MyScrollView passed first becomes secondaryContainer and is what getRoot
     * returns. container is a RelativeLayout, and secondView and thirdView hold a TabLayout and a
     * MyDialogViewPager.
     */
    public TabContentBinding(MyScrollView secondaryContainer, RelativeLayout container, MyScrollView firstView, TabLayout secondView, MyDialogViewPager thirdView) {
        viewType = 1;
        this.secondaryContainer = secondaryContainer;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Type 3: a RelativeLayout root with a TextView in firstView, a MyTextView in secondView and a
     * MyRecyclerView in thirdView.
     */
    public TabContentBinding(RelativeLayout container, MyTextView secondView, TextView firstView, MyRecyclerView thirdView, RelativeLayout secondaryContainer) {
        viewType = 3;
        this.container = container;
        this.secondView = secondView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.secondaryContainer = secondaryContainer;
    }

    public final RelativeLayout asRelativeLayout() {
        // Both branches perform the same cast, used by types 0 and 3.
        switch (viewType) {
            case 0:
                return (RelativeLayout) container;
            default:
                return (RelativeLayout) container;
        }
    }

    @Override
    public final View getRoot() {
        switch (viewType) {
            case 0:
                return asRelativeLayout();
            case 1:
                return (MyScrollView) secondaryContainer;
            case 2:
                return (PatternTab) container;
            case 3:
                return asRelativeLayout();
        }
        // Reached for viewType values outside 0 to 3, which are treated as a MaterialCardView
        // root.
        return (MaterialCardView) container;
    }
}
