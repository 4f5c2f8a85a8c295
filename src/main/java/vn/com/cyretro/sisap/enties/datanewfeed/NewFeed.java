/*
 * Plain in-memory model of a feed item with text fields, share, comment and like counts, a like
 * flag and a numeric id. It extends no Realm type and implements no Parcelable, so this class
 * alone is neither stored nor parceled.
 */
package vn.com.cyretro.sisap.enties.datanewfeed;

public class NewFeed {
    private String avatar;
    private String content;
    private String title;
    private String byUserName;
    /**
     * The counters are plain ints with no bounds checks, so the setters accept negatives, and the
     * counters default to 0.
     */
    private int countShare;
    private int countComment;
    private int countLike;
    /**
     * The boolean accessors are isLike and setLike rather than getIsLike, which follows the
     * JavaBeans form for primitive booleans.
     */
    private boolean isLike;

    /**
     * The long id defaults to 0 when never set.
     */
    private long newFeedId;


    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public long getNewFeedId() {
        return newFeedId;
    }

    public void setNewFeedId(long newFeedId) {
        this.newFeedId = newFeedId;
    }

    public int getCountLike() {
        return countLike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }

    public int getCountShare() {
        return countShare;
    }

    public void setCountShare(int countShare) {
        this.countShare = countShare;
    }

    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public String getByUserName() {
        return byUserName;
    }

    public void setByUserName(String byUserName) {
        this.byUserName = byUserName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
