/*
 * Carries the string identifiers and names attached to a reminder: message ID, student ID, teacher
 * ID, teacher name and full name.
 */
package vn.com.cyretro.sisap.enties.teacher.reminder;

public class AcceptReminderParam {
    private String FullName;
    private String MessageID;
    private String StudentID;
    private String TeacherID;
    private String TeacherName;

    /**
     * Leaves every field null until the setters fill it.
     */
    public AcceptReminderParam() {
    }

    /**
     * Sets only MessageID. The student, teacher and name fields stay null, so any caller that
     * needs them must call the setters after construction.
     */
    public AcceptReminderParam(String messageID) {
        MessageID = messageID;
    }

    public String getFullName() {
        return FullName;
    }

    public String getMessageID() {
        return MessageID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setMessageID(String messageID) {
        MessageID = messageID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }
}
