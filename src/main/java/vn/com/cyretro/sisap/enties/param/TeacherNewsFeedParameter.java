package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

/**
 * Request for the preschool teacher's news of a day: the kind of data LoadData
 * (CommonEnum.TypeDataNewsFeed as text) for a class or a grade.
 */
public class TeacherNewsFeedParameter {
    private String EmployeeID;
    private Integer ClassID;
    private String GradeID;
    private int SchoolLevel;
    private int SchoolYear;
    private int Period;
    private Date CurrentDate;
    private String LoadData;

    public void setEmployeeID(String employeeID) {
        this.EmployeeID = employeeID;
    }

    public void setClassID(Integer classID) {
        this.ClassID = classID;
    }

    public void setGradeID(String gradeID) {
        this.GradeID = gradeID;
    }

    public void setSchoolLevel(int schoolLevel) {
        this.SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public void setPeriod(int period) {
        this.Period = period;
    }

    public void setCurrentDate(Date currentDate) {
        this.CurrentDate = currentDate;
    }

    public String getLoadData() {
        return LoadData;
    }

    public void setLoadData(String loadData) {
        this.LoadData = loadData;
    }
}
