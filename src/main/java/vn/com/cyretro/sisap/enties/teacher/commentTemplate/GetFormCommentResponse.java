/*
 * Carries one comment's text and its int side code. It is Serializable and holds only a String and
 * an int, so its instances can pass through Java serialization as they stand.
 */
package vn.com.cyretro.sisap.enties.teacher.commentTemplate;

import java.io.Serializable;

public class GetFormCommentResponse implements Serializable {
    public String CommentContent;
    public int CommentSide;

    public String getCommentContent() {
        return CommentContent;
    }

    public int getCommentSide() {
        return CommentSide;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public void setCommentSide(int commentSide) {
        CommentSide = commentSide;
    }
}
