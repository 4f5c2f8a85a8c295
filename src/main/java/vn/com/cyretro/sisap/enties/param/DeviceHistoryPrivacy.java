/*
 * Describes a device as a set of independent String properties: name, model, brand, memory, screen
 * resolution, OS name and version, user agent, client IP, device id, type, platform and hardware
 * concurrency. Every field is read and set through its own accessor pair with no conversion or
 * checking, and all fields start null.
 */
package vn.com.cyretro.sisap.enties.param;

public class DeviceHistoryPrivacy {

    private String DeviceName;
    private String DeviceModel;
    private String DeviceBrand;
    /**
     * DeviceMemory and ScreenResolution are kept as text, so any units or formatting come from
     * whoever fills them in.
     */
    private String DeviceMemory;
    private String ScreenResolution;
    private String OSVersion;
    /**
     * UserAgent has no counterpart in DeviceInfoConfirmAgreement, so data copied between the two
     * classes loses it.
     */
    private String UserAgent;
    private String ClientIP;
    /**
     * The id field here is spelled DeviceId, with accessors getDeviceId and setDeviceId, while
     * DeviceInfoConfirmAgreement uses DeviceID. Code that maps one class to the other must use
     * each class's own names.
     */
    private String DeviceId;
    private String DeviceType;
    private String Platform;
    /**
     * HardwareConcurrency is a String here but an int in DeviceInfoConfirmAgreement, so moving the
     * value between them needs a conversion.
     */
    private String HardwareConcurrency;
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

    public String getUserAgent() {
        return UserAgent;
    }

    public void setUserAgent(String UserAgent) {
        this.UserAgent = UserAgent;
    }

    public String getClientIP() {
        return ClientIP;
    }

    public void setClientIP(String ClientIP) {
        this.ClientIP = ClientIP;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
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

    public String getHardwareConcurrency() {
        return HardwareConcurrency;
    }

    public void setHardwareConcurrency(String HardwareConcurrency) {
        this.HardwareConcurrency = HardwareConcurrency;
    }

    public String getOSName() {
        return OSName;
    }

    public void setOSName(String OSName) {
        this.OSName = OSName;
    }
}
