/*
 * Gathers seven int inputs that describe which scores to look up: class, grade, school level,
 * school year, semester, and a lock object given by ID and type. Each field has one getter and one
 * setter that copy the value with no range check, and any field left unset reads as 0.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class GetScoreManagementInfoParam {

    private int ClassID;

    private int GradeID;

    /**
     * LockObjectID and LockObjectType are set separately and nothing here keeps them consistent,
     * so setting one leaves the other at its earlier value or at 0.
     */
    private int LockObjectID;

    private int LockObjectType;

    private int SchoolLevel;

    private int SchoolYear;

    private int Semester;


    public int getClassID() {
        return ClassID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public int getLockObjectID() {
        return LockObjectID;
    }

    public int getLockObjectType() {
        return LockObjectType;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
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

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setLockObjectID(int lockObjectID) {
        LockObjectID = lockObjectID;
    }

    public void setLockObjectType(int lockObjectType) {
        LockObjectType = lockObjectType;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }
}
