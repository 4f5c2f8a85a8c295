/*
 * Holds the same class, school year and semester triple as CheckHasSummaryTHParam, plus a subject
 * ID that narrows a lookup to one subject; all four are plain ints.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class CheckHasSummaryTHSubjectTeacherParam {
    private int ClassID;

    private int SchoolYear;

    private int Semester;

    /**
     * SubjectID reads 0 until setSubjectID is called, so a caller that forgets it sends 0 rather
     * than failing.
     */
    private int SubjectID;

    public int getClassID() {
        return ClassID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSemester() {
        return Semester;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }
}
