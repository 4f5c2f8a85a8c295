/*
 * Carries class ID, school year and semester as ints for a subject request tied to the teacher
 * role. Unset fields read as 0, and the setters accept any int, including negative ones.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class PullSubjectForTeacherRoleParam {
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
