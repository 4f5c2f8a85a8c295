/*
 * Callbacks for showing a list of menu days, an empty state, an error or a message.
 */
package app.menu2;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.preschool.MenuDay;

public interface MenuView extends LoadingView {
    void showMenus(List<MenuDay> days);

    void showEmpty();

    void showError();

    void showMessage(String message);
}
