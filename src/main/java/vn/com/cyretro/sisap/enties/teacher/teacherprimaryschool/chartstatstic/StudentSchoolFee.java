/*
 * Holds one student's fee row: ID, full name and the remaining amount owed.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

public class StudentSchoolFee implements java.io.Serializable {
    private String StudentID;
    private String FullName;
    /**
     * An int, so the amount is a whole number within int range, up to 2,147,483,647, and 0 when
     * unset.
     */
    private int RemainingAmount;

    public String getFullName() {
        return FullName;
    }

    public int getRemainingAmount() {
        return RemainingAmount;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setRemainingAmount(int remainingAmount) {
        RemainingAmount = remainingAmount;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
