/*
 * Wraps a single MenuDay in its own object type.
 */
package vn.com.cyretro.sisap.enties.preschool;

public class MenuDayDashboard{

    private MenuDay menuDay;
    public MenuDayDashboard(MenuDay menuDay){
        this.menuDay=menuDay;
    }

    public MenuDay getMenuDay() {
        return menuDay;
    }

    public void setMenuDay(MenuDay menuDay) {
        this.menuDay = menuDay;
    }

    /**
     * Leaves menuDay null.
     */
    public MenuDayDashboard() {
    }
}
