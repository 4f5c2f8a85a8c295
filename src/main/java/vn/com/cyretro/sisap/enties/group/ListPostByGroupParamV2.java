/*
 * Carries the same values as ListPostByGroupParam, but with a single GroupID field and one
 * accessor pair for it. Skip, Take and TypeLoad default to 0.
 */
package vn.com.cyretro.sisap.enties.group;

public class ListPostByGroupParamV2 {

    private String GroupID;
    private int Skip;
    private int Take;
    private int TypeLoad;
    /**
     * Stays null unless setKeySearch assigns it.
     */
    private String KeySearch = null;

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String GroupID) {
        this.GroupID = GroupID;
    }

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int Skip) {
        this.Skip = Skip;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int Take) {
        this.Take = Take;
    }

    public int getTypeLoad() {
        return TypeLoad;
    }

    public void setTypeLoad(int TypeLoad) {
        this.TypeLoad = TypeLoad;
    }

    public String getKeySearch() {
        return KeySearch;
    }

    public void setKeySearch(String KeySearch) {
        this.KeySearch = KeySearch;
    }
}
