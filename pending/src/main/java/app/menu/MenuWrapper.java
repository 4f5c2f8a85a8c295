/*
 * Caches one wrapper per support menu item and per support submenu, so wrapping the same object
 * again returns the same wrapper instance. Any other item or submenu is returned unchanged. Both
 * maps are created only on the first wrap of their kind. The clear and remove methods drop cached
 * entries, so a later wrap of those keys builds a new wrapper.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;
public abstract class MenuWrapper {


    public final Context context;
    /**
     * Both maps stay null until the first matching wrap call, which is why every method that reads
     * them checks for null first.
     */
    public androidx.collection.SimpleArrayMap<SupportMenuItem, MenuItem> menuItemWrappers;
    public androidx.collection.SimpleArrayMap<SupportSubMenu, SubMenu> subMenuWrappers;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new androidx.collection.SimpleArrayMap<>();
            }
            // On a cache miss the new wrapper is stored under the original object, so the next
            // call with it skips construction.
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
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new androidx.collection.SimpleArrayMap<>();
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

    /**
     * Only the entries are emptied; the map objects stay allocated for reuse.
     */
    public final void clear() {
        if (this.menuItemWrappers != null) {
            menuItemWrappers.clear();
        }
        if (this.subMenuWrappers != null) {
            subMenuWrappers.clear();
        }
    }

    /**
     * Removes every cached item whose group id matches. Example with keys in groups [1, 1, 2] and
     * groupId 1: index 0 is removed, i steps back to 0, the second group-1 entry is removed, then
     * the group-2 entry is kept.
     */
    public final void removeByGroupId(int groupId) {
        if (this.menuItemWrappers == null) {
            return;
        }
        for (int i = 0; i < this.menuItemWrappers.size(); i++) {
            if (menuItemWrappers.keyAt(i).getGroupId() == groupId) {
                menuItemWrappers.removeAt(i);
                // Step back so the entry shifted into this index is checked too.
                i--;
            }
        }
    }

    /**
     * Unlike removal by group, this stops at the first key with a matching item id, so at most one
     * entry is removed.
     */
    public final void removeByItemId(int itemId) {
        if (this.menuItemWrappers == null) {
            return;
        }
        for (int i = 0; i < this.menuItemWrappers.size(); i++) {
            if (menuItemWrappers.keyAt(i).getItemId() == itemId) {
                menuItemWrappers.removeAt(i);
                return;
            }
        }
    }
}
