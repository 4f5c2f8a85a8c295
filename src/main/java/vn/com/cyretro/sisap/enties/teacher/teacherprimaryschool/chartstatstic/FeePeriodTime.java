/*
 * Holds one fee collection period with a String ID, unlike the int ID in FeeCategory, and a
 * display name. Both are null until set.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

public class FeePeriodTime {
    private String FeePeriodID;
    private String FeePeriodName;

    public String getFeePeriodID() {
        return FeePeriodID;
    }

    public String getFeePeriodName() {
        return FeePeriodName;
    }

    public void setFeePeriodID(String feePeriodID) {
        FeePeriodID = feePeriodID;
    }

    public void setFeePeriodName(String feePeriodName) {
        FeePeriodName = feePeriodName;
    }
}
