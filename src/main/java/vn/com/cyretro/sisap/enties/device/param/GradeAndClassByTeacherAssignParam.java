/*
 * Request holder for an employee ID, a school level and a school year. Callers can fill it through
 * setters after the no-argument constructor, or all at once through the three-argument one.
 */
package vn.com.cyretro.sisap.enties.device.param;

public class GradeAndClassByTeacherAssignParam {

    private String EmployeeId;
    private int SchoolLevel;
    private int SchoolYear;

    public GradeAndClassByTeacherAssignParam() {
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setEmployeeId(String EmployeeId) {
        this.EmployeeId = EmployeeId;
    }

    public void setSchoolLevel(int SchoolLevel) {
        this.SchoolLevel = SchoolLevel;
    }

    public void setSchoolYear(int SchoolYear) {
        this.SchoolYear = SchoolYear;
    }

    /**
     * The arguments come in the order level, year, then employee, which differs from the field
     * order.
     */
    public GradeAndClassByTeacherAssignParam(int schoolLevel, int schoolYear, String employeeId) {
        SchoolLevel = schoolLevel;
        SchoolYear = schoolYear;
        EmployeeId = employeeId;
    }
}
