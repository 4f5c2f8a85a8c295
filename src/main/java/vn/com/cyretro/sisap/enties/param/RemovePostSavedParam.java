package vn.com.cyretro.sisap.enties.param;

/**
 * Removes the post PostID from the user's saved posts.
 */
public class RemovePostSavedParam {
    private String PostID;

    public String getPostID() {
        return PostID;
    }

    public void setPostID(String postID) {
        this.PostID = postID;
    }
}
