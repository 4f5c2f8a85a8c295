/*
 * Describes one device registration: a device token and a user ID, plus four int codes for device
 * type, app type, device status and user type. Values go in and out through plain accessors, and
 * the codes are not mapped to anything.
 */
package vn.com.cyretro.sisap.enties.param;

public class RegisterDevices {
    private String DeviceToken;
    private String UserID;
    /**
     * None of the int codes is range-checked here. Each reads 0 if its setter is never called, so
     * a stored 0 cannot be told apart from an unset code.
     */
    private int DeviceType;
    private int AppType;
    private int DeviceStatus;
    private int UserType;

    public int getAppType() {
        return AppType;
    }

    public int getDeviceStatus() {
        return DeviceStatus;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public String getUserID() {
        return UserID;
    }

    public int getUserType() {
        return UserType;
    }

    public void setAppType(int appType) {
        AppType = appType;
    }

    public void setDeviceStatus(int deviceStatus) {
        DeviceStatus = deviceStatus;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
