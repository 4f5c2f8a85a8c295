/*
 * A Realm-stored set of monthly totals. Every count is an int that defaults to 0 when not set.
 */
package vn.com.cyretro.sisap.enties.preschool;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DayInfoByMonth extends RealmObject {
    /**
     * The primary key is the month alone, so year is not part of it; two objects for the same
     * month in different years share one key, and Realm keeps at most one object per key.
     */
    @PrimaryKey
    private int month;
    private int year;
    private int totalDayLeave;
    private int totalDayStuding;
    private int totalDayStudy;

    /**
     * These capitalised fields are stored like the others, and their getters and setters keep the
     * capital names.
     */
    private int TotalStudent;
    private int TotalAttendence;
    private int P;
    private int KP;

    public int getKP() {
        return KP;
    }

    public int getMonth() {
        return month;
    }

    public int getP() {
        return P;
    }

    public int getTotalAttendence() {
        return TotalAttendence;
    }

    public int getTotalDayLeave() {
        return totalDayLeave;
    }

    public int getTotalDayStuding() {
        return totalDayStuding;
    }

    public int getTotalDayStudy() {
        return totalDayStudy;
    }

    public int getTotalStudent() {
        return TotalStudent;
    }

    public int getYear() {
        return year;
    }

    public void setKP(int KP) {
        this.KP = KP;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setP(int p) {
        P = p;
    }

    public void setTotalAttendence(int totalAttendence) {
        TotalAttendence = totalAttendence;
    }

    public void setTotalDayLeave(int totalDayLeave) {
        this.totalDayLeave = totalDayLeave;
    }

    public void setTotalDayStuding(int totalDayStuding) {
        this.totalDayStuding = totalDayStuding;
    }

    public void setTotalDayStudy(int totalDayStudy) {
        this.totalDayStudy = totalDayStudy;
    }

    public void setTotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Realm needs this public no-argument constructor to create instances when reading.
     */
    public DayInfoByMonth() {
    }
}
