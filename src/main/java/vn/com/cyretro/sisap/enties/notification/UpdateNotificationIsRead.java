/*
 * Wraps one NotifyID string, given at construction and replaceable through setNotifyID, with no
 * other state.
 */
package vn.com.cyretro.sisap.enties.notification;

public class UpdateNotificationIsRead {
    private String NotifyID;

    public UpdateNotificationIsRead(String notifyID) {
        NotifyID = notifyID;
    }

    public String getNotifyID() {
        return NotifyID;
    }

    public void setNotifyID(String notifyID) {
        NotifyID = notifyID;
    }
}
