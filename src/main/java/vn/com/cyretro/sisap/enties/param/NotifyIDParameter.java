/*
 * Carries one notification ID string; the no-argument constructor leaves it null until setNotifyID
 * runs.
 */
package vn.com.cyretro.sisap.enties.param;

public class NotifyIDParameter {

    public NotifyIDParameter() {
    }

    private String notifyID;

    public String getNotifyID() {
        return notifyID;
    }

    public void setNotifyID(String notifyID) {
        this.notifyID = notifyID;
    }
}
