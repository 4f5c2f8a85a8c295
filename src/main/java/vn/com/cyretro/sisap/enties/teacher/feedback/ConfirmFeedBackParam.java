/*
 * Pairs a string feedback ID with an int status code. Both fields are private, so the accessors
 * below are the only way to read or set them.
 */
package vn.com.cyretro.sisap.enties.teacher.feedback;

public class ConfirmFeedBackParam {
    private String FeedbackID;
    private int Status;

    public String getFeedbackID() {
        return FeedbackID;
    }

    public int getStatus() {
        return Status;
    }

    public void setFeedbackID(String feedbackID) {
        FeedbackID = feedbackID;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
