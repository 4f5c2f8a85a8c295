/*
 * Carries a single PostID string, which is null until setPostID is called.
 */
package vn.com.cyretro.sisap.enties.param;

public class GetPostIDParam {

    private String PostID;

    public String getPostID() {
        return PostID;
    }

    public void setPostID(String PostID) {
        this.PostID = PostID;
    }
}
