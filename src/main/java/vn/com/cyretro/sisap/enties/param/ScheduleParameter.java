/*
 * Holds a schedule query made of an employee ID, a teaching date, a school level and a whole-week
 * flag.
 */
package vn.com.cyretro.sisap.enties.param;

public class ScheduleParameter {
    private String EmployeeID;
    /**
     * The date is kept as a String, so its format is whatever the caller puts in; nothing here
     * parses it.
     */
    private String TeachingDate;
    private int SchoolLevel;
    /**
     * Stays false unless setLoadAllWeek(true) is called.
     */
    private boolean IsLoadAllWeek;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public String getTeachingDate() {
        return TeachingDate;
    }

    public boolean isLoadAllWeek() {
        return IsLoadAllWeek;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setLoadAllWeek(boolean loadAllWeek) {
        IsLoadAllWeek = loadAllWeek;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setTeachingDate(String teachingDate) {
        TeachingDate = teachingDate;
    }
}
