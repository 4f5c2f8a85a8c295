/*
 * Per-class attendance row: class ID and name with Late, NotPermision, Permision and TotalStudent
 * counts, all primitive ints set and read through plain accessors.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

public class GetClassAttendaceByGradeResponse {
    private int ClassID;
    private String ClassName;
    /**
     * The counts are primitive, so a missing value reads as zero; unlike those in
     * AttendanceClassInfo, they can never be null.
     */
    private int Late;
    private int NotPermision;
    private int Permision;
    /**
     * Nothing here ties TotalStudent to the other three counts; any sum or ratio is left to the
     * caller.
     */
    private int TotalStudent;

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getLate() {
        return Late;
    }

    public int getNotPermision() {
        return NotPermision;
    }

    public int getPermision() {
        return Permision;
    }

    public int getTotalStudent() {
        return TotalStudent;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setLate(int late) {
        Late = late;
    }

    public void setNotPermision(int notPermision) {
        NotPermision = notPermision;
    }

    public void setPermision(int permision) {
        Permision = permision;
    }

    public void setTotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }
}
