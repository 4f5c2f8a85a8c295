package vn.com.cyretro.sisap.enties.news;

/**
 * Heading row shown above a group of study results.
 */
public class TitleStudy {
    private String title;

    public TitleStudy(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
