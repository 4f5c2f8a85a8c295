/*
 * Realm-persisted daily attendance tally of int counts: students, attendance, leave days, KP, P
 * and two study-day totals. Public getters and setters delegate to the realmGet$/realmSet$
 * overrides required by h6_2. A plain instance therefore reads and writes its own fields, while a
 * managed Realm proxy, which overrides those accessors, reads and writes stored data. P,
 * TotalDayStudy and TotalDayStuding are declared after the constructor, but that placement has no
 * effect; they are persisted like the others.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

import io.realm.RealmObject;
import io.realm.h6_2;
import io.realm.internal.RealmObjectProxy;

public class MNDayInfo extends RealmObject implements h6_2 {

    /**
     * Every field is an int, so an unset value reads as 0 rather than null, and a day with no data
     * looks the same as a day with a true zero count.
     */
    private int TotalStudent;
    private int TotalAttendence;
    private int TotalDayLeave;
    private int KP;

    /**
     * Context injection happens only when this is a RealmObjectProxy. An object made with new
     * MNDayInfo() is unmanaged and keeps its values in these fields until it is copied into a
     * Realm.
     */
    public MNDayInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * TotalDayStudy and TotalDayStuding differ by one word and have accessors of identical shape,
     * so check which one a caller actually means.
     */
    private int P;
    private int TotalDayStudy;
    private int TotalDayStuding;

    public int getTotalAttendence() {
        return realmGet$TotalAttendence();
    }

    public int getTotalDayLeave() {
        return realmGet$TotalDayLeave();
    }

    public int getKP() {
        return realmGet$KP();
    }

    public int getP() {
        return realmGet$P();
    }

    public int getTotalDayStuding() {
        return realmGet$TotalDayStuding();
    }

    public int getTotalDayStudy() {
        return realmGet$TotalDayStudy();
    }

    public int getTotalStudent() {
        return realmGet$TotalStudent();
    }


    public void setTotalAttendence(int totalAttendence) {
        realmSet$TotalAttendence(totalAttendence);
    }

    public void setTotalDayLeave(int totalDayLeave) {
        realmSet$TotalDayLeave(totalDayLeave);
    }

    public void setKP(int KP) {
        realmSet$KP(KP);
    }

    public void setP(int p) {
        realmSet$P(p);
    }

    public void setTotalDayStuding(int totalDayStuding) {
        realmSet$TotalDayStuding(totalDayStuding);
    }

    public void setTotalDayStudy(int totalDayStudy) {
        realmSet$TotalDayStudy(totalDayStudy);
    }

    public void setTotalStudent(int totalStudent) {
        realmSet$TotalStudent(totalStudent);
    }


    @Override
    public int realmGet$TotalStudent() {
        return TotalStudent;
    }

    @Override
    public int realmGet$TotalAttendence() {
        return TotalAttendence;
    }

    @Override
    public int realmGet$TotalDayLeave() {
        return TotalDayLeave;
    }

    @Override
    public int realmGet$KP() {
        return KP;
    }

    @Override
    public int realmGet$P() {
        return P;
    }

    @Override
    public int realmGet$TotalDayStuding() {
        return TotalDayStuding;
    }

    @Override
    public int realmGet$TotalDayStudy() {
        return TotalDayStudy;
    }

    @Override
    public void realmSet$TotalStudent(int value) {
        TotalStudent=value;
    }

    @Override
    public void realmSet$TotalAttendence(int value) {
        TotalAttendence=value;
    }

    @Override
    public void realmSet$TotalDayLeave(int value) {
        TotalDayLeave=value;
    }

    @Override
    public void realmSet$KP(int value) {
        KP=value;
    }

    @Override
    public void realmSet$P(int value) {
        P=value;
    }

    @Override
    public void realmSet$TotalDayStuding(int value) {
        TotalDayStuding=value;
    }

    @Override
    public void realmSet$TotalDayStudy(int value) {
        TotalDayStudy=value;
    }
}
