/*
 * Pairs a template ID with a favourite value. That value is held as an int here but as a boolean
 * in GetListCommentTemplateResponse, so copying between the two needs a conversion.
 */
package vn.com.cyretro.sisap.enties.teacher.commentTemplate;

public class UpdateFavoriteCommentParam {
    private int ID;
    private int IsFavorite;

    public int getID() {
        return ID;
    }

    public int getIsFavorite() {
        return IsFavorite;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsFavorite(int isFavorite) {
        IsFavorite = isFavorite;
    }
}
