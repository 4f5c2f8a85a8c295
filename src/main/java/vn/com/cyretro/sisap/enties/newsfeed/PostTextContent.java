/*
 * Holds the text of a post together with links to a Header and a StatusNewsFeed, as a Realm object
 * and an Android Parcelable. Accessors go through realmGet$/realmSet$ so a Realm proxy can
 * intercept them. The parcel carries header, status and content in that order, and the Parcel
 * constructor reads them back in the same order.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_newsfeed_PostTextContentRealmProxyInterface;

public class PostTextContent extends RealmObject implements Parcelable, vn_com_cyretro_sisap_enties_newsfeed_PostTextContentRealmProxyInterface {
    private Header header;
    private StatusNewsFeed status;
    private String content;

    /**
     * Required by Realm; content and both links start null.
     */
    public PostTextContent() {
    }

    /**
     * Sets only the text; header and status stay null.
     */
    public PostTextContent(String content) {
        realmSet$content(content);
    }

    public PostTextContent(Header header, StatusNewsFeed status, String content) {
        realmSet$header(header);
        realmSet$status(status);
        realmSet$content(content);
    }

    public String getContent() {
        return realmGet$content();
    }

    public Header getHeader() {
        return realmGet$header();
    }

    public StatusNewsFeed getStatus() {
        return realmGet$status();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setHeader(Header header) {
        realmSet$header(header);
    }

    public void setStatus(StatusNewsFeed status) {
        realmSet$status(status);
    }

    /**
     * Creator là bắt buộc (khi sử dụng Serializable thì không cần)
     */
    public static final Parcelable.Creator<PostTextContent> CREATOR = new Parcelable.Creator<PostTextContent>() {
        // Rebuilds an instance through the Parcel constructor when Android unparcels it.
        public PostTextContent createFromParcel(Parcel in) {
            return new PostTextContent(in);
        }

        // Returns an array of nulls of the given size.
        public PostTextContent[] newArray(int size) {
            return new PostTextContent[size];
        }
    };

    /**
     * Constructor của parcel thực hiện chuyển từ parcel sang dạng Object data.
     *
     * @param in
     */
    public PostTextContent(Parcel in) {
        // A Header read here carries its own PostTextContent and status inside it, so nested data
        // is read recursively before content.
        realmSet$header((Header) in.readParcelable(Header.class.getClassLoader()));
        realmSet$status((StatusNewsFeed) in.readParcelable(StatusNewsFeed.class.getClassLoader()));
        realmSet$content(in.readString());
    }

    /**
     * Thực hiện chuyển dữ liệu từ object sang dạng byte
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing header nests that Header's own postTextContent and status, so the parcel can
        // hold several levels of nested objects.
        dest.writeParcelable(realmGet$header(), flags);
        dest.writeParcelable(realmGet$status(), flags);
        dest.writeString(realmGet$content());
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public Header realmGet$header() {
        return header;
    }

    @Override
    public StatusNewsFeed realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$header(Header header) {
        this.header = header;
    }

    @Override
    public void realmSet$status(StatusNewsFeed status) {
        this.status = status;
    }
}
