package vn.com.cyretro.sisap.enties.schedulebymonth;

/**
 * Heading row of a day's schedule: title and background drawable.
 */
public class TitleScheduleByDate {
    private String title;
    private int color;

    public TitleScheduleByDate(String title, int color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }
}
