/*
 * Carries one notification about a post: who caused it, the user and post it concerns, its text,
 * dates as raw strings, a numeric type and version, and read and preview flags. Extra details
 * exist twice, as the raw ExtraData string and as an ExtraData object. No method here links the
 * two. All state is plain fields behind getters and setters with no checks.
 */
package vn.com.cyretro.sisap.enties;

import vn.com.cyretro.sisap.enties.reponse.ExtraData;

public class SocialNotification {
    private String Content;
    /**
     * Dates are held as unparsed strings; nothing here parses, orders or compares them.
     */
    private String CreatedDate;
    private String ByUser;
    private String Id;
    private String ModifiedDate;
    private String UserID;
    /**
     * Raw form of the extra details. Setting it does not fill ExtraDataObj, which a caller must
     * set on its own.
     */
    private String ExtraData;
    private String PostID;
    /**
     * Numeric type code. As an int it reads 0 when never set, and no range is checked.
     */
    private int NotifyType;
    private int Version;
    /**
     * Object form of the extra details. It is kept apart from the ExtraData string, so the two can
     * disagree if only one is set.
     */
    private ExtraData ExtraDataObj;
    /**
     * Both flags are false until set. Their accessors are isRead/setRead and isPreview/setPreview,
     * not names starting with "IsRead".
     */
    private boolean IsRead;
    private boolean IsPreview;

    public String getContent() {
        return Content;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getByUser() {
        return ByUser;
    }

    public String getId() {
        return Id;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public String getUserID() {
        return UserID;
    }

    public String getExtraData() {
        return ExtraData;
    }

    public String getPostID() {
        return PostID;
    }

    public int getNotifyType() {
        return NotifyType;
    }

    public int getVersion() {
        return Version;
    }

    public boolean isRead() {
        return IsRead;
    }

    public boolean isPreview() {
        return IsPreview;
    }

    public void setPreview(boolean isPreview) {
        IsPreview = isPreview;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setByUser(String byUser) {
        ByUser = byUser;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setExtraData(String extraData) {
        ExtraData = extraData;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }

    public void setNotifyType(int notifyType) {
        NotifyType = notifyType;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public void setRead(boolean isRead) {
        IsRead = isRead;
    }

    public ExtraData getExtraDataObj() {
        return ExtraDataObj;
    }

    public void setExtraDataObj(ExtraData extraDataObj) {
        ExtraDataObj = extraDataObj;
    }
}
