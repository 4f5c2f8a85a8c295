/*
 * Mutable record of one privacy-policy agreement: the person's name, job, e-mail and phone, the
 * policy's publish date, changeset, version and URI, a device object, a history URI, a GalnoNoKey
 * string, an ID and a status. Every field is set and read only through plain getters and setters,
 * with no validation, so any mix of nulls can reach the caller.
 */
package vn.com.cyretro.sisap.enties.param;

public class PrivacyPolicyAgreement {
  private String FirstName;
    private String LastName;
    private String JobPositon;
    private String Email;
    private String PhoneNumber;
    private String PublishDate;
    private String Changeset;
    /**
     * Held as an int, unlike the string Version in Privacy, so copying a version between the two
     * types needs an explicit conversion. It is 0 when unset.
     */
    private int Version;
    private String Uri;
    /**
     * Stores the DeviceHistoryPrivacy reference as given, so edits made through that object show
     * up here.
     */
    private DeviceHistoryPrivacy Device;
    private String HistoryUri;
    private String GalnoNoKey;
    private String Id;
    /**
     * Reads 0 when setStatus is never called.
     */
    private int Status;

    public String getChangeset() {
        return Changeset;
    }

    public DeviceHistoryPrivacy getDevice() {
        return Device;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getHistoryUri() {
        return HistoryUri;
    }

    public String getId() {
        return Id;
    }

    public String getJobPositon() {
        return JobPositon;
    }

    public String getLastName() {
        return LastName;
    }

    public String getGalnoNoKey() {
        return GalnoNoKey;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public int getStatus() {
        return Status;
    }

    public String getUri() {
        return Uri;
    }

    public int getVersion() {
        return Version;
    }

    public void setChangeset(String changeset) {
        Changeset = changeset;
    }

    public void setDevice(DeviceHistoryPrivacy device) {
        Device = device;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setHistoryUri(String historyUri) {
        HistoryUri = historyUri;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setJobPositon(String jobPositon) {
        JobPositon = jobPositon;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setGalnoNoKey(String galnoNoKey) {
        GalnoNoKey = galnoNoKey;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setUri(String uri) {
        Uri = uri;
    }

    public void setVersion(int version) {
        Version = version;
    }
}
