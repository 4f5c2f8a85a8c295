/*
 * Bundles class, student, school year, a date and a week flag into one timetable query, each
 * behind a getter and setter pair with no validation.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

/**
 * Request for the timetable of a class on CurrentDate, or of its whole week when LoadAllWeek.
 */
public class TimeTableByDateParameter {
    private int ClassID;
    private String StudentID;
    private int SchoolYear;
    private Date CurrentDate;
    /**
     * A primitive boolean, so it is false unless setLoadAllWeek(true) is called, and the query
     * then asks for one day.
     */
    private boolean LoadAllWeek;

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        this.ClassID = classID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        this.StudentID = studentID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(Date currentDate) {
        this.CurrentDate = currentDate;
    }

    /**
     * The boolean getter uses the get prefix rather than is, so code looking for isLoadAllWeek
     * will not find it.
     */
    public boolean getLoadAllWeek() {
        return LoadAllWeek;
    }

    public void setLoadAllWeek(boolean loadAllWeek) {
        this.LoadAllWeek = loadAllWeek;
    }
}
