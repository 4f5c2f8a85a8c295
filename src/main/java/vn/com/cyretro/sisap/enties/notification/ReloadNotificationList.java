/*
 * Holds a single isUpdatePriview flag, given at construction and changeable afterwards through
 * setUpdatePriview.
 */
package vn.com.cyretro.sisap.enties.notification;

public class ReloadNotificationList {
    private boolean isUpdatePriview;

    public ReloadNotificationList(boolean isUpdatePriview) {
        this.isUpdatePriview = isUpdatePriview;
    }

    public boolean isUpdatePriview() {
        return isUpdatePriview;
    }

    public void setUpdatePriview(boolean updatePriview) {
        isUpdatePriview = updatePriview;
    }
}
