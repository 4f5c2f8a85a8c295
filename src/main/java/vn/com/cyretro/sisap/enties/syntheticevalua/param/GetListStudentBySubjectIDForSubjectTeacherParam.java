/*
 * Carries the inputs for listing students by subject: class, school year, semester, a status code
 * and a subject ID. All five are ints with getter and setter pairs and no checks.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class GetListStudentBySubjectIDForSubjectTeacherParam {
    private int ClassID;
    private int SchoolYear;
    private int Semester;
    /**
     * Status is passed through untouched and its allowed values are not defined here; an unset
     * Status reads as 0, which cannot be told apart from an explicit 0.
     */
    private int Status;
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

    public int getStatus() {
        return Status;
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

    public void setStatus(int status) {
        Status = status;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }
}
