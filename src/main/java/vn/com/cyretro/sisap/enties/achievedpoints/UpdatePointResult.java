/*
 * Holds an employee ID, a period name, a setting ID and an end date as plain fields with getters
 * and setters and no validation.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

public class UpdatePointResult {
    private String EmployeeID;
    private String PeriodName;
    private int SettingInputScoreID;
    /**
     * Kept as a String exactly as set; nothing here parses it or checks its format.
     */
    private String ToDate;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getPeriodName() {
        return PeriodName;
    }

    public int getSettingInputScoreID() {
        return SettingInputScoreID;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setPeriodName(String periodName) {
        PeriodName = periodName;
    }

    public void setSettingInputScoreID(int settingInputScoreID) {
        SettingInputScoreID = settingInputScoreID;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }
}
