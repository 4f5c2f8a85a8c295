package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

/**
 * Request for the primary school's menu of the week holding CurrentDate.
 */
public class THWeeklyMenuInWeek {
    private int SchoolYear;
    private Date CurrentDate;

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public void setCurrentDate(Date currentDate) {
        this.CurrentDate = currentDate;
    }
}
