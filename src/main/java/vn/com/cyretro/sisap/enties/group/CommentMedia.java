/*
 * Stores one media attachment of a comment as five strings (comment id, media id, link, width and
 * height) in a Realm model that can also travel in an Android Parcel. The public getters and
 * setters go through the realmGet$ and realmSet$ accessors, so a Realm proxy subclass that
 * overrides them reads and writes the database instead of the plain fields. writeToParcel and the
 * Parcel constructor must handle the five fields in the same order. CREATOR connects the Parcel
 * constructor to Android's unparceling.
 */
package vn.com.cyretro.sisap.enties.group;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_group_CommentMediaRealmProxyInterface;

public class CommentMedia extends RealmObject implements Parcelable, vn_com_cyretro_sisap_enties_group_CommentMediaRealmProxyInterface {
    private String CommentId;
    private String Height;
    private String Link;
    private String MediaId;
    /**
     * Width and Height are kept as strings; nothing here parses them as numbers.
     */
    private String Width;

    public String getCommentId() {
        return realmGet$CommentId();
    }

    public String getHeight() {
        return realmGet$Height();
    }

    public String getLink() {
        return realmGet$Link();
    }

    public String getMediaId() {
        return realmGet$MediaId();
    }

    public String getWidth() {
        return realmGet$Width();
    }

    public void setCommentId(String commentId) {
        realmSet$CommentId(commentId);
    }

    public void setHeight(String height) {
        realmSet$Height(height);
    }

    public void setLink(String link) {
        realmSet$Link(link);
    }

    public void setMediaId(String mediaId) {
        realmSet$MediaId(mediaId);
    }

    public void setWidth(String width) {
        realmSet$Width(width);
    }

    public static final Creator<CommentMedia> CREATOR = new Creator<CommentMedia>() {
        @Override
        public CommentMedia createFromParcel(Parcel source) {
            return new CommentMedia(source);
        }

        @Override
        public CommentMedia[] newArray(int size) {
            return new CommentMedia[size];

        }
    };

    /**
     * When the instance is a Realm proxy, its object context is injected before any field access
     * happens.
     */
    public CommentMedia() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is CommentId, MediaId, Link, Width, Height. The Parcel constructor reads
     * strings back in that same order, so reordering only one side swaps values; for example,
     * Width would land in Height.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$CommentId());
        dest.writeString(realmGet$MediaId());
        dest.writeString(realmGet$Link());
        dest.writeString(realmGet$Width());
        dest.writeString(realmGet$Height());
    }

    /**
     * Injects the proxy context first so that the realmSet$ calls below reach the managed object
     * when this instance is a proxy.
     */
    public CommentMedia(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CommentId(in.readString());
        realmSet$MediaId(in.readString());
        realmSet$Link(in.readString());
        realmSet$Width(in.readString());
        realmSet$Height(in.readString());
    }


    @Override
    public String realmGet$CommentId() {
        return CommentId;
    }

    @Override
    public String realmGet$Height() {
        return Height;
    }

    @Override
    public String realmGet$Link() {
        return Link;
    }

    @Override
    public String realmGet$MediaId() {
        return MediaId;
    }

    @Override
    public String realmGet$Width() {
        return Width;
    }

    @Override
    public void realmSet$CommentId(String CommentId) {
        this.CommentId = CommentId;
    }

    @Override
    public void realmSet$Height(String Height) {
        this.Height = Height;
    }

    @Override
    public void realmSet$Link(String Link) {
        this.Link = Link;
    }

    @Override
    public void realmSet$MediaId(String MediaId) {
        this.MediaId = MediaId;
    }

    @Override
    public void realmSet$Width(String Width) {
        this.Width = Width;
    }
}
