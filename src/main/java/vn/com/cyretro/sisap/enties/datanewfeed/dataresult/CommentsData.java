/*
 * Models one comment on a post as a Realm object that can also be passed between Android
 * components as a Parcel. Public accessors forward to realmGet$/realmSet$ methods, which read and
 * write the private fields on an unmanaged instance and can be overridden by a Realm proxy on a
 * managed one. writeToParcel flattens a subset of the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR lets Android call that constructor when
 * it rebuilds the object.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.h2_2;
import io.realm.internal.RealmObjectProxy;

import vn.com.cyretro.sisap.enties.commentloadmode.TopReComment;
import vn.com.cyretro.sisap.enties.datanewfeed.CommentHistory;
import vn.com.cyretro.sisap.enties.datanewfeed.LastComments;
import vn.com.cyretro.sisap.enties.group.CommentMedia;

public class CommentsData extends RealmObject implements Parcelable, h2_2 {

    private String Id;
    private String CommentID;
    private String Content;
    /**
     * The author is parcelled as a nested Parcelable through writeParcelable, so NewFeedByUser has
     * to implement Parcelable for this class to compile.
     */
    private NewFeedByUser ByUser;

    private String CreatedDate;
    private String ModifiedDate;
    private int CountReComment;
    private String PostID;

    /**
     * Approval state is stored as an int rather than a boolean and travels through the parcel with
     * writeInt and readInt.
     */
    private int IsApproved;
    /**
     * The four Is... flags are primitive booleans, so they read as false when never set; each one
     * goes into the parcel as a single byte.
     */
    private boolean IsFirstComment;
    private boolean IsHidden;
    private boolean IsLastComment;
    private boolean IsSpam;

    private LastComments LastComment;

    private String ParentCommentID;

    private String PostName;
    /**
     * The attached media live only in Realm as a list and are not written to the parcel.
     */
    private RealmList<CommentMedia> Medias;
    private int TotalChildComment;
    private int Version;
    private int TypeComment;

    private String VideoURL;
    private String CompanyCode;

    private TopReComment TopReComment;

    private String GroupName;

    /**
     * Links to an Emotion object that carries the separate reaction counts and their total; it is
     * not parcelled.
     */
    private Emotion LikeCount;

    private RealmList<CommentHistory> CommentHistory;


    public CommentsData() {
        // Managed proxies need their object context injected on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public NewFeedByUser getByUser() {
        return realmGet$ByUser();
    }

    public RealmList<CommentHistory> getCommentHistory() {
        return realmGet$CommentHistory();
    }

    public String getCommentID() {
        return realmGet$CommentID();
    }

    public String getCompanyCode() {
        return realmGet$CompanyCode();
    }

    public String getContent() {
        return realmGet$Content();
    }

    /**
     * The count is stored as given; nothing in this class derives it from TotalChildComment or
     * from any list it holds.
     */
    public int getCountReComment() {
        return realmGet$CountReComment();
    }

    public String getCreatedDate() {
        return realmGet$CreatedDate();
    }

    public String getGroupName() {
        return realmGet$GroupName();
    }

    public String getId() {
        return realmGet$Id();
    }

    public int getIsApproved() {
        return realmGet$IsApproved();
    }

    public LastComments getLastComment() {
        return realmGet$LastComment();
    }

    public Emotion getLikeCount() {
        return realmGet$LikeCount();
    }

    public RealmList<CommentMedia> getMedias() {
        return realmGet$Medias();
    }

    public String getModifiedDate() {
        return realmGet$ModifiedDate();
    }

    public String getParentCommentID() {
        return realmGet$ParentCommentID();
    }

    public String getPostID() {
        return realmGet$PostID();
    }

    public String getPostName() {
        return realmGet$PostName();
    }

    public TopReComment getTopReComment() {
        return realmGet$TopReComment();
    }

    public int getTotalChildComment() {
        return realmGet$TotalChildComment();
    }

    public int getTypeComment() {
        return realmGet$TypeComment();
    }

    public int getVersion() {
        return realmGet$Version();
    }

    public String getVideoURL() {
        return realmGet$VideoURL();
    }

    /**
     * Boolean getters use the is... form and their setters drop the Is prefix, so isHidden pairs
     * with setHidden; both route to realmGet$IsHidden and realmSet$IsHidden.
     */
    public boolean isFirstComment() {
        return realmGet$IsFirstComment();
    }

    public boolean isHidden() {
        return realmGet$IsHidden();
    }

    public boolean isLastComment() {
        return realmGet$IsLastComment();
    }

    public boolean isSpam() {
        return realmGet$IsSpam();
    }

    public void setByUser(NewFeedByUser byUser) {
        realmSet$ByUser(byUser);
    }

    public void setCommentHistory(RealmList<CommentHistory> commentHistory) {
        realmSet$CommentHistory(commentHistory);
    }

    public void setCommentID(String commentID) {
        realmSet$CommentID(commentID);
    }

    public void setCompanyCode(String companyCode) {
        realmSet$CompanyCode(companyCode);
    }

    public void setContent(String content) {
        realmSet$Content(content);
    }

    public void setCountReComment(int countReComment) {
        realmSet$CountReComment(countReComment);
    }

    public void setCreatedDate(String createdDate) {
        realmSet$CreatedDate(createdDate);
    }

    public void setFirstComment(boolean firstComment) {
        realmSet$IsFirstComment(firstComment);
    }

    public void setGroupName(String groupName) {
        realmSet$GroupName(groupName);
    }

    public void setHidden(boolean hidden) {
        realmSet$IsHidden(hidden);
    }

    public void setId(String id) {
        realmSet$Id(id);
    }

    public void setIsApproved(int isApproved) {
        realmSet$IsApproved(isApproved);
    }

    /**
     * Overloaded with the boolean setLastComment below, and the argument type alone picks the
     * field. Passing a LastComments object sets the LastComment link, while passing true or false
     * sets the IsLastComment flag.
     */
    public void setLastComment(LastComments lastComment) {
        realmSet$LastComment(lastComment);
    }

    public void setLastComment(boolean lastComment) {
        realmSet$IsLastComment(lastComment);
    }

    public void setLikeCount(Emotion likeCount) {
        realmSet$LikeCount(likeCount);
    }

    public void setMedias(RealmList<CommentMedia> medias) {
        realmSet$Medias(medias);
    }

    public void setModifiedDate(String modifiedDate) {
        realmSet$ModifiedDate(modifiedDate);
    }

    public void setParentCommentID(String parentCommentID) {
        realmSet$ParentCommentID(parentCommentID);
    }

    public void setPostID(String postID) {
        realmSet$PostID(postID);
    }

    public void setPostName(String postName) {
        realmSet$PostName(postName);
    }

    public void setSpam(boolean spam) {
        realmSet$IsSpam(spam);
    }

    public void setTopReComment(TopReComment topReComment) {
        realmSet$TopReComment(topReComment);
    }

    public void setTotalChildComment(int totalChildComment) {
        realmSet$TotalChildComment(totalChildComment);
    }

    public void setTypeComment(int typeComment) {
        realmSet$TypeComment(typeComment);
    }

    public void setVersion(int version) {
        realmSet$Version(version);
    }

    public void setVideoURL(String videoURL) {
        realmSet$VideoURL(videoURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$Id());
        dest.writeString(realmGet$CommentID());
        dest.writeString(realmGet$Content());
        // writeParcelable records the object's class name before its data. A null author is
        // written as a null marker, which readParcelable turns back into null.
        dest.writeParcelable(realmGet$ByUser(), flags);
        dest.writeString(realmGet$CreatedDate());
        dest.writeString(realmGet$ModifiedDate());
        dest.writeInt(realmGet$CountReComment());
        dest.writeString(realmGet$PostID());
        dest.writeInt(realmGet$IsApproved());
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(realmGet$IsFirstComment() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$IsHidden() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$IsLastComment() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$IsSpam() ? (byte) 1 : (byte) 0);
        dest.writeParcelable(realmGet$LastComment(), flags);
        dest.writeString(realmGet$ParentCommentID());
        dest.writeString(realmGet$PostName());
        dest.writeInt(realmGet$TotalChildComment());
        dest.writeInt(realmGet$Version());
        dest.writeInt(realmGet$TypeComment());
        dest.writeString(realmGet$VideoURL());
        dest.writeString(realmGet$CompanyCode());
        dest.writeString(realmGet$GroupName());
    }

    /**
     * Rebuilds a comment from a Parcel written by writeToParcel. Each read consumes the next value
     * in the stream, so the reads below must mirror writeToParcel line for line.
     */
    public CommentsData(Parcel in) {
        // Injects the proxy context first, as the no-argument constructor does, so that it comes
        // before every realmSet$ call below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$Id(in.readString());
        realmSet$CommentID(in.readString());
        realmSet$Content(in.readString());
        // Passes the class loader of NewFeedByUser so readParcelable can load the class named in
        // the stream; the result is then cast back from Parcelable.
        realmSet$ByUser((NewFeedByUser) in.readParcelable(NewFeedByUser.class.getClassLoader()));
        realmSet$CreatedDate(in.readString());
        realmSet$ModifiedDate(in.readString());
        realmSet$CountReComment(in.readInt());
        realmSet$PostID(in.readString());
        realmSet$IsApproved(in.readInt());
        // Any non-zero byte reads back as true, mirroring the 1 and 0 bytes written for the four
        // flags.
        realmSet$IsFirstComment(in.readByte() != 0);
        realmSet$IsHidden(in.readByte() != 0);
        realmSet$IsLastComment(in.readByte() != 0);
        realmSet$IsSpam(in.readByte() != 0);
        realmSet$LastComment((LastComments) in.readParcelable(LastComments.class.getClassLoader()));
        realmSet$ParentCommentID(in.readString());
        realmSet$PostName(in.readString());
        realmSet$TotalChildComment(in.readInt());
        realmSet$Version(in.readInt());
        realmSet$TypeComment(in.readInt());
        realmSet$VideoURL(in.readString());
        realmSet$CompanyCode(in.readString());
        realmSet$GroupName(in.readString());
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel CommentsData.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<CommentsData> CREATOR = new Creator<CommentsData>() {
        @Override
        public CommentsData createFromParcel(Parcel source) {
            return new CommentsData(source);
        }

        @Override
        public CommentsData[] newArray(int size) {
            return new CommentsData[size];
        }
    };

    /**
     * These realmGet$ and realmSet$ methods are the only code that touches the fields directly.
     * The public accessors, writeToParcel and the Parcel constructor all go through them.
     */
    @Override
    public NewFeedByUser realmGet$ByUser() {
        return ByUser;
    }

    /**
     * Returns the raw RealmList type, which getCommentHistory hands back as
     * RealmList<CommentHistory>.
     */
    @Override
    public RealmList realmGet$CommentHistory() {
        return CommentHistory;
    }

    @Override
    public String realmGet$CommentID() {
        return CommentID;
    }

    @Override
    public String realmGet$CompanyCode() {
        return CompanyCode;
    }

    @Override
    public String realmGet$Content() {
        return Content;
    }

    @Override
    public int realmGet$CountReComment() {
        return CountReComment;
    }

    @Override
    public String realmGet$CreatedDate() {
        return CreatedDate;
    }

    @Override
    public String realmGet$GroupName() {
        return GroupName;
    }

    @Override
    public String realmGet$Id() {
        return Id;
    }

    @Override
    public int realmGet$IsApproved() {
        return IsApproved;
    }

    @Override
    public boolean realmGet$IsFirstComment() {
        return IsFirstComment;
    }

    @Override
    public boolean realmGet$IsHidden() {
        return IsHidden;
    }

    @Override
    public boolean realmGet$IsLastComment() {
        return IsLastComment;
    }

    @Override
    public boolean realmGet$IsSpam() {
        return IsSpam;
    }

    @Override
    public LastComments realmGet$LastComment() {
        return LastComment;
    }

    @Override
    public Emotion realmGet$LikeCount() {
        return LikeCount;
    }

    @Override
    public RealmList realmGet$Medias() {
        return Medias;
    }

    @Override
    public String realmGet$ModifiedDate() {
        return ModifiedDate;
    }

    @Override
    public String realmGet$ParentCommentID() {
        return ParentCommentID;
    }

    @Override
    public String realmGet$PostID() {
        return PostID;
    }

    @Override
    public String realmGet$PostName() {
        return PostName;
    }

    @Override
    public TopReComment realmGet$TopReComment() {
        return TopReComment;
    }

    @Override
    public int realmGet$TotalChildComment() {
        return TotalChildComment;
    }

    @Override
    public int realmGet$TypeComment() {
        return TypeComment;
    }

    @Override
    public int realmGet$Version() {
        return Version;
    }

    @Override
    public String realmGet$VideoURL() {
        return VideoURL;
    }

    @Override
    public void realmSet$ByUser(NewFeedByUser byUser) {
        ByUser = byUser;
    }

    @Override
    public void realmSet$CommentHistory(RealmList commentHistory) {
        CommentHistory = commentHistory;
    }

    @Override
    public void realmSet$CommentID(String commentID) {
        CommentID = commentID;
    }

    @Override
    public void realmSet$CompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    @Override
    public void realmSet$Content(String content) {
        Content = content;
    }

    @Override
    public void realmSet$CountReComment(int countReComment) {
        CountReComment = countReComment;
    }

    @Override
    public void realmSet$CreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    @Override
    public void realmSet$GroupName(String groupName) {
        GroupName = groupName;
    }

    @Override
    public void realmSet$Id(String id) {
        Id = id;
    }

    @Override
    public void realmSet$IsApproved(int isApproved) {
        IsApproved = isApproved;
    }

    @Override
    public void realmSet$IsFirstComment(boolean firstComment) {
        IsFirstComment = firstComment;
    }

    @Override
    public void realmSet$IsHidden(boolean hidden) {
        IsHidden = hidden;
    }

    @Override
    public void realmSet$IsLastComment(boolean lastComment) {
        IsLastComment = lastComment;
    }

    @Override
    public void realmSet$IsSpam(boolean spam) {
        IsSpam = spam;
    }

    @Override
    public void realmSet$LastComment(LastComments lastComment) {
        LastComment = lastComment;
    }

    @Override
    public void realmSet$LikeCount(Emotion likeCount) {
        LikeCount = likeCount;
    }

    @Override
    public void realmSet$Medias(RealmList medias) {
        Medias = medias;
    }

    @Override
    public void realmSet$ModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    @Override
    public void realmSet$ParentCommentID(String parentCommentID) {
        ParentCommentID = parentCommentID;
    }

    @Override
    public void realmSet$PostID(String postID) {
        PostID = postID;
    }

    @Override
    public void realmSet$PostName(String postName) {
        PostName = postName;
    }

    @Override
    public void realmSet$TopReComment(TopReComment topReComment) {
        TopReComment = topReComment;
    }

    @Override
    public void realmSet$TotalChildComment(int totalChildComment) {
        TotalChildComment = totalChildComment;
    }

    @Override
    public void realmSet$TypeComment(int typeComment) {
        TypeComment = typeComment;
    }

    @Override
    public void realmSet$Version(int version) {
        Version = version;
    }

    @Override
    public void realmSet$VideoURL(String videoURL) {
        VideoURL = videoURL;
    }
}
