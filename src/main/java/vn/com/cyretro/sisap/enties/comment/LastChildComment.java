/*
 * Keeps a comment's author, content and date strings together with an int count, as a Realm object
 * that is also Parcelable. The getters, setters, constructors and parcel code all go through the
 * realmGet$/realmSet$ methods it overrides from r1_2. The parcel holds the count first as an int
 * and then six strings, and the Parcel constructor reads them back in that order.
 */
package vn.com.cyretro.sisap.enties.comment;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.r1_2;

public class LastChildComment extends RealmObject implements Parcelable, r1_2 {
    private String content;
    /**
     * A primitive int, so it defaults to 0 rather than null and getCount never returns null.
     */
    private int count;
    private String UserId;
    private String Name;
    private String LinkAvatar;
    private String CreatedDate;
    private String ModifiedDate;

    /**
     * No-argument constructor: count is 0 and every string is null. Realm needs this form to
     * create instances.
     */
    public LastChildComment() {
    }

    /**
     * Sets only the name and avatar link; count stays 0 and the other strings stay null.
     */
    public LastChildComment(String name, String linkAvatar) {
        realmSet$Name(name);
        realmSet$LinkAvatar(linkAvatar);
    }

    public String getContent() {
        return realmGet$content();
    }

    public int getCount() {
        return realmGet$count();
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

    public void setCount(int count) {
        realmSet$count(count);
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
     * createFromParcel passes the Parcel to the Parcel constructor; newArray allocates an array of
     * the given size filled with nulls.
     */
    public static final Creator<LastChildComment> CREATOR = new Creator<LastChildComment>() {
        @Override
        public LastChildComment createFromParcel(Parcel in) {
            return new LastChildComment(in);
        }

        @Override
        public LastChildComment[] newArray(int size) {
            return new LastChildComment[size];
        }
    };


    /**
     * Writes the count first with writeInt, then content, UserId, Name, LinkAvatar, CreatedDate
     * and ModifiedDate. Unlike in CommentChild, content is not the first value, so the two layouts
     * differ.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$count());
        dest.writeString(realmGet$content());
        dest.writeString(realmGet$UserId());
        dest.writeString(realmGet$Name());
        dest.writeString(realmGet$LinkAvatar());
        dest.writeString(realmGet$CreatedDate());
        dest.writeString(realmGet$ModifiedDate());
    }

    /**
     * readInt must come before any readString because writeToParcel writes the count first.
     * Swapping them would take the count's bytes as the start of a string and shift every later
     * field.
     */
    public LastChildComment(Parcel in) {
        realmSet$count(in.readInt());
        realmSet$content(in.readString());
        realmSet$UserId(in.readString());
        realmSet$Name(in.readString());
        realmSet$LinkAvatar(in.readString());
        realmSet$CreatedDate(in.readString());
        realmSet$ModifiedDate(in.readString());
    }

    @Override
    public int describeContents() {
        // Zero, because only an int and strings are written.
        return 0;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    /**
     * Returns the int field directly; getCount and writeToParcel both read count through this
     * method.
     */
    @Override
    public int realmGet$count() {
        return count;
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
    public void realmSet$count(int count) {
        this.count = count;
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
