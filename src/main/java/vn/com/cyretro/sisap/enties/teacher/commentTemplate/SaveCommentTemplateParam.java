/*
 * Holds a comment template's text, side code, numeric ID and MISAEntityState. These are the same
 * fields as GetListCommentTemplateResponse without CommentTypeID, IsFavorite and UserID, so one
 * can be filled from the other field by field.
 */
package vn.com.cyretro.sisap.enties.teacher.commentTemplate;

public class SaveCommentTemplateParam {
    public String CommentContent;
    public int CommentSide;
    public int ID;
    public int MISAEntityState;

    public String getCommentContent() {
        return CommentContent;
    }

    public int getCommentSide() {
        return CommentSide;
    }

    public int getID() {
        return ID;
    }

    public int getMISAEntityState() {
        return MISAEntityState;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public void setCommentSide(int commentSide) {
        CommentSide = commentSide;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setMISAEntityState(int MISAEntityState) {
        this.MISAEntityState = MISAEntityState;
    }
}
