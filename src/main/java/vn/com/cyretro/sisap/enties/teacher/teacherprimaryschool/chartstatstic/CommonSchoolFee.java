/*
 * Holds one class's fee summary: its ID and name, its total student count and how many of those
 * have not paid.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

public class CommonSchoolFee {
    private int ClassID;
    private String ClassName;
    private int TotalStudent;
    /**
     * Kept separately from TotalStudent with no check, so it is not held at or below that total.
     * It is 0 when unset.
     */
    private int TotalStudentNotPaid;

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getTotalStudent() {
        return TotalStudent;
    }

    public int getTotalStudentNotPaid() {
        return TotalStudentNotPaid;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setTotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }

    public void setTotalStudentNotPaid(int totalStudentNotPaid) {
        TotalStudentNotPaid = totalStudentNotPaid;
    }
}
