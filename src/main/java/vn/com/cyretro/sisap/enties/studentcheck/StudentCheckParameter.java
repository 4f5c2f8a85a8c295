/*
 * Groups the five values of an attendance-list request: class, school level, employee ID, current
 * date and school year. Date and year travel as unchecked strings, so their format is whatever the
 * caller sets. ClassID is an int here but a String on StudentCheck, so a conversion sits between
 * the two.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

public class StudentCheckParameter {
    private int ClassID;
    private int SchoolLevel;
    private String EmployeeID;
    private String CurrentDate;
    private String SchoolYear;

    public StudentCheckParameter() {
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(String currentDate) {
        CurrentDate = currentDate;
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        SchoolYear = schoolYear;
    }
}
