package vn.com.cyretro.sisap.enties.reponse;

/**
 * One holiday of the school year, from FromDate to ToDate inclusive. The server sends both days
 * as text ("yyyy-MM-dd'T'HH:mm:ss"); callers parse them.
 */
public class HolidayResult {
    private String FromDate;
    private String ToDate;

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
