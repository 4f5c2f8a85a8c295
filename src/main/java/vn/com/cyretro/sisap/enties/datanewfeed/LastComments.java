/*
 * Models one comment record, with a user object, date strings, moderation flags, reply counts, a
 * media list and a nested top reply. It is both stored by Realm and passed between Android
 * components as a Parcelable. writeToParcel writes fields in a fixed order, and the Parcel
 * constructor reads them back in exactly that order, with the four boolean flags carried as single
 * bytes. Dates stay strings here, so no parsing or formatting happens in this class.
 */
package vn.com.cyretro.sisap.enties.datanewfeed;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;

import vn.com.cyretro.sisap.enties.commentloadmode.TopReComment;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.Emotion;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.sisap.enties.group.CommentMedia;

public class LastComments extends RealmObject implements Parcelable {
    /**
     * Realm builds columns from these field names, so renaming any field alters the stored schema.
     */
    private String Id;
    private String CommentID;
    private String Content;
    private NewFeedByUser ByUser;
    private String CreatedDate;
    private String ModifiedDate;
    /**
     * LikeCount, Medias and TopReComment are neither written to nor read from the parcel, so a
     * copy rebuilt from a Parcel has them null.
     */
    private Emotion LikeCount;
    private RealmList<CommentMedia> Medias;
    private int CountReComment;
    private String PostID;
    private int IsApproved;
    /**
     * These flags are primitive booleans, unlike the boxed flags in ContactResponse, so they
     * default to false and can never be null.
     */
    private boolean IsFirstComment;
    private boolean IsHidden;
    private boolean IsLastComment;
    private boolean IsSpam;
    private String ParentCommentID;
    private String PostName;
    private TopReComment TopReComment;
    private int TotalChildComment;
    private int TypeComment;
    private int Version;
    private String VideoURL;


    /**
     * Reads must mirror writeToParcel field for field. Parcel values carry no names, so a single
     * out-of-order read shifts every later value, for example reading Version where
     * TotalChildComment was written.
     */
    public LastComments(Parcel in) {
        Id = in.readString();
        CommentID = in.readString();
        Content = in.readString();
        // Passing NewFeedByUser's class loader lets the nested Parcelable's own CREATOR be found,
        // and a null ByUser written by writeParcelable comes back as null.
        ByUser = in.readParcelable(NewFeedByUser.class.getClassLoader());
        CreatedDate = in.readString();
        ModifiedDate = in.readString();
        CountReComment = in.readInt();
        PostID = in.readString();
        IsApproved = in.readInt();
        // Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel writes.
        IsFirstComment = in.readByte() != 0;
        IsHidden = in.readByte() != 0;
        IsLastComment = in.readByte() != 0;
        IsSpam = in.readByte() != 0;
        ParentCommentID = in.readString();
        PostName = in.readString();
        // The three ints come back in the order TotalChildComment, Version, TypeComment, which
        // differs from the field declaration order but matches the writer.
        TotalChildComment = in.readInt();
        Version = in.readInt();
        TypeComment = in.readInt();
        VideoURL = in.readString();
    }

    public String getId() {
        return Id;
    }

    /**
     * Realm requires this public no-argument constructor, which leaves every field null, 0 or
     * false.
     */
    public LastComments() {
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCommentID() {
        return CommentID;
    }

    public void setCommentID(String commentID) {
        CommentID = commentID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public NewFeedByUser getByUser() {
        return ByUser;
    }

    public void setByUser(NewFeedByUser byUser) {
        ByUser = byUser;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public Emotion getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(Emotion likeCount) {
        LikeCount = likeCount;
    }

    public RealmList<CommentMedia> getMedias() {
        return Medias;
    }

    public void setMedias(RealmList<CommentMedia> medias) {
        Medias = medias;
    }

    public int getCountReComment() {
        return CountReComment;
    }

    public void setCountReComment(int countReComment) {
        CountReComment = countReComment;
    }

    public String getPostID() {
        return PostID;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }

    /**
     * Approval is kept as an int rather than a boolean, and the setter stores any value unchecked.
     */
    public int getIsApproved() {
        return IsApproved;
    }

    public void setIsApproved(int isApproved) {
        IsApproved = isApproved;
    }

    public boolean isFirstComment() {
        return IsFirstComment;
    }

    public void setFirstComment(boolean firstComment) {
        IsFirstComment = firstComment;
    }

    public boolean isHidden() {
        return IsHidden;
    }

    public void setHidden(boolean hidden) {
        IsHidden = hidden;
    }

    public boolean isLastComment() {
        return IsLastComment;
    }

    public void setLastComment(boolean lastComment) {
        IsLastComment = lastComment;
    }

    public boolean isSpam() {
        return IsSpam;
    }

    public void setSpam(boolean spam) {
        IsSpam = spam;
    }

    public String getParentCommentID() {
        return ParentCommentID;
    }

    public void setParentCommentID(String parentCommentID) {
        ParentCommentID = parentCommentID;
    }

    public String getPostName() {
        return PostName;
    }

    public void setPostName(String postName) {
        PostName = postName;
    }

    public TopReComment getTopReComment() {
        return TopReComment;
    }

    public void setTopReComment(TopReComment topReComment) {
        TopReComment = topReComment;
    }

    public int getTotalChildComment() {
        return TotalChildComment;
    }

    public void setTotalChildComment(int totalChildComment) {
        TotalChildComment = totalChildComment;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public int getTypeComment() {
        return TypeComment;
    }

    public void setTypeComment(int typeComment) {
        TypeComment = typeComment;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances, and arrays through
     * newArray, so it must stay public static final and named CREATOR.
     */
    public static final Creator<LastComments> CREATOR = new Creator<LastComments>() {
        @Override
        public LastComments createFromParcel(Parcel in) {
            return new LastComments(in);
        }

        @Override
        public LastComments[] newArray(int size) {
            return new LastComments[size];
        }
    };

    /**
     * Returns 0 because nothing in the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean becomes one byte through writeByte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(CommentID);
        dest.writeString(Content);
        dest.writeParcelable(ByUser, flags);
        dest.writeString(CreatedDate);
        dest.writeString(ModifiedDate);
        dest.writeInt(CountReComment);
        dest.writeString(PostID);
        dest.writeInt(IsApproved);
        dest.writeByte((byte) (IsFirstComment ? 1 : 0));
        dest.writeByte((byte) (IsHidden ? 1 : 0));
        dest.writeByte((byte) (IsLastComment ? 1 : 0));
        dest.writeByte((byte) (IsSpam ? 1 : 0));
        dest.writeString(ParentCommentID);
        dest.writeString(PostName);
        dest.writeInt(TotalChildComment);
        dest.writeInt(Version);
        dest.writeInt(TypeComment);
        dest.writeString(VideoURL);
    }
}
