/*
 * A Realm-persisted record that pairs a student ID, used as its primary key, with a Date. Each
 * stored ID can appear at most once.
 */
package vn.com.cyretro.sisap.enties.inforstudentv2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class NotificationStudent extends RealmObject {
    @PrimaryKey
    private String studentID;
    private Date date;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public NotificationStudent() {
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }
}
