package vn.com.cyretro.sisap.enties.param;

/**
 * Adds the post PostID to the user's saved posts.
 */
public class InsertSavedPostParam {
    private String PostID;

    public String getPostID() {
        return PostID;
    }

    public void setPostID(String postID) {
        this.PostID = postID;
    }
}
