/*
 * Holds the data for one comment request: post ID, user ID, user name, content, a parent comment
 * ID, a ListUserPushNotify string and ByUser, plus take and skip ints. The field declarations are
 * spread among the accessors, and only the default constructor exists, so the strings start as
 * null and the ints at 0.
 */
package vn.com.cyretro.sisap.enties.param;

public class CommentParameter {

    private String postId;
    private String userId;
    private String userName;
    private String content;

    public CommentParameter() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Declared in the middle of the class; where a field sits makes no difference, since it is
     * still initialized before any constructor body runs.
     */
    private String ParentCommentID;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getParentCommentID() {
        return ParentCommentID;
    }

    public void setParentCommentID(String parentCommentID) {
        ParentCommentID = parentCommentID;
    }

    /**
     * A single string rather than a list type; any separator inside it is up to the caller.
     */
    private String ListUserPushNotify;


    public String getListUserPushNotify() {
        return ListUserPushNotify;
    }

    public void setListUserPushNotify(String listUserPushNotify) {
        ListUserPushNotify = listUserPushNotify;
    }

    public String getByUser() {
        return ByUser;
    }

    public void setByUser(String byUser) {
        ByUser = byUser;
    }

    private String ByUser;
    /**
     * These are lower-case take and skip, not the capitalized Skip and Take used in
     * BaseParamLoadMore.
     */
    private int take;
    private int skip;

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getTake() {
        return take;
    }

    public void setTake(int take) {
        this.take = take;
    }

}
