/*
 * Declares getter and setter pairs for the nine stored fields of DayInfoByMonthPresSchool. Each
 * realmSet$ takes the same type its realmGet$ returns.
 */
package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.DayInfoByMonthPresSchool; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_DayInfoByMonthPresSchoolRealmProxyInterface {
    public int realmGet$KP();
    public int realmGet$P();
    public int realmGet$TotalAttendence();
    public int realmGet$TotalStudent();
    /**
     * studentID is the only String field; the other eight are primitive int, so they cannot hold
     * null.
     */
    public String realmGet$studentID();
    public int realmGet$totalDayLeave();
    public int realmGet$totalDayStuding();
    public int realmGet$totalDayStudy();
    public int realmGet$year();
    public void realmSet$KP(int value);
    public void realmSet$P(int value);
    public void realmSet$TotalAttendence(int value);
    public void realmSet$TotalStudent(int value);
    public void realmSet$studentID(String value);
    public void realmSet$totalDayLeave(int value);
    public void realmSet$totalDayStuding(int value);
    public void realmSet$totalDayStudy(int value);
    public void realmSet$year(int value);
}
