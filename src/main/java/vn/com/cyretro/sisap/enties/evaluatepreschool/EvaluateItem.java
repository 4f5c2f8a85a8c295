/*
 * Models one month of evaluations as a Realm object: a display time, the month's label and number,
 * its date span, an active flag, and the linked list of EvaluateDetail entries. As in the other
 * Realm models here, each public accessor forwards to a realmGet$ or realmSet$ override, which a
 * managed proxy replaces with database access. The seven-argument constructor fills every field at
 * once. The no-argument one leaves all references null, month at 0 and isActive false.
 */
package vn.com.cyretro.sisap.enties.evaluatepreschool;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_evaluatepreschool_EvaluateItemRealmProxyInterface;

import java.util.Date;

/**
 * Mục đánh giá theo tháng
 */
public class EvaluateItem extends RealmObject implements vn_com_cyretro_sisap_enties_evaluatepreschool_EvaluateItemRealmProxyInterface {
    private String time;
    /**
     * Each EvaluateDetail here is a linked Realm row, so on a managed object edits to this list
     * must happen inside a write transaction.
     */
    private RealmList<EvaluateDetail> evaluateDetails;
    private String monthOfYear;
    private int month;
    /**
     * The boolean is exposed as isActive() and setActive(), while the realmGet$ and realmSet$ pair
     * keeps the isActive name.
     */
    private boolean isActive;//month nay co active ko ?
    /**
     * Nothing here checks that startDate comes before endDate or falls within the month, so
     * callers keep the dates, month and monthOfYear consistent.
     */
    private Date startDate;//ngày bắt đầu tháng
    private Date endDate;//ngày kết thúc tháng

    public boolean isActive() {
        return realmGet$isActive();
    }

    public Date getEndDate() {
        return realmGet$endDate();
    }

    /**
     * Returns the raw list from realmGet$evaluateDetails as RealmList<EvaluateDetail> through an
     * unchecked conversion, so the element type is not checked here.
     */
    public RealmList<EvaluateDetail> getEvaluateDetails() {
        return realmGet$evaluateDetails();
    }

    public int getMonth() {
        return realmGet$month();
    }

    public Date getStartDate() {
        return realmGet$startDate();
    }

    public String getMonthOfYear() {
        return realmGet$monthOfYear();
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    public void setEndDate(Date endDate) {
        realmSet$endDate(endDate);
    }

    public void setEvaluateDetails(RealmList<EvaluateDetail> evaluateDetails) {
        realmSet$evaluateDetails(evaluateDetails);
    }

    public void setMonth(int month) {
        realmSet$month(month);
    }

    public void setMonthOfYear(String monthOfYear) {
        realmSet$monthOfYear(monthOfYear);
    }

    public void setStartDate(Date startDate) {
        realmSet$startDate(startDate);
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public EvaluateItem() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Arguments follow the field order: time, details, monthOfYear, month, isActive, startDate,
     * endDate. Swapping the two Date arguments compiles without error, so check the order at call
     * sites.
     */
    public EvaluateItem(String time, RealmList<EvaluateDetail> evaluateDetails, String monthOfYear, int month, boolean isActive, Date startDate, Date endDate) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$time(time);
        realmSet$evaluateDetails(evaluateDetails);
        realmSet$monthOfYear(monthOfYear);
        realmSet$month(month);
        realmSet$isActive(isActive);
        realmSet$startDate(startDate);
        realmSet$endDate(endDate);
    }

    @Override
    public Date realmGet$endDate() {
        return endDate;
    }

    /**
     * This returns a raw RealmList to match the raw signature declared by vn_com_cyretro_sisap_enties_evaluatepreschool_EvaluateItemRealmProxyInterface.
     */
    @Override
    public RealmList realmGet$evaluateDetails() {
        return evaluateDetails;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public int realmGet$month() {
        return month;
    }

    @Override
    public String realmGet$monthOfYear() {
        return monthOfYear;
    }

    @Override
    public Date realmGet$startDate() {
        return startDate;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$endDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$evaluateDetails(RealmList evaluateDetails) {
        this.evaluateDetails = evaluateDetails;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$month(int month) {
        this.month = month;
    }

    @Override
    public void realmSet$monthOfYear(String monthOfYear) {
        this.monthOfYear = monthOfYear;
    }

    @Override
    public void realmSet$startDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }
}
