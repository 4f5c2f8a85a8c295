/*
 * Stores one news-feed entry in Realm under a String primary key, linking a Header, a
 * StatusNewsFeed, a PostTextContent, a CommentNewsFeed and a list of MediaData items. Public
 * accessors delegate to the realmGet$/realmSet$ methods, which a Realm proxy can override to read
 * and write the stored object. As a Parcelable it writes id, statusNewsFeed, header,
 * postTextContent and commentNewsFeed in that order, and each nested object parcels itself. The
 * Parcel constructor reads the same sequence, so both sides must change together.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_newsfeed_NewsFeedDBRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import vn.com.cyretro.sisap.enties.comment.CommentNewsFeed;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

public class NewsFeedDB extends RealmObject implements Parcelable, vn_com_cyretro_sisap_enties_newsfeed_NewsFeedDBRealmProxyInterface {
    /**
     * Realm keeps this value unique among stored NewsFeedDB objects, so saving a second entry with
     * an existing id conflicts with the first unless it is saved as an update.
     */
    @PrimaryKey
    private String id;
    private Header header;
    private StatusNewsFeed statusNewsFeed;
    private PostTextContent postTextContent;
    private CommentNewsFeed commentNewsFeed;
    /**
     * RealmList of linked MediaData objects; null on a new instance until set.
     */
    private RealmList<MediaData> mediaDataList;

    public CommentNewsFeed getCommentNewsFeed() {
        return realmGet$commentNewsFeed();
    }

    public Header getHeader() {
        return realmGet$header();
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Passes the raw RealmList returned by realmGet$mediaDataList through as a typed list.
     */
    public RealmList<MediaData> getMediaDataList() {
        return realmGet$mediaDataList();
    }

    public PostTextContent getPostTextContent() {
        return realmGet$postTextContent();
    }

    public StatusNewsFeed getStatusNewsFeed() {
        return realmGet$statusNewsFeed();
    }

    public void setCommentNewsFeed(CommentNewsFeed commentNewsFeed) {
        realmSet$commentNewsFeed(commentNewsFeed);
    }

    public void setHeader(Header header) {
        realmSet$header(header);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMediaDataList(RealmList<MediaData> mediaDataList) {
        realmSet$mediaDataList(mediaDataList);
    }

    public void setPostTextContent(PostTextContent postTextContent) {
        realmSet$postTextContent(postTextContent);
    }

    public void setStatusNewsFeed(StatusNewsFeed statusNewsFeed) {
        realmSet$statusNewsFeed(statusNewsFeed);
    }


    /**
     * Realm needs this no-argument constructor; all links and the list start null.
     */
    public NewsFeedDB() {

    }


    /**
     * Creator là bắt buộc (khi sử dụng Serializable thì không cần)
     */
    public static final Parcelable.Creator<NewsFeedDB> CREATOR = new Parcelable.Creator<NewsFeedDB>() {
        // Android calls this when unparcelling; it delegates to the Parcel constructor.
        public NewsFeedDB createFromParcel(Parcel in) {
            return new NewsFeedDB(in);
        }

        // Returns an array of nulls of the requested size.
        public NewsFeedDB[] newArray(int size) {
            return new NewsFeedDB[size];
        }
    };

    /**
     * Constructor của parcel thực hiện chuyển từ parcel sang dạng Object data.
     *
     * @param in
     */
    public NewsFeedDB(Parcel in) {
        realmSet$id(in.readString());
        // Reads status before header, matching the write order in writeToParcel rather than the
        // field order. Swapping either side would hand back the wrong object type and fail the
        // cast.
        realmSet$statusNewsFeed((StatusNewsFeed) in.readParcelable(StatusNewsFeed.class.getClassLoader()));
        realmSet$header((Header) in.readParcelable(Header.class.getClassLoader()));
        realmSet$postTextContent((PostTextContent) in.readParcelable(PostTextContent.class.getClassLoader()));
        realmSet$commentNewsFeed((CommentNewsFeed) in.readParcelable(CommentNewsFeed.class.getClassLoader()));
    }

    /**
     * Thực hiện chuyển dữ liệu từ object sang dạng byte
     *
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        // writeParcelable accepts null and records it, so each absent link comes back as null.
        dest.writeParcelable(realmGet$statusNewsFeed(), flags);
        dest.writeParcelable(realmGet$header(), flags);
        dest.writeParcelable(realmGet$postTextContent(), flags);
        dest.writeParcelable(realmGet$commentNewsFeed(), flags);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    @Override
    public CommentNewsFeed realmGet$commentNewsFeed() {
        return commentNewsFeed;
    }

    @Override
    public Header realmGet$header() {
        return header;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$mediaDataList() {
        // Returns the raw RealmList type; its elements are MediaData, as declared on the field.
        return mediaDataList;
    }

    @Override
    public PostTextContent realmGet$postTextContent() {
        return postTextContent;
    }

    @Override
    public StatusNewsFeed realmGet$statusNewsFeed() {
        return statusNewsFeed;
    }

    @Override
    public void realmSet$commentNewsFeed(CommentNewsFeed commentNewsFeed) {
        this.commentNewsFeed = commentNewsFeed;
    }

    @Override
    public void realmSet$header(Header header) {
        this.header = header;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mediaDataList(RealmList mediaDataList) {
        this.mediaDataList = mediaDataList;
    }

    @Override
    public void realmSet$postTextContent(PostTextContent postTextContent) {
        this.postTextContent = postTextContent;
    }

    @Override
    public void realmSet$statusNewsFeed(StatusNewsFeed statusNewsFeed) {
        this.statusNewsFeed = statusNewsFeed;
    }
}
