package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param;

/**
 * Request for the primary subjects of an assessment type for a grade and class (-1 for all).
 */
public class GetTHSubjectByTypeSISAPParam {
    private int SchoolYear;
    private int GradeID;
    private int ClassID;
    private int Semester;
    private int Type;

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public void setGradeID(int gradeID) {
        this.GradeID = gradeID;
    }

    public void setClassID(int classID) {
        this.ClassID = classID;
    }

    public void setSemester(int semester) {
        this.Semester = semester;
    }

    public void setType(int type) {
        this.Type = type;
    }
}
