package vn.com.cyretro.sisap.enties.param;

/**
 * Request for a primary student's scores in one subject; the subject ID is also the key the result
 * is stored under.
 */
public class THSubjectScoreDetailParameter {
    private int ClassId;
    private String StudentId;
    private int SubjectId;

    public void setClassId(int classId) {
        this.ClassId = classId;
    }

    public void setStudentId(String studentId) {
        this.StudentId = studentId;
    }

    public int getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(int subjectId) {
        this.SubjectId = subjectId;
    }
}
