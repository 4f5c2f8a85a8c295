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

    public String getLoadData() {
        return LoadData;
    }

    public void setLoadData(String loadData) {
        this.LoadData = loadData;
    }
}
