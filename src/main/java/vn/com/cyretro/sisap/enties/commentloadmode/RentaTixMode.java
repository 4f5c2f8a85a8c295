package vn.com.cyretro.sisap.enties.commentloadmode;

/**
 * Row of the comment list that offers to load more comments; it shows its title.
 */
public class RentaTixMode {
    private String title;

    public RentaTixMode(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
