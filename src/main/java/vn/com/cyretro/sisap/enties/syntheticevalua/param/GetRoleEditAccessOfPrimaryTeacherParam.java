/*
 * Pairs an employee ID string with a school year int; EmployeeID stays null until it is set, while
 * SchoolYear defaults to 0.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class GetRoleEditAccessOfPrimaryTeacherParam {
    private String EmployeeID;
    private int SchoolYear;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
