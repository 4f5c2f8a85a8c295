package vn.com.cyretro.sisap.enties.inforstudentv2;

/**
 * Bus event asking the screens of a student to reload that student's notifications.
 */
public class UpdateNotificationStudent {
    private String studentID;

    public UpdateNotificationStudent(String studentID) {
        this.studentID = studentID;
    }

    public String getStudentID() {
        return studentID;
    }
}
