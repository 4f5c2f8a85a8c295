/*
 * Wraps a single message ID. It can be set through the one-argument constructor or through
 * setMessageID, and the empty constructor leaves it null.
 */
package vn.com.cyretro.sisap.enties.teacher.reminder;

public class DetailReminderParam {
    private String MessageID;

    public DetailReminderParam() {
    }

    public DetailReminderParam(String messageID) {
        MessageID = messageID;
    }

    public String getMessageID() {
        return MessageID;
    }

    public void setMessageID(String messageID) {
        MessageID = messageID;
    }
}
