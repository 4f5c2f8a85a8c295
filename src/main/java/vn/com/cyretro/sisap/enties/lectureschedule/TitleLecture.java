package vn.com.cyretro.sisap.enties.lectureschedule;

/**
 * Heading row of a section of the lecture detail.
 */
public class TitleLecture {
    private String title;

    public TitleLecture(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
