package vn.com.cyretro.sisap.enties.reponse;

/**
 * One holiday of the school year: its name, from FromDate to ToDate inclusive. The server sends
 * both days as text ("yyyy-MM-dd'T'HH:mm:ss"); callers parse them.
 */
public class HolidayResult {
    private String HolidayName;
    private String FromDate;
    private String ToDate;

    public String getHolidayName() {
        return HolidayName;
    }

    public void setHolidayName(String holidayName) {
        this.HolidayName = holidayName;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        this.ToDate = toDate;
    }
}
