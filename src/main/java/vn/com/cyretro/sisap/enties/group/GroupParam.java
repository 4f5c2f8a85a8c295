/*
 * Holds Skip and Take integers for paging; both default to 0 and are stored without any range
 * check.
 */
package vn.com.cyretro.sisap.enties.group;

public class GroupParam {

    private int Skip;
    private int Take;

    public int getSkip() {
        return Skip;
    }

    public int getTake() {
        return Take;
    }

    public void setSkip(int Skip) {
        this.Skip = Skip;
    }

    public void setTake(int Take) {
        this.Take = Take;
    }
}
