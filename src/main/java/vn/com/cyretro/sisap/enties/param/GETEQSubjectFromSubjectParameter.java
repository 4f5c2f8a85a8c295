/*
 * Holds an employee id, a school level and a school year. Unlike most classes here, its field
 * names start lower-case, and the ints default to 0 when unset.
 */
package vn.com.cyretro.sisap.enties.param;

public class GETEQSubjectFromSubjectParameter {

    private String employeeId;
    private int schoolLevel;
    private int schoolYear;

    public String getEmployeeId() {
        return employeeId;
    }

    public int getSchoolLevel() {
        return schoolLevel;
    }

    public int getSchoolYear() {
        return schoolYear;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setSchoolLevel(int schoolLevel) {
        this.schoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        this.schoolYear = schoolYear;
    }
}
