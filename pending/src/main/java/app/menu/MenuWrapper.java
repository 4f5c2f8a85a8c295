package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Caches one wrapper per support menu item and sub-menu so that repeated wrapping of the same
 * object returns the same wrapper.
 */
public abstract class MenuWrapper {


    public final Context context;
    public s.g_2<k0.b_2, MenuItem> menuItemWrappers;
    public s.g_2<k0.c_2, SubMenu> subMenuWrappers;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        // Only support menu types are wrapped and cached; any other item is returned as is.
        if (menuItem instanceof k0.b_2) {
            k0.b_2 supportMenuItem = (k0.b_2) menuItem;
            // The maps are created lazily, so every reader below must handle them being null.
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new s.g_2<>();
            }
            MenuItem wrappedItem = this.menuItemWrappers.get(supportMenuItem);
            if (wrappedItem == null) {
                wrappedItem = new MenuItemWrapper(this.context, supportMenuItem);
                this.menuItemWrappers.put(supportMenuItem, wrappedItem);
            }
            return wrappedItem;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof k0.c_2) {
            k0.c_2 supportSubMenu = (k0.c_2) subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new s.g_2<>();
            }
            SubMenu wrappedMenu = this.subMenuWrappers.get(supportSubMenu);
            if (wrappedMenu == null) {
                wrappedMenu = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenuWrappers.put(supportSubMenu, wrappedMenu);
            }
            return wrappedMenu;
        }
        return subMenu;
    }

    public final void clear() {
        if (this.menuItemWrappers != null) {
            menuItemWrappers.clear();
        }
        if (this.subMenuWrappers != null) {
            subMenuWrappers.clear();
        }
    }

    /**
     * Removes every cached item wrapper in the group; items are not affected, only their cached
     * wrappers.
     */
    public final void removeByGroupId(int groupId) {
        if (this.menuItemWrappers == null) {
            return;
        }
        for (int i = 0; i < this.menuItemWrappers.size(); i++) {
            if (menuItemWrappers.i(i).getGroupId() == groupId) {
                menuItemWrappers.k(i);
                // Step back so the entry shifted into this index is checked too.
                i--;
            }
        }
    }

    /**
     * Removes only the first cached wrapper with this item id and stops, so duplicate ids leave
     * later entries in place.
     */
    public final void removeByItemId(int itemId) {
        if (this.menuItemWrappers == null) {
            return;
        }
        for (int i = 0; i < this.menuItemWrappers.size(); i++) {
            if (menuItemWrappers.i(i).getItemId() == itemId) {
                menuItemWrappers.k(i);
                return;
            }
        }
    }
}
