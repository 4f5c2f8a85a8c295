/*
 * Realm-persisted notification that combines server-style fields (ID, content, read and preview
 * flags, extra data, creation date, user ID) with display fields (time, typePoint, avatar
 * drawable, ivNotification). Public getters and setters never touch the fields directly; they go
 * through the realmGet$ and realmSet$ methods of the proxy interface, which here read and write
 * the plain fields. When Realm hands out a managed proxy subclass those methods are overridden, so
 * the same getters then read and write the database instead.
 */
package vn.com.cyretro.sisap.enties;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_NotificationRealmProxyInterface;

public class Notification extends RealmObject implements vn_com_cyretro_sisap_enties_NotificationRealmProxyInterface {
    /**
     * Realm needs a public no-argument constructor; for objects made with new the proxy check is
     * false, so nothing is injected.
     */
    public Notification(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Context injection runs before the setters so that, on a proxy instance, the overridden
     * realmSet$ methods already have their object context.
     */
    public Notification(int typePoint, String content, String time, int drawableAvatar) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setContent(content);
        setTime(time);
        setTypePoint(typePoint);
        setDrawableAvatar(drawableAvatar);
    }

    /**
     * Leaves typePoint at its default 0, so callers cannot tell it apart from an explicit type 0.
     */
    public Notification(String content, String time, int drawableAvatar) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setContent(content);
        setTime(time);
        setDrawableAvatar(drawableAvatar);
    }
    /**
     * Sets only ivNotification; content and time stay null and both ints stay 0.
     */
    public Notification(String ivNotification) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setIvNotification(ivNotification);
    }

    /**
     * Realm maps each persisted field by its name, so renaming one of these changes the stored
     * column and needs a schema migration.
     */
    private String NotifyID;
    private String Content;
    private boolean IsRead;
    private boolean IsPreview;
    private String ExtraData;
    private String CreatedDate;
    private String UserID;

    /**
     * Lowercase display fields, the ones the convenience constructors fill; the capitalised fields
     * above are set only through their setters.
     */
    private String time;
    private int typePoint;
    private int drawableAvatar;
    private String ivNotification;

    public String getContent() {
        return realmGet$Content();
    }

    public String getCreatedDate() {
        return realmGet$CreatedDate();
    }

    public int getDrawableAvatar() {
        return realmGet$drawableAvatar();
    }

    public String getExtraData() {
        return realmGet$ExtraData();
    }

    public String getIvNotification() {
        return realmGet$ivNotification();
    }

    public String getNotifyID() {
        return realmGet$NotifyID();
    }

    public String getTime() {
        return realmGet$time();
    }

    public int getTypePoint() {
        return realmGet$typePoint();
    }

    public String getUserID() {
        return realmGet$UserID();
    }

    /**
     * Named isPreview rather than getIsPreview; like isRead it returns false until set.
     */
    public boolean isPreview() {
        return realmGet$IsPreview();
    }

    public boolean isRead() {
        return realmGet$IsRead();
    }

    public void setContent(String content) {
        realmSet$Content(content);
    }

    public void setCreatedDate(String createdDate) {
        realmSet$CreatedDate(createdDate);
    }

    public void setDrawableAvatar(int drawableAvatar) {
        realmSet$drawableAvatar(drawableAvatar);
    }

    public void setExtraData(String extraData) {
        realmSet$ExtraData(extraData);
    }

    public void setIvNotification(String ivNotification) {
        realmSet$ivNotification(ivNotification);
    }

    public void setNotifyID(String notifyID) {
        realmSet$NotifyID(notifyID);
    }

    public void setPreview(boolean preview) {
        realmSet$IsPreview(preview);
    }

    public void setRead(boolean read) {
        realmSet$IsRead(read);
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public void setTypePoint(int typePoint) {
        realmSet$typePoint(typePoint);
    }

    public void setUserID(String UserID) {
        realmSet$UserID(UserID);
    }


    /**
     * Each realmGet$ and realmSet$ method below is the unmanaged implementation of the proxy
     * interface: it only reads or writes the matching field, with no copying or checks.
     */
    @Override
    public String realmGet$Content() {
        return this.Content;
    }

    @Override
    public String realmGet$CreatedDate() {
        return this.CreatedDate;
    }

    @Override
    public String realmGet$ExtraData() {
        return this.ExtraData;
    }

    @Override
    public boolean realmGet$IsPreview() {
        return this.IsPreview;
    }
    @Override
    public boolean realmGet$IsRead() {
        return this.IsRead;
    }

    @Override
    public String realmGet$NotifyID() {
        return this.NotifyID;
    }

    @Override
    public String realmGet$UserID() {
        return this.UserID;
    }
    @Override
    public int realmGet$drawableAvatar() {
        return this.drawableAvatar;
    }

    @Override
    public String realmGet$ivNotification() {
        return this.ivNotification;
    }
    @Override
    public String realmGet$time() {
        return this.time;
    }
    @Override
    public int realmGet$typePoint() {
        return this.typePoint;
    }

    /**
     * The parameter, despite its realmGet$ name, is the new value being stored.
     */
    @Override
    public void realmSet$Content(String realmGet$Content) {
        this.Content = realmGet$Content;
    }
    @Override
    public void realmSet$CreatedDate(String realmGet$CreatedDate) {
        this.CreatedDate = realmGet$CreatedDate;
    }
    @Override
    public void realmSet$ExtraData(String realmGet$ExtraData) {
        this.ExtraData = realmGet$ExtraData;
    }

    @Override
    public void realmSet$IsPreview(boolean realmGet$IsPreview) {
        this.IsPreview = realmGet$IsPreview;
    }

    @Override
    public void realmSet$IsRead(boolean realmGet$IsRead) {
        this.IsRead = realmGet$IsRead;
    }

    @Override
    public void realmSet$NotifyID(String realmGet$NotifyID) {
        this.NotifyID = realmGet$NotifyID;
    }

    @Override
    public void realmSet$UserID(String realmGet$UserID) {
    this.UserID =realmGet$UserID;
    }

    @Override
    public void realmSet$drawableAvatar(int drawableAvatar) {
        this.drawableAvatar = drawableAvatar;
    }

    @Override
    public void realmSet$ivNotification(String ivNotification) {
        this.ivNotification= ivNotification;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public void realmSet$typePoint(int typePoint) {
        this.typePoint = typePoint;
    }
}
