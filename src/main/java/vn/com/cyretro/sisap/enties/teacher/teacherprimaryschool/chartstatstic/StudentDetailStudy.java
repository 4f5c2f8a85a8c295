/*
 * Holds one student's study result row: ID, full name, a description and a completion level ID.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

/**
 * Implements java.io.Serializable, and every field is a String or int, so instances serialize with
 * no extra handling.
 */
public class StudentDetailStudy implements java.io.Serializable {
    private String StudentID;
    private String FullName;
    private String Description;
    // mức hoàn thành
    private int CompleteLevelID;

    /**
     * Returns 0 when the level was never set.
     */
    public int getCompleteLevelID() {
        return CompleteLevelID;
    }

    public String getDescription() {
        return Description;
    }

    public String getFullName() {
        return FullName;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setCompleteLevelID(int completeLevelID) {
        CompleteLevelID = completeLevelID;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
