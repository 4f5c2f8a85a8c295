package vn.com.cyretro.sisap.enties.param;

/**
 * Paged request for the user's saved posts: Skip posts are passed over, Take are returned.
 */
public class LoadPostSavedParam {
    private int Skip;
    private int Take;

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int skip) {
        this.Skip = skip;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int take) {
        this.Take = take;
    }
}
