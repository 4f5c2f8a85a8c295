/*
 * Represents one feed post as a Realm object that can also be copied with clone and sent through
 * an Android Parcel. Every public getter and setter forwards to a realmGet$/realmSet$ accessor,
 * and only those accessors touch the fields. writeToParcel and the Parcel constructor follow a
 * fixed sequence of seventeen values. ByCategory, ByGroup, Media, LikeCount and SavedDate are not
 * part of that sequence, so an instance rebuilt from a parcel has them null. isPin starts false on
 * both construction paths.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_datanewfeed_dataresult_NewFeedResponeRealmProxyInterface;

import java.util.Date;

public class NewFeedRespone extends RealmObject implements Parcelable, Cloneable, vn_com_cyretro_sisap_enties_datanewfeed_dataresult_NewFeedResponeRealmProxyInterface {
    private String Id;
    private String CreatedDate;
    private String ModifiedDate;
    private String Content;
    private int CommentCount;
    private CommentsData Comments;
    private NewFeedByUser ByUser;
    private CategoryNewFeed ByCategory;
    private GroupSocial ByGroup;
    private String Privacy;
    /**
     * ShareCount is an int here, while NewFeedDataResult keeps it as a String.
     */
    private int ShareCount;
    /**
     * Not written to the parcel, so a copy rebuilt from a parcel has no media list.
     */
    private RealmList<MediaData> Media;
    private boolean IsLike;
    private Emotion LikeCount;
    private String Type;
    private String ExtraInfo;
    private String ContentLink;
    private int TypeLink;
    private String PreviewLinkInfo;
    /**
     * The initializer sets false, and both constructors also set it through the accessor.
     */
    private boolean isPin = false;

    /**
     * Because the class implements Cloneable, super.clone() returns a shallow copy instead of
     * throwing. Reference fields such as ByUser, Comments and Media point to the same objects in
     * the copy and in the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isPin() {
        return realmGet$isPin();
    }

    public void setPin(boolean pin) {
        realmSet$isPin(pin);
    }

    /**
     * IsSaved travels as the last byte of the parcel. SavedDate is a java.util.Date, unlike the
     * string dates above, and is not parcelled.
     */
    private boolean IsSaved;
    private Date SavedDate;

    public CategoryNewFeed getByCategory() {
        return realmGet$ByCategory();
    }

    public GroupSocial getByGroup() {
        return realmGet$ByGroup();
    }

    public NewFeedByUser getByUser() {
        return realmGet$ByUser();
    }

    public int getCommentCount() {
        return realmGet$CommentCount();
    }

    public CommentsData getComments() {
        return realmGet$Comments();
    }

    public String getContent() {
        return realmGet$Content();
    }

    public String getContentLink() {
        return realmGet$ContentLink();
    }

    public String getCreatedDate() {
        return realmGet$CreatedDate();
    }

    public String getExtraInfo() {
        return realmGet$ExtraInfo();
    }

    public String getId() {
        return realmGet$Id();
    }

    public Emotion getLikeCount() {
        return realmGet$LikeCount();
    }

    /**
     * The accessor returns a raw RealmList, and this getter hands it back as RealmList<MediaData>
     * through an unchecked conversion, so the element type is not checked here.
     */
    public RealmList<MediaData> getMedia() {
        return realmGet$Media();
    }

    public String getModifiedDate() {
        return realmGet$ModifiedDate();
    }


    public String getPrivacy() {
        return realmGet$Privacy();
    }

    public int getShareCount() {
        return realmGet$ShareCount();
    }

    public String getType() {
        return realmGet$Type();
    }

    public int getTypeLink() {
        return realmGet$TypeLink();
    }

    public String getPreviewLinkInfo() {
        return realmGet$PreviewLinkInfo();
    }

    public boolean isLike() {
        return realmGet$IsLike();
    }

    public boolean isSaved() {
        return realmGet$IsSaved();
    }

    public Date getSavedDate() {
        return realmGet$SavedDate();
    }

    public void setByCategory(CategoryNewFeed byCategory) {
        realmSet$ByCategory(byCategory);
    }

    public void setByGroup(GroupSocial byGroup) {
        realmSet$ByGroup(byGroup);
    }

    public void setByUser(NewFeedByUser byUser) {
        realmSet$ByUser(byUser);
    }

    public void setCommentCount(int commentCount) {
        realmSet$CommentCount(commentCount);
    }

    public void setComments(CommentsData comments) {
        realmSet$Comments(comments);
    }

    public void setContent(String content) {
        realmSet$Content(content);
    }

    public void setContentLink(String contentLink) {
        realmSet$ContentLink(contentLink);
    }

    public void setCreatedDate(String createdDate) {
        realmSet$CreatedDate(createdDate);
    }

    public void setExtraInfo(String extraInfo) {
        realmSet$ExtraInfo(extraInfo);
    }

    public void setId(String id) {
        realmSet$Id(id);
    }

    public void setLike(boolean like) {
        realmSet$IsLike(like);
    }

    public void setLikeCount(Emotion likeCount) {
        realmSet$LikeCount(likeCount);
    }

    public void setMedia(RealmList<MediaData> media) {
        realmSet$Media(media);
    }

    public void setModifiedDate(String modifiedDate) {
        realmSet$ModifiedDate(modifiedDate);
    }

    public void setPreviewLinkInfo(String previewLinkInfo) {
        realmSet$PreviewLinkInfo(previewLinkInfo);
    }

    public void setPrivacy(String privacy) {
        realmSet$Privacy(privacy);
    }

    public void setSaved(boolean saved) {
        realmSet$IsSaved(saved);
    }

    public void setSavedDate(Date savedDate) {
        realmSet$SavedDate(savedDate);
    }

    public void setShareCount(int shareCount) {
        realmSet$ShareCount(shareCount);
    }

    public void setType(String type) {
        realmSet$Type(type);
    }

    public void setTypeLink(int typeLink) {
        realmSet$TypeLink(typeLink);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so any insertion, removal or
     * reordering must be mirrored there. Fields not read here keep their defaults: null for
     * ByCategory, ByGroup, Media, LikeCount and SavedDate.
     */
    public NewFeedRespone(Parcel in) {
        // Sets the default first. The byte read near the end replaces it, so the final value comes
        // from the parcel.
        realmSet$isPin(false);
        this.realmSet$Type(in.readString());
        this.realmSet$Id(in.readString());
        this.realmSet$CreatedDate(in.readString());
        this.realmSet$ModifiedDate(in.readString());
        this.realmSet$Content(in.readString());
        this.realmSet$CommentCount(in.readInt());
        // Passing the nested class's class loader lets the Parcel find that class's CREATOR. A
        // null written by writeParcelable reads back as null.
        this.realmSet$Comments(in.readParcelable(CommentsData.class.getClassLoader()));
        this.realmSet$ByUser(in.readParcelable(NewFeedByUser.class.getClassLoader()));
        this.realmSet$Privacy(in.readString());
        this.realmSet$ShareCount(in.readInt());
        // Booleans are stored as one byte each, 1 for true and 0 for false. Any nonzero byte reads
        // as true.
        this.realmSet$IsLike(in.readByte() != 0);
        this.realmSet$ExtraInfo(in.readString());
        this.realmSet$ContentLink(in.readString());
        this.realmSet$TypeLink(in.readInt());
        this.realmSet$PreviewLinkInfo(in.readString());
        this.realmSet$isPin(in.readByte() != 0);
        this.realmSet$IsSaved(in.readByte() != 0);
    }

    /**
     * The no-argument constructor Realm uses. It sets isPin to false through the accessor,
     * matching the field initializer.
     */
    public NewFeedRespone() {
        realmSet$isPin(false);
    }

    /**
     * Writes seventeen values, starting with Type before Id. IsLike, isPin and IsSaved go as
     * single bytes, so a liked, pinned, unsaved post writes 1 for IsLike and ends with 1 then 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$Type());
        dest.writeString(this.realmGet$Id());
        dest.writeString(this.realmGet$CreatedDate());
        dest.writeString(this.realmGet$ModifiedDate());
        dest.writeString(this.realmGet$Content());
        dest.writeInt(this.realmGet$CommentCount());
        // writeParcelable records the object's class and contents, or a null marker when the value
        // is null. The constructor must call readParcelable in the same slot.
        dest.writeParcelable(this.realmGet$Comments(), flags);
        dest.writeParcelable(this.realmGet$ByUser(), flags);
        dest.writeString(this.realmGet$Privacy());
        dest.writeInt(this.realmGet$ShareCount());
        dest.writeByte((byte) (this.realmGet$IsLike() ? 1 : 0));
        dest.writeString(this.realmGet$ExtraInfo());
        dest.writeString(this.realmGet$ContentLink());
        dest.writeInt(this.realmGet$TypeLink());
        dest.writeString(this.realmGet$PreviewLinkInfo());
        dest.writeByte((byte) (this.realmGet$isPin() ? 1 : 0));
        dest.writeByte((byte) (this.realmGet$IsSaved() ? 1 : 0));
    }

    /**
     * Android finds this static field by name to rebuild instances and arrays. createFromParcel
     * runs the Parcel constructor, so the same fields come back null.
     */
    public static final Parcelable.Creator<NewFeedRespone> CREATOR = new Parcelable.Creator<NewFeedRespone>() {
        @Override
        public NewFeedRespone createFromParcel(Parcel source) {
            return new NewFeedRespone(source);
        }

        @Override
        public NewFeedRespone[] newArray(int size) {
            return new NewFeedRespone[size];
        }
    };

    @Override
    public CategoryNewFeed realmGet$ByCategory() {
        return ByCategory;
    }

    @Override
    public GroupSocial realmGet$ByGroup() {
        return ByGroup;
    }

    @Override
    public NewFeedByUser realmGet$ByUser() {
        return ByUser;
    }

    @Override
    public int realmGet$CommentCount() {
        return CommentCount;
    }

    @Override
    public CommentsData realmGet$Comments() {
        return Comments;
    }

    @Override
    public String realmGet$Content() {
        return Content;
    }

    @Override
    public String realmGet$ContentLink() {
        return ContentLink;
    }

    @Override
    public String realmGet$CreatedDate() {
        return CreatedDate;
    }

    @Override
    public String realmGet$ExtraInfo() {
        return ExtraInfo;
    }

    @Override
    public String realmGet$Id() {
        return Id;
    }

    @Override
    public boolean realmGet$IsLike() {
        return IsLike;
    }

    @Override
    public boolean realmGet$IsSaved() {
        return IsSaved;
    }

    @Override
    public Emotion realmGet$LikeCount() {
        return LikeCount;
    }

    /**
     * Returns the raw list type declared by the interface. getMedia and setMedia add the MediaData
     * element type.
     */
    @Override
    public RealmList realmGet$Media() {
        return Media;
    }

    @Override
    public String realmGet$ModifiedDate() {
        return ModifiedDate;
    }

    @Override
    public String realmGet$PreviewLinkInfo() {
        return PreviewLinkInfo;
    }

    @Override
    public String realmGet$Privacy() {
        return Privacy;
    }

    @Override
    public Date realmGet$SavedDate() {
        return SavedDate;
    }

    @Override
    public int realmGet$ShareCount() {
        return ShareCount;
    }

    @Override
    public String realmGet$Type() {
        return Type;
    }

    @Override
    public int realmGet$TypeLink() {
        return TypeLink;
    }

    @Override
    public boolean realmGet$isPin() {
        return isPin;
    }

    @Override
    public void realmSet$ByCategory(CategoryNewFeed ByCategory) {
        this.ByCategory = ByCategory;
    }

    @Override
    public void realmSet$ByGroup(GroupSocial ByGroup) {
        this.ByGroup = ByGroup;
    }

    @Override
    public void realmSet$ByUser(NewFeedByUser ByUser) {
        this.ByUser = ByUser;
    }

    @Override
    public void realmSet$CommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    @Override
    public void realmSet$Comments(CommentsData Comments) {
        this.Comments = Comments;
    }

    @Override
    public void realmSet$Content(String Content) {
        this.Content = Content;
    }

    @Override
    public void realmSet$ContentLink(String ContentLink) {
        this.ContentLink = ContentLink;
    }

    @Override
    public void realmSet$CreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    @Override
    public void realmSet$ExtraInfo(String ExtraInfo) {
        this.ExtraInfo = ExtraInfo;
    }

    @Override
    public void realmSet$Id(String Id) {
        this.Id = Id;
    }

    @Override
    public void realmSet$IsLike(boolean IsLike) {
        this.IsLike = IsLike;
    }

    @Override
    public void realmSet$IsSaved(boolean IsSaved) {
        this.IsSaved = IsSaved;
    }

    @Override
    public void realmSet$LikeCount(Emotion LikeCount) {
        this.LikeCount = LikeCount;
    }

    @Override
    public void realmSet$Media(RealmList Media) {
        this.Media = Media;
    }

    @Override
    public void realmSet$ModifiedDate(String ModifiedDate) {
        this.ModifiedDate = ModifiedDate;
    }

    @Override
    public void realmSet$PreviewLinkInfo(String PreviewLinkInfo) {
        this.PreviewLinkInfo = PreviewLinkInfo;
    }

    @Override
    public void realmSet$Privacy(String Privacy) {
        this.Privacy = Privacy;
    }

    @Override
    public void realmSet$SavedDate(Date SavedDate) {
        this.SavedDate = SavedDate;
    }

    @Override
    public void realmSet$ShareCount(int ShareCount) {
        this.ShareCount = ShareCount;
    }

    @Override
    public void realmSet$Type(String Type) {
        this.Type = Type;
    }

    @Override
    public void realmSet$TypeLink(int TypeLink) {
        this.TypeLink = TypeLink;
    }

    @Override
    public void realmSet$isPin(boolean isPin) {
        this.isPin = isPin;
    }
}
