/*
 * Holds the details of one reminder message: content, FullName, NickName, IDs, an int status and
 * attached pictures. The created, start and end dates are all kept as Strings, unlike
 * GetListReminderParam, which uses java.util.Date, so comparing or reformatting them needs parsing
 * first.
 */
package vn.com.cyretro.sisap.enties.teacher.reminder;

import java.util.List;

public class DetailReminderResponse {
    private String Content;
    private String CreatedDate;
    private String EndDate;
    private String FullName;
    private String MessageID;
    /**
     * A list of MessagePictureReminder, each carrying one picture URL. It is null until set, and
     * the getter returns the stored list itself rather than a copy, so changes made through that
     * list show up here.
     */
    private List<MessagePictureReminder> MessagePicture;
    private String NickName;
    private String StartDate;
    private int Status;
    private String StudentID;
    private String UserID;

    public String getContent() {
        return Content;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getFullName() {
        return FullName;
    }

    public String getMessageID() {
        return MessageID;
    }

    public List<MessagePictureReminder> getMessagePicture() {
        return MessagePicture;
    }

    public String getNickName() {
        return NickName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public int getStatus() {
        return Status;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setMessageID(String messageID) {
        MessageID = messageID;
    }

    /**
     * Stores the caller's list reference as it is. Later edits the caller makes to that list are
     * visible through getMessagePicture.
     */
    public void setMessagePicture(List<MessagePictureReminder> messagePicture) {
        MessagePicture = messagePicture;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
