package vn.com.cyretro.sisap.enties.news;

/**
 * Heading row of the timetable: the name of the time of day the sessions below belong to.
 */
public class HeaderTimeTable {
    private String name;

    public HeaderTimeTable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
