/*
 * Carries an employee ID, a school year, a grade, a semester and a permission flag as plain fields
 * with getters and setters. There is no constructor, so the ints start at 0, the flag at false and
 * the ID at null until set.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

public class SubjectByTeacherAssignment {
    private String EmployeeID;
    private int SchoolYear;
    private int GradeID;
    private int Semester;
    /**
     * Read through isFullPermissionStudent and written through setFullPermissionStudent, whose
     * names drop the Is prefix of the field.
     */
    private boolean IsFullPermissionStudent;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSemester() {
        return Semester;
    }

    public boolean isFullPermissionStudent() {
        return IsFullPermissionStudent;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setFullPermissionStudent(boolean fullPermissionStudent) {
        IsFullPermissionStudent = fullPermissionStudent;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }
}
