/*
 * Pairs a student ID with a user ID. Both start null and change only through their setters, with
 * no checks.
 */
package vn.com.cyretro.sisap.enties.param;

public class NotifyIsPreviewParameter {

    private String StudentID;
    private String UserID;

    public String getStudentID() {
        return StudentID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }


}
