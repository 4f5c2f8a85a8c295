package vn.com.cyretro.sisap.enties.teacher.teacherpreschool;

/**
 * Holds a grade's ID and name as strings; the no-argument constructor leaves both null until their
 * setters run.
 */
public class ClassPreResponse {
    private String GradeID;
    private String GradeName;
    public ClassPreResponse() {
    }

    public String getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }
}
