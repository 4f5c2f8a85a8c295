package vn.com.cyretro.sisap.enties.evaluatepreschool;

/**
 * Row of a child's evaluation: the time it covers as title, and the evaluation text.
 */
public class ItemEvaluateDetail {
    private String title;
    private String content;

    public ItemEvaluateDetail(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
