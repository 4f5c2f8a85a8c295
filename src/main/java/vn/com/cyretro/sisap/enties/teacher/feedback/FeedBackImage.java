/*
 * Describes one feedback picture: the feedback ID it belongs to, a picture ID, a URL, an int sort
 * order and an isSelect flag.
 */
package vn.com.cyretro.sisap.enties.teacher.feedback;

public class FeedBackImage {
    public String FeedbackID;
    public String FeedbackPictureID;
    public String PictureURL;
    public int SortOrder;
    /**
     * The field has the same name as the isSelect() getter, which Java allows. setSelect writes to
     * this field.
     */
    public boolean isSelect;

    /**
     * Sets only PictureURL. Both IDs stay null, SortOrder stays 0 and isSelect stays false until
     * their setters are called.
     */
    public FeedBackImage(String pictureURL) {
        PictureURL = pictureURL;
    }

    public FeedBackImage() {
    }

    public String getFeedbackID() {
        return FeedbackID;
    }

    public String getFeedbackPictureID() {
        return FeedbackPictureID;
    }

    public String getPictureURL() {
        return PictureURL;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFeedbackID(String feedbackID) {
        FeedbackID = feedbackID;
    }

    public void setFeedbackPictureID(String feedbackPictureID) {
        FeedbackPictureID = feedbackPictureID;
    }

    public void setPictureURL(String pictureURL) {
        PictureURL = pictureURL;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }
}
