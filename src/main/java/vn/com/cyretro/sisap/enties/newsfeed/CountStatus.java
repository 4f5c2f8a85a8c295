/*
 * Keeps the like, comment and share counters and the current like state for one item identified by
 * id, both as a Realm object and as an Android Parcelable. Public accessors delegate to the
 * realmGet$/realmSet$ methods so a Realm proxy can intercept them. writeToParcel and the Parcel
 * constructor must stay in step: id, countLike, countComment, countShare, then isLike as one byte.
 * Adding or reordering a field on one side only would shift every later read.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_newsfeed_CountStatusRealmProxyInterface;

public class CountStatus extends RealmObject implements Parcelable, vn_com_cyretro_sisap_enties_newsfeed_CountStatusRealmProxyInterface {

    private String id;
    private boolean isLike;
    /**
     * Counts are plain ints with no bounds checks here; negative or overflowing values are stored
     * as given.
     */
    private int countLike;
    private int countComment;
    private int countShare;

    /**
     * Leaves id null and isLike false.
     */
    public CountStatus(int countLike, int countComment, int countShare) {
        realmSet$countLike(countLike);
        realmSet$countComment(countComment);
        realmSet$countShare(countShare);
    }

    public int getCountComment() {
        return realmGet$countComment();
    }

    public int getCountLike() {
        return realmGet$countLike();
    }

    public int getCountShare() {
        return realmGet$countShare();
    }

    public String getId() {
        return realmGet$id();
    }

    public boolean isLike() {
        return realmGet$isLike();
    }

    public void setCountComment(int countComment) {
        realmSet$countComment(countComment);
    }

    public void setCountLike(int countLike) {
        realmSet$countLike(countLike);
    }

    public void setCountShare(int countShare) {
        realmSet$countShare(countShare);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLike(boolean like) {
        realmSet$isLike(like);
    }

    /**
     * Sets no countShare, so it stays 0 on a new instance.
     */
    public CountStatus(boolean isLike, String id, int countLike, int countComment) {
        realmSet$countLike(countLike);
        realmSet$countComment(countComment);
        realmSet$id(id);
        realmSet$isLike(isLike);
    }

    /**
     * Required by Realm to create instances; every field starts null, zero or false.
     */
    public CountStatus() {

    }

    /**
     * Creator là bắt buộc (khi sử dụng Serializable thì không cần)
     */
    public static final Parcelable.Creator<CountStatus> CREATOR = new Parcelable.Creator<CountStatus>() {
        // Called by Android when unparcelling; it delegates to the Parcel constructor, which reads
        // the fields in the order they were written.
        public CountStatus createFromParcel(Parcel in) {
            return new CountStatus(in);
        }

        // Returns an array of nulls of the requested size, as the Parcelable contract expects.
        public CountStatus[] newArray(int size) {
            return new CountStatus[size];
        }
    };

    /**
     * Constructor của parcel thực hiện chuyển từ parcel sang dạng Object data.
     *
     * @param in
     */
    public CountStatus(Parcel in) {
        realmSet$id(in.readString());
        realmSet$countLike(in.readInt());
        realmSet$countComment(in.readInt());
        realmSet$countShare(in.readInt());
        // The byte written as 1 or 0 is read back as true for any non-zero value.
        realmSet$isLike(in.readByte() != 0);
    }

    /**
     * Thực hiện chuyển dữ liệu từ object sang dạng byte
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing id round-trips as null.
        dest.writeString(realmGet$id());
        dest.writeInt(realmGet$countLike());
        dest.writeInt(realmGet$countComment());
        dest.writeInt(realmGet$countShare());
        dest.writeByte((byte) (realmGet$isLike() ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public int realmGet$countComment() {
        return countComment;
    }

    @Override
    public int realmGet$countLike() {
        return countLike;
    }

    @Override
    public int realmGet$countShare() {
        return countShare;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isLike() {
        return isLike;
    }

    @Override
    public void realmSet$countComment(int countComment) {
        this.countComment = countComment;
    }

    @Override
    public void realmSet$countLike(int countLike) {
        this.countLike = countLike;
    }

    @Override
    public void realmSet$countShare(int countShare) {
        this.countShare = countShare;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isLike(boolean isLike) {
        this.isLike = isLike;
    }
}
