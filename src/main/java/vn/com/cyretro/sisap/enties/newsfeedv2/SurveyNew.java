package vn.com.cyretro.sisap.enties.newsfeedv2;

/**
 * Survey card inserted into a list (news feed or reminders); it carries the survey's title.
 */
public class SurveyNew {
    private String title;

    public SurveyNew(String title) {
        this.title = title;
    }
}
