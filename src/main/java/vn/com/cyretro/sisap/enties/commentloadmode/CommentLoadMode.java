package vn.com.cyretro.sisap.enties.commentloadmode;

/**
 * Row of the comment list that offers to load more comments; it shows its title.
 */
public class CommentLoadMode {
    private String title;

    public CommentLoadMode(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
