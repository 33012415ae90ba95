package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Reads the menu listeners that ActionMenuView and Toolbar keep package-private.
 */
public final class MenuAccess {
    /**
     * Sits in androidx.appcompat.widget because these fields are package-private; moving it breaks
     * the access.
     */
    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback menuCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    /**
     * Returns whether the toolbar's menu providers handled the item.
     */
    public static boolean providersSelect(Toolbar toolbar, MenuItem item) {
        return toolbar.mMenuHostHelper.onMenuItemSelected(item);
    }

    public static Toolbar.OnMenuItemClickListener clickListener(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }
}
