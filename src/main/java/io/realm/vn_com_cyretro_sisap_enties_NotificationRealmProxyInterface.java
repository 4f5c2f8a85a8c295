/*
 * Lists getter and setter pairs for the eleven stored fields of Notification: seven String, two
 * boolean and two int. Each setter takes the same type its getter returns.
 */
package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.Notification; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_NotificationRealmProxyInterface {
    public String realmGet$Content();
    public String realmGet$CreatedDate();
    public String realmGet$ExtraData();
    /**
     * IsPreview and IsRead are primitive booleans, so they can never be null.
     */
    public boolean realmGet$IsPreview();
    public boolean realmGet$IsRead();
    public String realmGet$NotifyID();
    public String realmGet$UserID();
    /**
     * drawableAvatar and typePoint are the only int fields; every other non-boolean field here is
     * a String.
     */
    public int realmGet$drawableAvatar();
    public String realmGet$ivNotification();
    public String realmGet$time();
    public int realmGet$typePoint();
    public void realmSet$Content(String value);
    public void realmSet$CreatedDate(String value);
    public void realmSet$ExtraData(String value);
    public void realmSet$IsPreview(boolean value);
    public void realmSet$IsRead(boolean value);
    public void realmSet$NotifyID(String value);
    public void realmSet$UserID(String value);
    public void realmSet$drawableAvatar(int value);
    public void realmSet$ivNotification(String value);
    public void realmSet$time(String value);
    public void realmSet$typePoint(int value);
}
