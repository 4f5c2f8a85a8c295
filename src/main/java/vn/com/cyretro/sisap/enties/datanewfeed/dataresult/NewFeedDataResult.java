/*
 * Plain holder for one feed post: ID, date strings, text, counts, author, category, group,
 * privacy, like state, media and reactions. Unlike NewFeedRespone it is neither a Realm object nor
 * Parcelable, so its getters and setters read and write the fields directly. Its fields mostly
 * match NewFeedRespone's, but ShareCount is a String here and an int there, so a share count moved
 * between the two must be converted.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

import io.realm.RealmList;

public class NewFeedDataResult {
    private String Id;
    private String CreatedDate;
    private String ModifiedDate;
    private String Content;
    /**
     * CommentCount defaults to 0 and IsLike to false. The object fields stay null until they are
     * set.
     */
    private int CommentCount;
    private CommentsData Comments;
    private NewFeedByUser ByUser;
    private CategoryNewFeed ByCategory;
    private String Privacy;
    private GroupSocial ByGroup;
    private String ShareCount;
    private boolean IsLike;
    /**
     * Holds a RealmList without this class being a Realm object. The list is only stored and
     * returned here.
     */
    private RealmList<MediaData> Media;
    private Emotion LikeCount;

    public CategoryNewFeed getByCategory() {
        return ByCategory;
    }

    public GroupSocial getByGroup() {
        return ByGroup;
    }

    public NewFeedByUser getByUser() {
        return ByUser;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public CommentsData getComments() {
        return Comments;
    }

    public String getContent() {
        return Content;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getId() {
        return Id;
    }

    public Emotion getLikeCount() {
        return LikeCount;
    }

    public RealmList<MediaData> getMedia() {
        return Media;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public String getPrivacy() {
        return Privacy;
    }

    public String getShareCount() {
        return ShareCount;
    }

    /**
     * Reads IsLike. The getter and setter are named isLike and setLike rather than after the
     * field.
     */
    public boolean isLike() {
        return IsLike;
    }


    public void setByCategory(CategoryNewFeed byCategory) {
        ByCategory = byCategory;
    }

    public void setByGroup(GroupSocial byGroup) {
        ByGroup = byGroup;
    }

    public void setByUser(NewFeedByUser byUser) {
        ByUser = byUser;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public void setComments(CommentsData comments) {
        Comments = comments;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLike(boolean like) {
        IsLike = like;
    }

    public void setLikeCount(Emotion likeCount) {
        LikeCount = likeCount;
    }

    public void setMedia(RealmList<MediaData> media) {
        Media = media;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setPrivacy(String privacy) {
        Privacy = privacy;
    }

    /**
     * Takes the count as text to match the field, unlike the int setter in NewFeedRespone.
     */
    public void setShareCount(String shareCount) {
        ShareCount = shareCount;
    }
}
