/*
 * Holds the class, school year, semester, subject and THAssessmentTypeDetailID of a request for
 * the students of a synthetic evaluation. Callers fill it through the setters and read it back
 * through the getters, and no value is checked.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class GetListStudentSyntheticEvaluateTHParam {
    private int ClassID;
    private int SchoolYear;
    private int Semester;
    private int SubjectID;
    /**
     * Detail code of the kind that CommonEnum's TypeCapacity, TypeQuality and similar enums look
     * up. Like every field here, it stays 0 if never set.
     */
    private int THAssessmentTypeDetailID;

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

    public int getTHAssessmentTypeDetailID() {
        return THAssessmentTypeDetailID;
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

    public void setTHAssessmentTypeDetailID(int TAssessmentTypeDetailID) {
        this.THAssessmentTypeDetailID = TAssessmentTypeDetailID;
    }
}
