/*
 * Declares get and set accessors for five string fields, the same names as r1_2 but without
 * content and count.
 */
package io.realm;

public interface r2_2 {
    public String realmGet$CreatedDate();

    public String realmGet$LinkAvatar();

    public String realmGet$ModifiedDate();

    public String realmGet$Name();

    public String realmGet$UserId();

    public void realmSet$CreatedDate(String str);

    public void realmSet$LinkAvatar(String str);

    public void realmSet$ModifiedDate(String str);

    public void realmSet$Name(String str);

    public void realmSet$UserId(String str);
}
