/*
 * Holds the class ID, school year and semester ints used to ask for student evaluations. The
 * object is mutable, and each setter replaces the previous value.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class ListStudentEvaluateParam {
    private int ClassID;
    private int SchoolYear;
    private int Semester;

    public int getClassID() {
        return ClassID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSemester() {
        return Semester;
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
}
