/*
 * Describes a device and is nested as the Device of ConfirmAgreementLicenseParam. Its fields are
 * plain values set and read through accessor pairs, nothing is derived, and the String fields
 * start null.
 */
package vn.com.cyretro.sisap.enties.param;

public class DeviceInfoConfirmAgreement {

    private String DeviceName;
    private String DeviceModel;
    private String DeviceBrand;
    private String DeviceMemory;
    private String ScreenResolution;
    private String OSVersion;
    /**
     * There is no UserAgent field here, though DeviceHistoryPrivacy has one.
     */
    private String ClientIP;
    /**
     * Spelled DeviceID here, unlike DeviceId in DeviceHistoryPrivacy.
     */
    private String DeviceID;
    private String DeviceType;
    private String Platform;
    /**
     * Unlike the other fields, this int is public, so it can be read or written directly as well
     * as through getHardwareConcurrency and setHardwareConcurrency. It starts at 0 and holds a
     * number, whereas DeviceHistoryPrivacy keeps the same name as a String.
     */
    public int HardwareConcurrency;
    private String OSName;

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String DeviceModel) {
        this.DeviceModel = DeviceModel;
    }

    public String getDeviceBrand() {
        return DeviceBrand;
    }

    public void setDeviceBrand(String DeviceBrand) {
        this.DeviceBrand = DeviceBrand;
    }

    public String getDeviceMemory() {
        return DeviceMemory;
    }

    public void setDeviceMemory(String DeviceMemory) {
        this.DeviceMemory = DeviceMemory;
    }

    public String getScreenResolution() {
        return ScreenResolution;
    }

    public void setScreenResolution(String ScreenResolution) {
        this.ScreenResolution = ScreenResolution;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    public String getClientIP() {
        return ClientIP;
    }

    public void setClientIP(String ClientIP) {
        this.ClientIP = ClientIP;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String DeviceType) {
        this.DeviceType = DeviceType;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }

    public int getHardwareConcurrency() {
        return HardwareConcurrency;
    }

    public void setHardwareConcurrency(int HardwareConcurrency) {
        this.HardwareConcurrency = HardwareConcurrency;
    }

    public String getOSName() {
        return OSName;
    }

    public void setOSName(String OSName) {
        this.OSName = OSName;
    }
}
