package vn.com.cyretro.sisap.enties.preschool;

/**
 * Heading row of a section of a child's day.
 */
public class TitleDailyActivity {
    private String title;

    public TitleDailyActivity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
