/*
 * Holds two strings, a list of organization IDs and a notification object, both stored exactly as
 * given. The list is kept as one String, and this class does not split or parse it.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class InsertSchoolNotificationNewFeatureParam {
    private String ListOrganizationID;

    private String NotificationObject;

    public String getListOrganizationID() {
        return ListOrganizationID;
    }

    public String getNotificationObject() {
        return NotificationObject;
    }

    public void setListOrganizationID(String listOrganizationID) {
        ListOrganizationID = listOrganizationID;
    }

    public void setNotificationObject(String notificationObject) {
        NotificationObject = notificationObject;
    }
}
