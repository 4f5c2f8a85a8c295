/*
 * Stores one student's monthly day counts and totals as a Realm database object keyed by student
 * id. Each public getter and setter goes through a matching realmGet$ or realmSet$ method. On a
 * plain unmanaged instance, those methods just read and write the fields; a Realm proxy subclass
 * overrides them to read and write the database. Code that changes a value should therefore use
 * the setters rather than assign a field directly, and setting values on a managed instance has to
 * happen inside a Realm write transaction.
 */
package vn.com.cyretro.sisap.enties;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_DayInfoByMonthPresSchoolRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class DayInfoByMonthPresSchool extends RealmObject implements vn_com_cyretro_sisap_enties_DayInfoByMonthPresSchoolRealmProxyInterface {

    /**
     * Realm keeps at most one stored object per studentID, so copying in another object with the
     * same id through an update-style copy replaces the old one instead of adding a second.
     */
    @PrimaryKey
    private String studentID;
    private int totalDayStuding;//tổng số buổi của tháng
    private int totalDayLeave;//tổng số buổi nghỉ phép
    private int totalDayStudy;//tổng số buổi đi học
    private int year;
    private int KP;
    private int P;
    private int TotalAttendence;
    private int TotalStudent;

    public int getKP() {
        return realmGet$KP();
    }

    public int getP() {
        return realmGet$P();
    }


    public String getStudentID() {
        return realmGet$studentID();
    }

    public int getTotalAttendence() {
        return realmGet$TotalAttendence();
    }

    public int getTotalDayLeave() {
        return realmGet$totalDayLeave();
    }

    public int getTotalDayStuding() {
        return realmGet$totalDayStuding();
    }

    public int getTotalDayStudy() {
        return realmGet$totalDayStudy();
    }

    public int getTotalStudent() {
        return realmGet$TotalStudent();
    }

    public int getYear() {
        return realmGet$year();
    }

    public void setKP(int KP) {
        realmSet$KP(KP);
    }

    public void setP(int p) {
        realmSet$P(p);
    }


    public void setStudentID(String studentID) {
        realmSet$studentID(studentID);
    }

    public void setTotalAttendence(int totalAttendence) {
        realmSet$TotalAttendence(totalAttendence);
    }

    public void setTotalDayLeave(int totalDayLeave) {
        realmSet$totalDayLeave(totalDayLeave);
    }

    public void setTotalDayStuding(int totalDayStuding) {
        realmSet$totalDayStuding(totalDayStuding);
    }

    public void setTotalDayStudy(int totalDayStudy) {
        realmSet$totalDayStudy(totalDayStudy);
    }

    public void setTotalStudent(int totalStudent) {
        realmSet$TotalStudent(totalStudent);
    }

    public void setYear(int year) {
        realmSet$year(year);
    }

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public DayInfoByMonthPresSchool() {
        // When the instance is a Realm proxy, this hooks the object to its Realm context before
        // any value is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through realmSet$ so that a managed proxy records the value too, and it gives the
        // primary key a non-null starting value.
        this.realmSet$studentID("");
    }

    /**
     * The realmGet$ and realmSet$ methods implement the generated proxy interface and touch only
     * the fields. Their names must match the interface, so renaming a field's accessor pair breaks
     * the build.
     */
    @Override
    public int realmGet$KP() {
        return KP;
    }

    @Override
    public int realmGet$P() {
        return P;
    }



    @Override
    public int realmGet$TotalAttendence() {
        return TotalAttendence;
    }

    @Override
    public int realmGet$TotalStudent() {
        return TotalStudent;
    }

    @Override
    public String realmGet$studentID() {
        return studentID;
    }

    @Override
    public int realmGet$totalDayLeave() {
        return totalDayLeave;
    }

    @Override
    public int realmGet$totalDayStuding() {
        return totalDayStuding;
    }

    @Override
    public int realmGet$totalDayStudy() {
        return totalDayStudy;
    }

    @Override
    public int realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$KP(int KP) {
        this.KP = KP;
    }

    @Override
    public void realmSet$P(int p) {
        P = p;
    }



    @Override
    public void realmSet$TotalAttendence(int totalAttendence) {
        TotalAttendence = totalAttendence;
    }

    @Override
    public void realmSet$TotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }


    @Override
    public void realmSet$studentID(String studentID) {
        this.studentID = studentID;
    }

    @Override
    public void realmSet$totalDayLeave(int totalDayLeave) {
        this.totalDayLeave = totalDayLeave;
    }

    @Override
    public void realmSet$totalDayStuding(int totalDayStuding) {
        this.totalDayStuding = totalDayStuding;
    }

    @Override
    public void realmSet$totalDayStudy(int totalDayStudy) {
        this.totalDayStudy = totalDayStudy;
    }

    @Override
    public void realmSet$year(int year) {
        this.year = year;
    }
}
