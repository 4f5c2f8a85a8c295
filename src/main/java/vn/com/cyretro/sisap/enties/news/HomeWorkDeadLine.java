/*
 * Realm model for one homework deadline: expiry date, homework id, subject id and name, title and
 * user id. It declares no primary key and has only the empty constructor, so every field is filled
 * through setters and identical entries can be stored side by side.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmObject;

public class HomeWorkDeadLine extends RealmObject {
    /**
     * The expiry date is a string that nothing here parses or compares, so ordering by deadline
     * needs it converted first.
     */
    private String ExpireDate;
    private String HomeWorkID;
    /**
     * The subject id is the only numeric field and reads 0 when unset.
     */
    private int SubjectID;
    private String SubjectName;
    private String Title;
    private String UserID;

    public HomeWorkDeadLine() {
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public String getHomeWorkID() {
        return HomeWorkID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getTitle() {
        return Title;
    }

    public String getUserID() {
        return UserID;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    public void setHomeWorkID(String homeWorkID) {
        HomeWorkID = homeWorkID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
