/*
 * Carries a single notifyID string given at construction and replaceable by setNotifyID; a null
 * value is stored as it is.
 */
package vn.com.cyretro.sisap.enties.notification;

public class UpdateNotifyTaskbarIsRead {
    private String notifyID;

    public UpdateNotifyTaskbarIsRead(String notifyID) {
        this.notifyID = notifyID;
    }

    public String getNotifyID() {
        return notifyID;
    }

    public void setNotifyID(String notifyID) {
        this.notifyID = notifyID;
    }
}
