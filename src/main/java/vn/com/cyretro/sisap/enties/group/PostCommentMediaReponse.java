/*
 * Holds three strings, Content, Id and PostID, which are read and written unchanged through plain
 * accessors; all are null until set.
 */
package vn.com.cyretro.sisap.enties.group;

public class PostCommentMediaReponse {

    private String Content;
    private String Id;
    private String PostID;

    public String getContent() {
        return Content;
    }

    public String getId() {
        return Id;
    }

    public String getPostID() {
        return PostID;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setPostID(String PostID) {
        this.PostID = PostID;
    }
}
