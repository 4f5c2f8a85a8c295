package vn.com.cyretro.sisap.enties.param;

/**
 * Request for the teachers of a school year as seen by the teacher EmployeeID.
 */
public class TeacherParameter {
    private String EmployeeID;
    private int SchoolYear;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.EmployeeID = employeeID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }
}
