/*
 * Holds one note tied to a student: a date string, an int comment type, a description and a
 * student id, read and written through plain accessors.
 */
package vn.com.cyretro.sisap.enties.reponse;

/**
 * No constructor is declared, so an instance starts with null strings and a CommentType of 0.
 */
public class DiligenceTimeResult {
    private String AbsenceDate;
    private int CommentType;
    private String Description;
    private String StudentID;

    public String getAbsenceDate() {
        return AbsenceDate;
    }

    public int getCommentType() {
        return CommentType;
    }

    public String getDescription() {
        return Description;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setAbsenceDate(String absenceDate) {
        AbsenceDate = absenceDate;
    }

    public void setCommentType(int commentType) {
        CommentType = commentType;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
