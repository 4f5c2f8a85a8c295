/*
 * Holds one month value as a String. No format is imposed or checked here.
 */
package vn.com.cyretro.sisap.enties.teacher.reminder;

public class GetMonthsInSchoolYearResponse {
    private String Month;

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }
}
