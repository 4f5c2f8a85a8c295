/*
 * Collects the inputs for a learning-outcomes query: student, class, school level, school year, a
 * current date and a LoadData string. It is a mutable holder with no logic. Unset int fields stay
 * 0 and unset references stay null.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

/**
 * Param kết quả học tập
 */
public class LearningOutcomesParameter {
    private String StudentID;
    private int ClassID;
    private String LoadData;
    private int SchoolLevel;
    private int SchoolYear;
    /**
     * This field holds a java.util.Date reference, so getCurrentDate hands back the same mutable
     * object that was set, not a copy.
     */
    private Date CurrentDate;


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

}
