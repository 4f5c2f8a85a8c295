/*
 * Carries a class ID, school year and semester as three int values through paired getters and
 * setters. Unset fields read as 0, and no setter checks its argument.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class CheckHasSummaryTHParam {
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
