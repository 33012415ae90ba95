/*
 * Routes item clicks from a toolbar's ActionMenuView. Menu providers get the first chance, and
 * only an item none of them handles reaches the toolbar's own listener.
 */
package toolbarmenu;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuAccess;
import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar's menu-view listener: menu providers first, then the toolbar's own click listener.
 */
public final class ToolbarMenuListener implements ActionMenuView.OnMenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (MenuAccess.providersSelect(toolbar, item)) {
            return true;
        }
        Toolbar.OnMenuItemClickListener listener = MenuAccess.clickListener(toolbar);
        // When no listener is set, the click counts as unhandled and false is returned.
        return listener != null && listener.onMenuItemClick(item);
    }
}
