/*
 * Models one feedback entry: confirm time, content, ID, a picture string, MISAEntityState, status
 * and a currentTab value. It is Serializable, and all its fields are Strings or ints, so an
 * instance can be written out whole.
 */
package vn.com.cyretro.sisap.enties.teacher.feedback;

import java.io.Serializable;

public class FeedBack implements Serializable {
    public String ConfirmTime;
    public String Content;
    public String FeedbackID;
    /**
     * The pictures are held as a single String rather than as a list of FeedBackImage, and nothing
     * in this class parses it.
     */
    public String FeedbackPictureString;
    public int MISAEntityState;
    public int Status;
    public int currentTab;

    /**
     * Sets only ConfirmTime and Content. Every other field keeps its default value: null for the
     * Strings and 0 for the ints.
     */
    public FeedBack(String confirmTime, String content) {
        ConfirmTime = confirmTime;
        Content = content;
    }

    /**
     * Leaves all fields at their defaults so the object can be filled afterwards through the
     * setters.
     */
    public FeedBack() {
    }

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public String getContent() {
        return Content;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public String getFeedbackID() {
        return FeedbackID;
    }

    public String getFeedbackPictureString() {
        return FeedbackPictureString;
    }

    public int getMISAEntityState() {
        return MISAEntityState;
    }

    public int getStatus() {
        return Status;
    }

    public void setConfirmTime(String confirmTime) {
        ConfirmTime = confirmTime;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public void setFeedbackID(String feedbackID) {
        FeedbackID = feedbackID;
    }

    public void setFeedbackPictureString(String feedbackPictureString) {
        FeedbackPictureString = feedbackPictureString;
    }

    public void setMISAEntityState(int MISAEntityState) {
        this.MISAEntityState = MISAEntityState;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
