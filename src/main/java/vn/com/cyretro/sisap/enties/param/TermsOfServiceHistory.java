package vn.com.cyretro.sisap.enties.param;

/**
 * One acceptance of the terms of service: who accepted (name, position, phone, email), the
 * version and publish date of the terms, the application and the device used.
 */
public class TermsOfServiceHistory {
    private String LastName;
    private String FirstName;
    private String JobPositon;
    private String PhoneNumber;
    private String Email;
    private String PublishDate;
    private int Version;
    private String SubAppName;
    private DeviceHistoryPrivacy Device;

    public String getLastName() {
        return LastName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getJobPositon() {
        return JobPositon;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getEmail() {
        return Email;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public int getVersion() {
        return Version;
    }

    public String getSubAppName() {
        return SubAppName;
    }

    public DeviceHistoryPrivacy getDevice() {
        return Device;
    }

    private String Uri;

    public String getUri() {
        return Uri;
    }
}
