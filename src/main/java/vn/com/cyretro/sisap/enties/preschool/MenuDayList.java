package vn.com.cyretro.sisap.enties.preschool;

import java.util.List;

/**
 * Row holding the menus of several days, shown one page per day.
 */
public class MenuDayList {
    private List<MenuDay> menuDayList;

    public MenuDayList(List<MenuDay> menuDayList) {
        this.menuDayList = menuDayList;
    }

    public List<MenuDay> getMenuDayList() {
        return menuDayList;
    }
}
