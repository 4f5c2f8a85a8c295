/*
 * Carries a DBOptionID and a school year in public fields that also have accessors. The
 * two-argument constructor sets both, and the empty one leaves DBOptionID null and SchoolYear at
 * 0.
 */
package vn.com.cyretro.sisap.enties.param;

public class GetSwitchPushNotificationParam {
    public String DBOptionID;

    public int SchoolYear;

    public String getDBOptionID() {
        return DBOptionID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setDBOptionID(String DBOptionID) {
        this.DBOptionID = DBOptionID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public GetSwitchPushNotificationParam(String DBOptionID, int schoolYear) {
        this.DBOptionID = DBOptionID;
        SchoolYear = schoolYear;
    }

    public GetSwitchPushNotificationParam() {
    }
}
