/*
 * Describes the top of a news-feed entry: an avatar given either as a url string or as an int
 * value, a label, a creation date, and links to a PostTextContent and a StatusNewsFeed. It is a
 * Realm object and an Android Parcelable, and its public accessors go through the
 * realmGet$/realmSet$ methods so a Realm proxy can intercept them. The parcel carries url,
 * postTextContent, status, tvLabel and ivAvatar in that order. The Parcel constructor must read
 * them back in exactly that order.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_newsfeed_HeaderRealmProxyInterface;

import java.util.Date;

public class Header extends RealmObject implements Parcelable, vn_com_cyretro_sisap_enties_newsfeed_HeaderRealmProxyInterface {
    private String url;
    /**
     * Links to other Realm objects, nested as whole parcelables when this Header is parcelled.
     */
    private PostTextContent postTextContent;
    private StatusNewsFeed status;
    private String tvLabel;
    /**
     * Int avatar value, set by the constructor that takes no url; 0 when unset.
     */
    private int ivAvatar;
    private Date createDate;

    /**
     * Required by Realm; every reference starts null and ivAvatar at 0.
     */
    public Header() {

    }

    public Header(String url, String tvLabel, Date createDate) {
        realmSet$url(url);
        realmSet$tvLabel(tvLabel);
        realmSet$createDate(createDate);
    }

    /**
     * Leaves createDate null and ivAvatar at 0.
     */
    public Header(String url, String tvLabel) {
        realmSet$url(url);
        realmSet$tvLabel(tvLabel);
    }

    /**
     * Leaves url and createDate null.
     */
    public Header(int ivAvatar, String tvLabel) {
        realmSet$ivAvatar(ivAvatar);
        realmSet$tvLabel(tvLabel);
    }

    public Date getCreateDate() {
        return realmGet$createDate();
    }

    public int getIvAvatar() {
        return realmGet$ivAvatar();
    }

    public PostTextContent getPostTextContent() {
        return realmGet$postTextContent();
    }

    public StatusNewsFeed getStatus() {
        return realmGet$status();
    }

    public String getTvLabel() {
        return realmGet$tvLabel();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setCreateDate(Date createDate) {
        realmSet$createDate(createDate);
    }

    public void setIvAvatar(int ivAvatar) {
        realmSet$ivAvatar(ivAvatar);
    }

    public void setPostTextContent(PostTextContent postTextContent) {
        realmSet$postTextContent(postTextContent);
    }

    public void setStatus(StatusNewsFeed statusNewsFeed) {
        realmSet$status(statusNewsFeed);
    }

    public void setTvLabel(String tvLabel) {
        realmSet$tvLabel(tvLabel);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * Creator là bắt buộc (khi sử dụng Serializable thì không cần)
     */
    public static final Parcelable.Creator<Header> CREATOR = new Parcelable.Creator<Header>() {
        // Rebuilds a Header through the Parcel constructor when Android unparcels one.
        public Header createFromParcel(Parcel in) {
            return new Header(in);
        }

        // Returns an array of nulls of the given size.
        public Header[] newArray(int size) {
            return new Header[size];
        }
    };

    /**
     * Constructor của parcel thực hiện chuyển từ parcel sang dạng Object data.
     *
     * @param in
     */
    public Header(Parcel in) {
        realmSet$url(in.readString());
        // readParcelable returns null when null was written, so an absent post or status
        // round-trips as null; the class loader lets Android find the nested type.
        realmSet$postTextContent((PostTextContent) in.readParcelable(PostTextContent.class.getClassLoader()));
        realmSet$status((StatusNewsFeed) in.readParcelable(StatusNewsFeed.class.getClassLoader()));
        realmSet$tvLabel(in.readString());
        realmSet$ivAvatar(in.readInt());
    }

    /**
     * Thực hiện chuyển dữ liệu từ object sang dạng byte
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$url());
        // Each nested object writes its own fields, including its own nested links, inside this
        // parcel.
        dest.writeParcelable(realmGet$postTextContent(), flags);
        dest.writeParcelable(realmGet$status(), flags);
        dest.writeString(realmGet$tvLabel());
        dest.writeInt(realmGet$ivAvatar());
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public Date realmGet$createDate() {
        return createDate;
    }

    @Override
    public int realmGet$ivAvatar() {
        return ivAvatar;
    }

    @Override
    public PostTextContent realmGet$postTextContent() {
        return postTextContent;
    }

    @Override
    public StatusNewsFeed realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$tvLabel() {
        return tvLabel;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$createDate(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public void realmSet$ivAvatar(int ivAvatar) {
        this.ivAvatar = ivAvatar;
    }

    @Override
    public void realmSet$postTextContent(PostTextContent postTextContent) {
        this.postTextContent = postTextContent;
    }

    @Override
    public void realmSet$status(StatusNewsFeed status) {
        this.status = status;
    }

    @Override
    public void realmSet$tvLabel(String tvLabel) {
        this.tvLabel = tvLabel;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
