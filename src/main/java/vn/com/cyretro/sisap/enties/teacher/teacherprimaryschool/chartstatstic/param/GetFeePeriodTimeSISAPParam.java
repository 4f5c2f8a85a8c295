package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param;

/**
 * Request for the fee periods of a school year.
 */
public class GetFeePeriodTimeSISAPParam {
    private int SchoolYear;

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }
}
