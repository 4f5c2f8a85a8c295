/*
 * Pairs a comment id with the id of its post as one value; both stay null until set.
 */
package vn.com.cyretro.sisap.enties.group;

public class DeleteCommentParam {

    private String CommentID;
    private String PostID;

    public String getCommentID() {
        return CommentID;
    }

    public String getPostID() {
        return PostID;
    }

    public void setCommentID(String commentID) {
        CommentID = commentID;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }
}
