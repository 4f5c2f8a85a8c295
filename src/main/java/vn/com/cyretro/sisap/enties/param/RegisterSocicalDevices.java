package vn.com.cyretro.sisap.enties.param;

/**
 * Describes a device registration with a device token ID, a user ID, an active flag, a device type
 * and an app type, all passed through the accessors unchanged.
 */
public class RegisterSocicalDevices {
    private String DeviceTokenID;
    private String UserID;
    private boolean IsActive;
    private int DeviceType;
    private int AppType;

    public int getAppType() {
        return AppType;
    }

    public String getDeviceTokenID() {
        return DeviceTokenID;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * Follows JavaBean boolean naming, so the property is seen as "active" although the field is
     * IsActive. It is false until setActive is called.
     */
    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setAppType(int appType) {
        AppType = appType;
    }

    public void setDeviceTokenID(String deviceTokenID) {
        DeviceTokenID = deviceTokenID;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
