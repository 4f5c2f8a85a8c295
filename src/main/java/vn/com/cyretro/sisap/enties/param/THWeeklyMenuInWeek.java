package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

/**
 * Request for the primary school's menu of the week holding CurrentDate.
 */
public class THWeeklyMenuInWeek {
    private int SchoolYear;
    private Date CurrentDate;
}
