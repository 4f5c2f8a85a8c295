/*
 * Holds a comment as a Realm object that is also Parcelable, with the same author, content and
 * date strings as CommentChild plus an id string. All public accessors, the constructors and the
 * parcel code go through the realmGet$/realmSet$ methods. The parcel puts the id first and then
 * the same six strings in CommentChild's order, so reading one type's parcel as the other shifts
 * every field by one.
 */
package vn.com.cyretro.sisap.enties.comment;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_comment_CommentNewsFeedRealmProxyInterface;

/**
 * Same layout as CommentChild plus a String id; accessors come from interface vn_com_cyretro_sisap_enties_comment_CommentNewsFeedRealmProxyInterface and all public
 * getters and setters route through them.
 */
public class CommentNewsFeed extends RealmObject implements Parcelable, vn_com_cyretro_sisap_enties_comment_CommentNewsFeedRealmProxyInterface {
    /**
     * This is the only field CommentChild lacks; it stays null unless setId or the Parcel
     * constructor sets it.
     */
    private String id;
    private String content;
    private String UserId;
    private String Name;
    private String LinkAvatar;
    private String CreatedDate;
    private String ModifiedDate;


    /**
     * Sets only the name and avatar link; id, content, user id and dates stay null.
     */
    public CommentNewsFeed(String name, String linkAvatar) {
        realmSet$Name(name);
        realmSet$LinkAvatar(linkAvatar);
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getCreatedDate() {
        return realmGet$CreatedDate();
    }

    /**
     * Reads the id through its accessor, like the other getters; it is null on instances built by
     * any constructor other than the Parcel one until setId is called.
     */
    public String getId() {
        return realmGet$id();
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

    public void setId(String id) {
        realmSet$id(id);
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
     * createFromParcel hands the Parcel to the Parcel constructor, which reads seven strings;
     * newArray only allocates the array.
     */
    public static final Creator<CommentNewsFeed> CREATOR = new Creator<CommentNewsFeed>() {
        @Override
        public CommentNewsFeed createFromParcel(Parcel in) {
            return new CommentNewsFeed(in);
        }

        @Override
        public CommentNewsFeed[] newArray(int size) {
            return new CommentNewsFeed[size];
        }
    };

    /**
     * Leaves every field null; Realm needs a public no-argument constructor to build instances.
     */
    public CommentNewsFeed() {
    }

    /**
     * Content-only constructor; the id stays null, so a caller that needs an id must call setId
     * afterwards.
     */
    public CommentNewsFeed(String content) {
        realmSet$content(content);
    }


    /**
     * Writes seven strings with the id first. A new field must be added both here and in the
     * Parcel constructor, at the same position in each.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$content());
        dest.writeString(realmGet$UserId());
        dest.writeString(realmGet$Name());
        dest.writeString(realmGet$LinkAvatar());
        dest.writeString(realmGet$CreatedDate());
        dest.writeString(realmGet$ModifiedDate());
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are written and no file descriptors.
        return 0;
    }

    /**
     * Mirrors writeToParcel in the order id, content, UserId, Name, LinkAvatar, CreatedDate,
     * ModifiedDate. Reordering either side silently swaps values between fields.
     */
    public CommentNewsFeed(Parcel in) {
        realmSet$id(in.readString());
        realmSet$content(in.readString());
        realmSet$UserId(in.readString());
        realmSet$Name(in.readString());
        realmSet$LinkAvatar(in.readString());
        realmSet$CreatedDate(in.readString());
        realmSet$ModifiedDate(in.readString());
    }

    /**
     * Accessors declared by vn_com_cyretro_sisap_enties_comment_CommentNewsFeedRealmProxyInterface; the id accessor pair exists only in this class, not in
     * CommentChild.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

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
    public void realmSet$id(String id) {
        this.id = id;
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
