package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param;

import java.util.Date;

/**
 * Request for a class's statistic cards: diligence over Period, study results of a semester,
 * subject and assessment type, and school fees of a fee period and category (-1 or empty for
 * all).
 */
public class HomeRoomTeacherClassStatisticSISAPParam {
    private int SchoolYear;
    private int GradeID;
    private Integer ClassID;
    private Date CurrentDate;
    private int StatusLoad;
    private int Period;
    private int Semester;
    private int SubjectID;
    private int Type;
    private String FeePeriodID;
    private int FeeCategoryID;

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public void setGradeID(int gradeID) {
        this.GradeID = gradeID;
    }

    public void setClassID(Integer classID) {
        this.ClassID = classID;
    }

    public void setCurrentDate(Date currentDate) {
        this.CurrentDate = currentDate;
    }

    public void setStatusLoad(int statusLoad) {
        this.StatusLoad = statusLoad;
    }

    public void setPeriod(int period) {
        this.Period = period;
    }

    public void setSemester(int semester) {
        this.Semester = semester;
    }

    public void setSubjectID(int subjectID) {
        this.SubjectID = subjectID;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public void setFeePeriodID(String feePeriodID) {
        this.FeePeriodID = feePeriodID;
    }

    public void setFeeCategoryID(int feeCategoryID) {
        this.FeeCategoryID = feeCategoryID;
    }
}
