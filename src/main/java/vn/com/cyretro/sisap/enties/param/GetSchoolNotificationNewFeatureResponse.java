/*
 * Holds one notification: creation date, title, content, id, start and end dates and an app
 * number. Values are stored as given through accessor pairs, and nothing is derived.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class GetSchoolNotificationNewFeatureResponse {

    private Date CreatedDate;
    private String Title;
    private String Content;
    private int NotificationID;
    /**
     * Dates are stored by reference without copying, so mutating a Date after passing it in
     * changes this object. Nothing checks that StartDate falls before EndDate.
     */
    private Date StartDate;
    private Date EndDate;
    private int App;

    public Date getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(Date CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getNotificationID() {
        return NotificationID;
    }

    public void setNotificationID(int NotificationID) {
        this.NotificationID = NotificationID;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public void setStartDate(Date StartDate) {
        this.StartDate = StartDate;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public void setEndDate(Date endDate) {
        this.EndDate = endDate;
    }

    public int getApp() {
        return App;
    }

    public void setApp(int App) {
        this.App = App;
    }
}
