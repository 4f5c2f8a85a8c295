/*
 * Carries the filter for loading week plans for a teacher: class, grade, employee, school year, a
 * reference date and whether every week is wanted. It only stores values, with no checks.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class WeekPlanBySchoolYearForTeacherParam {

    /**
     * A primitive int, so it is 0 when unset, while GradeID and EmployeeID are strings that stay
     * null.
     */
    private int ClassID;
    /**
     * java.util.Date is mutable and the setter keeps the given reference, so changing that Date
     * later also changes this object.
     */
    private Date CurrentDate;
    private String EmployeeID;
    private String GradeID;
    private boolean IsLoadAllWeek;
    private int SchoolYear;

    public int getClassID() {
        return ClassID;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getGradeID() {
        return GradeID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    /**
     * Boolean getter named with "is" and without the field's "Is" prefix.
     */
    public boolean isLoadAllWeek() {
        return IsLoadAllWeek;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public void setLoadAllWeek(boolean loadAllWeek) {
        IsLoadAllWeek = loadAllWeek;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
