/*
 * Holds the inputs for a weekly menu request: student ID, class ID, school year, school level, a
 * current date and a LoadData string. It can be made empty and filled by setters, or filled in one
 * step by the six-argument constructor.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class MNWeeklyMenuInWeek {
    private String StudentID;
    private int ClassID;
    private int SchoolYear;
    private int SchoolLevel;
    private Date CurrentDate;
    private String LoadData;

    public MNWeeklyMenuInWeek() {
    }

    public int getClassID() {
        return ClassID;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public String getLoadData() {
        return LoadData;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public void setLoadData(String loadData) {
        LoadData = loadData;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    /**
     * Assigns every field from its argument by position. The three int parameters classID,
     * schoolYear and schoolLevel sit next to each other, so a swapped call compiles and silently
     * stores the wrong values.
     */
    public MNWeeklyMenuInWeek(String studentID, int classID, int schoolYear, int schoolLevel, Date currentDate, String loadData) {
        StudentID = studentID;
        ClassID = classID;
        SchoolYear = schoolYear;
        SchoolLevel = schoolLevel;
        CurrentDate = currentDate;
        LoadData = loadData;
    }
}
