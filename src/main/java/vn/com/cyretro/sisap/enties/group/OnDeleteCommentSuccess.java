package vn.com.cyretro.sisap.enties.group;

/**
 * Bus event sent after a comment is deleted, with the ID of that comment.
 */
public class OnDeleteCommentSuccess {
    private String commentId;

    public OnDeleteCommentSuccess(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }
}
