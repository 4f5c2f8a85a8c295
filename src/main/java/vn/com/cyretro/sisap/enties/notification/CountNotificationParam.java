/*
 * Mutable holder for a student ID and a user ID; the class has only the default constructor, so
 * both stay null until the setters run.
 */
package vn.com.cyretro.sisap.enties.notification;

public class CountNotificationParam {
    private String StudentID;
    private String UserID;

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
