/*
 * Describes one comment entry: its side, name, ID, favourite flag, an entity state code and an
 * edit flag. Fields are public and also have getters and setters, so callers may read or write
 * through either path.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherpreschool;

public class CommentForm {
    public int commentSide; // loại bình luan
    public String commentName; // tên bình luận
    public int idComment;
    public boolean isFavourite;

    /**
     * Plain int with no named values here; defaults to 0 under either constructor.
     */
    public int MISAEntityState; // Trạng thái

    public boolean isEdits;


    public CommentForm() {
    }

    /**
     * Sets only name, favourite flag and ID; commentSide, MISAEntityState and isEdits keep their
     * defaults of 0, 0 and false.
     */
    public CommentForm(String commentName, boolean isFavourite, int  id ) {
        this.commentName = commentName;
        this.isFavourite = isFavourite;
        this.idComment = id;
    }

    public String getCommentName() {
        return commentName;
    }

    public int getCommentSide() {
        return commentSide;
    }

    public int getIdComment() {
        return idComment;
    }

    public int getMISAEntityState() {
        return MISAEntityState;
    }

    public boolean isEdits() {
        return isEdits;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public void setCommentSide(int commentSide) {
        this.commentSide = commentSide;
    }

    public void setEdits(boolean edits) {
        isEdits = edits;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setIdComment(int idComment) {
        this.idComment = idComment;
    }

    public void setMISAEntityState(int MISAEntityState) {
        this.MISAEntityState = MISAEntityState;
    }
}
