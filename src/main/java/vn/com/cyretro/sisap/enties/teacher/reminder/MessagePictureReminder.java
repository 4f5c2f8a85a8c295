/*
 * Wraps one picture URL for a reminder message. DetailReminderResponse keeps a list of these in
 * its MessagePicture field.
 */
package vn.com.cyretro.sisap.enties.teacher.reminder;

public class MessagePictureReminder {
    private String PictureURL;

    /**
     * Leaves PictureURL null until setPictureURL is called.
     */
    public MessagePictureReminder() {

    }

    public MessagePictureReminder(String pictureURL) {
        PictureURL = pictureURL;
    }

    public String getPictureURL() {
        return PictureURL;
    }

    public void setPictureURL(String pictureURL) {
        PictureURL = pictureURL;
    }
}
