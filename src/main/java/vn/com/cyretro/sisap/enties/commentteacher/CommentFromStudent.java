/*
 * Pairs a comment text with its list of mentions. The mention field's accessors are named
 * ListMentionTemp, so callers reach the list through getListMentionTemp and setListMentionTemp,
 * not a getMention method.
 */
package vn.com.cyretro.sisap.enties.commentteacher;

import java.util.List;

public class CommentFromStudent {
    private String comment;
    private List<CommentMentionEntity> mention;

    public String getComment() {
        return comment;
    }

    public List<CommentMentionEntity> getListMentionTemp() {
        return mention;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setListMentionTemp(List<CommentMentionEntity> mention) {
        this.mention = mention;
    }
}
