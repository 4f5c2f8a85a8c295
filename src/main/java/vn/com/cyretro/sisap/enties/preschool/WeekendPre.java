package vn.com.cyretro.sisap.enties.preschool;

/**
 * Row of a weekly menu standing for a weekend day; it shows the day's name.
 */
public class WeekendPre {
    private String name;

    public WeekendPre(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
