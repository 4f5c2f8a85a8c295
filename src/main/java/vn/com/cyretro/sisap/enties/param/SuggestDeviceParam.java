package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

/**
 * Request for the equipment another teacher registered in one week, filtered by a search text.
 */
public class SuggestDeviceParam {
    private String EmployeeID;
    private Date FromDate;
    private Date ToDate;
    private String KeySearch;

    public SuggestDeviceParam(String employeeID, Date fromDate, Date toDate, String keySearch) {
        this.EmployeeID = employeeID;
        this.FromDate = fromDate;
        this.ToDate = toDate;
        this.KeySearch = keySearch;
    }
}
