/*
 * Plain pair of strings with the same names as the time and monthOfYear fields of EvaluateItem,
 * set once by the constructor.
 */
package vn.com.cyretro.sisap.enties.evaluatepreschool;

public class ItemTimeWeekEvaluate  {
    private String time;
    private String monthOfYear;

    public String getMonthOfYear() {
        return monthOfYear;
    }

    public String getTime() {
        return time;
    }

    public void setMonthOfYear(String monthOfYear) {
        this.monthOfYear = monthOfYear;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * No no-argument constructor exists, so both strings must be given, and null is accepted for
     * either.
     */
    public ItemTimeWeekEvaluate(String time, String monthOfYear) {
        this.time = time;
        this.monthOfYear = monthOfYear;
    }
}
