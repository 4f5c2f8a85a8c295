package vn.com.cyretro.sisap.enties.group;

/**
 * Paged request for the pages the user manages or follows: Skip pages are passed over, Take
 * are returned.
 */
public class PageParam {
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
