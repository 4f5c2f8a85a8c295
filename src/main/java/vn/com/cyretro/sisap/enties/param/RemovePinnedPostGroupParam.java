/*
 * Carries two string IDs set one at a time; both start null, and nothing here checks that either
 * is set.
 */
package vn.com.cyretro.sisap.enties.param;

/**
 * Unpins the post PostID from the group GroupID.
 */
public class RemovePinnedPostGroupParam {
    private String GroupID;
    private String PostID;

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        this.GroupID = groupID;
    }

    public String getPostID() {
        return PostID;
    }

    public void setPostID(String postID) {
        this.PostID = postID;
    }
}
