/*
 * Groups a student ID with integer subject and class IDs for a detailed learning-outcomes request.
 * The ints read as 0 if their setters are never called.
 */
package vn.com.cyretro.sisap.enties.param;

public class LearningOutcomesDetailParameter {
    private String StudentID;
    private int SubjectID;
    private int ClassID;

    public int getClassID() {
        return ClassID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }
}
