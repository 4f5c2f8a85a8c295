package vn.com.cyretro.sisap.enties.param;

/**
 * Request for the learning summary of a student in a class.
 */
public class SumaryLearningParameter {
    private String StudentID;
    private int ClassID;

    public void setStudentID(String studentID) {
        this.StudentID = studentID;
    }

    public void setClassID(int classID) {
        this.ClassID = classID;
    }
}
