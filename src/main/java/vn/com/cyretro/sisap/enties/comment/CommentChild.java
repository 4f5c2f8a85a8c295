/*
 * Stores one comment's text, author id, name, avatar link and created/modified date strings as a
 * Realm object that can also be passed in a Parcel. The public getters and setters, the
 * constructors and the Parcel code all read and write through the realmGet$/realmSet$ pairs, not
 * the fields. Parceling writes the six strings in a fixed order, and the Parcel constructor reads
 * them back in that same order.
 */
package vn.com.cyretro.sisap.enties.comment;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_comment_CommentChildRealmProxyInterface;

/**
 * Realm model that is also Parcelable; every getter and setter goes through the
 * realmGet$/realmSet$ accessors from interface vn_com_cyretro_sisap_enties_comment_CommentChildRealmProxyInterface, so keep both sets in step when adding a
 * field.
 */
public class CommentChild extends RealmObject implements Parcelable, vn_com_cyretro_sisap_enties_comment_CommentChildRealmProxyInterface {
    /**
     * The field names keep mixed capitalisation, and each accessor name matches its field exactly,
     * e.g. realmGet$UserId for UserId.
     */
    private String content;
    private String UserId;
    private String Name;
    private String LinkAvatar;
    private String CreatedDate;
    private String ModifiedDate;


    /**
     * Sets only the name and avatar link; content, user id and both dates stay null.
     */
    public CommentChild(String name, String linkAvatar) {
        realmSet$Name(name);
        realmSet$LinkAvatar(linkAvatar);
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getCreatedDate() {
        return realmGet$CreatedDate();
    }

    public String getLinkAvatar() {
        return realmGet$LinkAvatar();
    }

    public String getModifiedDate() {
        return realmGet$ModifiedDate();
    }

    public String getName() {
        return realmGet$Name();
    }

    public String getUserId() {
        return realmGet$UserId();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setCreatedDate(String createdDate) {
        realmSet$CreatedDate(createdDate);
    }

    public void setLinkAvatar(String linkAvatar) {
        realmSet$LinkAvatar(linkAvatar);
    }

    public void setModifiedDate(String modifiedDate) {
        realmSet$ModifiedDate(modifiedDate);
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public void setUserId(String userId) {
        realmSet$UserId(userId);
    }

    /**
     * Rebuilds an instance by passing the Parcel to the Parcel constructor; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<CommentChild> CREATOR = new Creator<CommentChild>() {
        @Override
        public CommentChild createFromParcel(Parcel in) {
            return new CommentChild(in);
        }

        @Override
        public CommentChild[] newArray(int size) {
            return new CommentChild[size];
        }
    };

    /**
     * The no-argument constructor leaves all six fields null; Realm needs a public no-argument
     * constructor to create instances itself.
     */
    public CommentChild() {
    }

    /**
     * Sets only the content; the author fields and dates stay null.
     */
    public CommentChild(String content) {
        realmSet$content(content);
    }


    /**
     * The order here is content, UserId, Name, LinkAvatar, CreatedDate, ModifiedDate. The Parcel
     * constructor must read in exactly this order, or each value lands in the wrong field.
     * writeString accepts null strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$content());
        dest.writeString(realmGet$UserId());
        dest.writeString(realmGet$Name());
        dest.writeString(realmGet$LinkAvatar());
        dest.writeString(realmGet$CreatedDate());
        dest.writeString(realmGet$ModifiedDate());
    }

    @Override
    public int describeContents() {
        // Zero, because the object writes only strings and no file descriptors.
        return 0;
    }

    /**
     * Reads the six strings in the order writeToParcel wrote them; a field that was written as
     * null comes back as null.
     */
    public CommentChild(Parcel in) {
        realmSet$content(in.readString());
        realmSet$UserId(in.readString());
        realmSet$Name(in.readString());
        realmSet$LinkAvatar(in.readString());
        realmSet$CreatedDate(in.readString());
        realmSet$ModifiedDate(in.readString());
    }

    /**
     * Accessors declared by vn_com_cyretro_sisap_enties_comment_CommentChildRealmProxyInterface; the public getters and setters call these rather than touching
     * fields directly.
     */
    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$UserId() {
        return UserId;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public String realmGet$LinkAvatar() {
        return LinkAvatar;
    }

    @Override
    public String realmGet$CreatedDate() {
        return CreatedDate;
    }

    @Override
    public String realmGet$ModifiedDate() {
        return ModifiedDate;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$UserId(String UserId) {
        this.UserId = UserId;
    }

    @Override
    public void realmSet$Name(String Name) {
        this.Name = Name;
    }

    @Override
    public void realmSet$LinkAvatar(String LinkAvatar) {
        this.LinkAvatar = LinkAvatar;
    }

    @Override
    public void realmSet$CreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    @Override
    public void realmSet$ModifiedDate(String ModifiedDate) {
        this.ModifiedDate = ModifiedDate;
    }
}
