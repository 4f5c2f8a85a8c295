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
}
