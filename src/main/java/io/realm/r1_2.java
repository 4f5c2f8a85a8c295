/*
 * Declares get and set accessors for seven fields: CreatedDate, LinkAvatar, ModifiedDate, Name,
 * UserId and content as strings, and count as an int. Each setter takes its getter's type.
 */
package io.realm;

public interface r1_2 {
    public String realmGet$CreatedDate();

    public String realmGet$LinkAvatar();

    public String realmGet$ModifiedDate();

    public String realmGet$Name();

    public String realmGet$UserId();

    public String realmGet$content();

    public int realmGet$count();

    public void realmSet$CreatedDate(String str);

    public void realmSet$LinkAvatar(String str);

    public void realmSet$ModifiedDate(String str);

    public void realmSet$Name(String str);

    public void realmSet$UserId(String str);

    public void realmSet$content(String str);

    public void realmSet$count(int i);
}
