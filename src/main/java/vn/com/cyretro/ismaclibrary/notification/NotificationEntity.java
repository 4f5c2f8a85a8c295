/*
 * Holds one notification's values in public fields with matching getters and setters and no
 * checks. NotificationDetail fills one through the setters after a download, marks it read and
 * hands it to XMLHelper. XMLHelper stores it under its notificationID.
 */
package vn.com.cyretro.ismaclibrary.notification;

public class NotificationEntity {

    public NotificationEntity() {
    }

    /**
     * Sets every field except type, which keeps its default of 0.
     */
    public NotificationEntity(int notificationID, String title,
                              String subContent, String contentDetail, String detailUri,
                              boolean isRead, boolean isForceRead, String createDate) {
        this.notificationID = notificationID;
        this.title = title;
        this.subContent = subContent;
        this.contentDetail = contentDetail;
        this.detailUri = detailUri;
        this.isRead = isRead;
        this.isForceRead = isForceRead;
        this.createDate = createDate;
    }

    /**
     * NotificationDetail turns this into a string to find, update or add the stored entry.
     */
    public int notificationID;
    public String title;
    public String subContent;
    public String contentDetail;
    public String detailUri;
    public boolean isRead;
    public boolean isForceRead;
    public String createDate;
    /**
     * Neither constructor sets this, so it stays 0 unless setType is called.
     */
    public int type;

    public int getNotificationID() {
        return notificationID;
    }

    public String getTitle() {
        return title;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public String getDetailUri() {
        return detailUri;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isForceRead() {
        return isForceRead;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getType() {
        return type;
    }

    public void setNotificationID(int notificationID) {
        this.notificationID = notificationID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public void setDetailUri(String detailUri) {
        this.detailUri = detailUri;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setForceRead(boolean isForceRead) {
        this.isForceRead = isForceRead;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setType(int type) {
        this.type = type;
    }
}
