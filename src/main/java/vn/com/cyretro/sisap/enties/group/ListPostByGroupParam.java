/*
 * Holds a group id, Skip and Take paging counts, a TypeLoad code and an optional search key. All
 * are plain fields with accessors.
 */
package vn.com.cyretro.sisap.enties.group;

public class ListPostByGroupParam {
    /**
     * getGroudID and getGroupId both return the same GroudID field, and the two matching setters
     * both write it, so either spelling reaches one shared value.
     */
    public String getGroudID() {
        return GroudID;
    }

    public String getGroupId() {
        return GroudID;
    }

    public String getKeySearch() {
        return KeySearch;
    }

    public int getSkip() {
        return Skip;
    }

    public int getTake() {
        return Take;
    }

    public int getTypeLoad() {
        return TypeLoad;
    }

    public void setGroudID(String groudID) {
        this.GroudID = groudID;
    }

    public void setGroupId(String groupId) {
        this.GroudID = groupId;
    }

    public void setKeySearch(String keySearch) {
        KeySearch = keySearch;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setTake(int take) {
        Take = take;
    }

    public void setTypeLoad(int typeLoad) {
        TypeLoad = typeLoad;
    }

    private String GroudID;
    private int Skip;
    private int Take;
    private int TypeLoad;
    /**
     * Starts null, so there is no search key unless setKeySearch is called.
     */
    private String KeySearch=null;



}
