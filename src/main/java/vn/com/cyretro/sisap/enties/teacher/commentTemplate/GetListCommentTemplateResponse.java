/*
 * Describes one comment template: its text, side code, type ID, numeric ID, favourite flag,
 * MISAEntityState and a UserID string. Each public field has a matching getter and setter, and
 * none of them checks its value.
 */
package vn.com.cyretro.sisap.enties.teacher.commentTemplate;

public class GetListCommentTemplateResponse {
    public String CommentContent;
    public int CommentSide;
    public int CommentTypeID;
    public int ID;
    public boolean IsFavorite;
    public int MISAEntityState;
    public String UserID;

    public String getCommentContent() {
        return CommentContent;
    }

    public int getCommentSide() {
        return CommentSide;
    }

    public int getCommentTypeID() {
        return CommentTypeID;
    }

    public int getID() {
        return ID;
    }

    public int getMISAEntityState() {
        return MISAEntityState;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * These accessors follow the JavaBeans boolean style, so the property they expose is named
     * favorite while the field is IsFavorite.
     */
    public boolean isFavorite() {
        return IsFavorite;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public void setCommentSide(int commentSide) {
        CommentSide = commentSide;
    }

    public void setCommentTypeID(int commentTypeID) {
        CommentTypeID = commentTypeID;
    }

    public void setFavorite(boolean favorite) {
        IsFavorite = favorite;
    }

    /**
     * The parameter shadows the field, so the this. qualifier is needed; without it the assignment
     * would write the parameter back to itself and the field would stay unchanged.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setMISAEntityState(int MISAEntityState) {
        this.MISAEntityState = MISAEntityState;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
