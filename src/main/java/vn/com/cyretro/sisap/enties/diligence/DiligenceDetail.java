/*
 * Holds one leave record for attendance as a Realm model: a register ID, a start and end date, a
 * day count and a reason. Each public getter and setter forwards to the matching realmGet$ or
 * realmSet$ method. A managed Realm proxy overrides those methods to read and write the database,
 * while an unmanaged instance just uses the plain fields. The class is also Serializable, so an
 * unmanaged instance can be written with Java serialization.
 */
package vn.com.cyretro.sisap.enties.diligence;

import io.realm.RealmObject;
import io.realm.f3_2;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * chi tiết phiếu điểm danh
 */
public class DiligenceDetail extends RealmObject implements Serializable, f3_2 {
    /**
     * Realm primary key, so values must be unique within the stored table. An object built with
     * the three-argument constructor keeps the default 0 here until setRegisterID is called.
     */
    @PrimaryKey
    private int registerID;//Id đăng ký nghỉ phép
    private Date startDate;//Ngày bắt đầu nghỉ
    private Date endDate;//Ngày kết thúc nghỉ
    private int countDiligenceDay;//Số ngày điểm danh
    private String reason;//Lý do

    /**
     * Reads through realmGet$ rather than the field, because on a managed proxy the field itself
     * is not kept in step with the stored value.
     */
    public int getCountDiligenceDay() {
        return realmGet$countDiligenceDay();
    }

    public Date getEndDate() {
        return realmGet$endDate();
    }

    public String getReason() {
        return realmGet$reason();
    }

    public int getRegisterID() {
        return realmGet$registerID();
    }

    public Date getStartDate() {
        return realmGet$startDate();
    }

    /**
     * On a managed object this write goes to Realm and must run inside a write transaction; on an
     * unmanaged object it only changes the field.
     */
    public void setCountDiligenceDay(int countDiligenceDay) {
        realmSet$countDiligenceDay(countDiligenceDay);
    }

    public void setEndDate(Date endDate) {
        realmSet$endDate(endDate);
    }

    public void setReason(String reason) {
        realmSet$reason(reason);
    }

    public void setRegisterID(int registerID) {
        realmSet$registerID(registerID);
    }

    public void setStartDate(Date startDate) {
        realmSet$startDate(startDate);
    }

    /**
     * On a plain new DiligenceDetail() the proxy check is false, so the object starts with 0
     * counts, null dates and a null reason.
     */
    public DiligenceDetail() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Fills only the count and the two dates, leaving reason null and registerID 0. Values go
     * through realmSet$ so that a proxy subclass stores them too.
     */
    public DiligenceDetail(int countDiligenceDay, Date startDate, Date endDate) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$countDiligenceDay(countDiligenceDay);
        realmSet$startDate(startDate);
        realmSet$endDate(endDate);
    }

    @Override
    public int realmGet$countDiligenceDay() {
        return countDiligenceDay;
    }

    @Override
    public Date realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public int realmGet$registerID() {
        return registerID;
    }

    @Override
    public Date realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$countDiligenceDay(int countDiligenceDay) {
        this.countDiligenceDay = countDiligenceDay;
    }

    @Override
    public void realmSet$endDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    @Override
    public void realmSet$registerID(int registerID) {
        this.registerID = registerID;
    }

    @Override
    public void realmSet$startDate(Date startDate) {
        this.startDate = startDate;
    }
}
