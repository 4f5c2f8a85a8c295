/*
 * Declares realmGet$ and realmSet$ accessor pairs for seven String fields. CreatedDate and
 * ModifiedDate are typed String, not Date, and id and UserId are separate fields.
 */
package io.realm;

public interface UserProfileRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$UserId();
    public void realmSet$UserId(String value);
    public String realmGet$Name();
    public void realmSet$Name(String value);
    public String realmGet$LinkAvatar();
    public void realmSet$LinkAvatar(String value);
    public String realmGet$CreatedDate();
    public void realmSet$CreatedDate(String value);
    public String realmGet$ModifiedDate();
    public void realmSet$ModifiedDate(String value);
}
