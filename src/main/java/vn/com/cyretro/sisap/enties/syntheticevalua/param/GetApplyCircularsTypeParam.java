/*
 * Bundles a class ID, a grade ID and a school year as ints for one request. Each getter returns
 * exactly what its setter stored, or 0 if the setter was never called.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class GetApplyCircularsTypeParam {


    private int ClassID;

    private int GradeID;

    private int SchoolYear;

    public int getClassID() {
        return ClassID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
