/*
 * Collects the inputs for a class statistic query: class, fee period and category, period, school
 * year, a reference date and a load status. It only stores values; nothing is validated or
 * derived.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherpreschool;

import java.util.Date;

public class MNTeacherClassStatisticParam {
    private int ClassID;
    /**
     * A String while the other IDs are ints, so it defaults to null rather than 0.
     */
    private String FeePeriodID;
    private int FeeCategoryID;
    private int Period;
    private int SchoolYear;
    /**
     * Null until set; the getter hands back the same Date instance that was stored.
     */
    private Date CurrentDate;

    /**
     * Int code with no named values here; defaults to 0.
     */
    private int StatusLoad;

    public int getClassID() {
        return ClassID;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public int getFeeCategoryID() {
        return FeeCategoryID;
    }

    public String getFeePeriodID() {
        return FeePeriodID;
    }

    public int getPeriod() {
        return Period;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getStatusLoad() {
        return StatusLoad;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public void setFeeCategoryID(int feeCategoryID) {
        FeeCategoryID = feeCategoryID;
    }

    public void setFeePeriodID(String feePeriodID) {
        FeePeriodID = feePeriodID;
    }

    public void setPeriod(int period) {
        Period = period;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStatusLoad(int statusLoad) {
        StatusLoad = statusLoad;
    }
}
