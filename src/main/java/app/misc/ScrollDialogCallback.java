/*
 * Two callbacks for a scrollable dialog: one binds text, tab listener, scroll view and toolbar
 * with a dark-mode flag, the other turns scrolling on or off.
 */
package app.misc;

import androidx.appcompat.widget.a0_2;

import com.simplemobiletools.commons.views.MyScrollView;

public interface ScrollDialogCallback {
    void bindDialogView(String contentData, TabListener adType, MyScrollView scrollView, a0_2 toolbar, boolean isDarkMode);
    void setScrollingEnabled(boolean enabled);
}
