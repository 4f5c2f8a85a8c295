/*
 * Holds one student's attendance entry: an integer absence type plus string student ID, full name,
 * description, comment type and on-time marker. Each field keeps its Java default, zero for the
 * type and null for the strings, until its setter runs.
 */
package vn.com.cyretro.sisap.enties.attendance;

public class StudentAttendance {
    /**
     * A plain int with no range check; zero when never set.
     */
    private int AbsenceType;
    private String CommentType;
    private String Description;
    private String FullName;
    /**
     * Kept as a String, not a boolean, so it holds whatever text was set and is null when unset.
     */
    private String IsAbsenceOnTime;
    private String StudentID;

    public int getAbsenceType() {
        return AbsenceType;
    }

    public String getCommentType() {
        return CommentType;
    }

    public String getDescription() {
        return Description;
    }

    public String getFullName() {
        return FullName;
    }

    public String getIsAbsenceOnTime() {
        return IsAbsenceOnTime;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setAbsenceType(int absenceType) {
        AbsenceType = absenceType;
    }

    public void setCommentType(String commentType) {
        CommentType = commentType;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setIsAbsenceOnTime(String isAbsenceOnTime) {
        IsAbsenceOnTime = isAbsenceOnTime;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
