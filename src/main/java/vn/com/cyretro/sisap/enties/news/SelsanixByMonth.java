/*
 * Realm model for one fee-period entry. It holds the remaining amount, the start and end of the
 * period as strings, the invoice number and id, period numbers and a name, two booleans on payment
 * timing, and an SMS package code and name. It has no primary key and no logic: every accessor
 * reads or replaces one field. Nothing here parses the period strings or checks them against the
 * booleans.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmObject;

public class SelsanixByMonth extends RealmObject {
    /**
     * RemainingAmount is a double with no rounding or range check here, and it defaults to 0.0.
     */
    private double RemainingAmount;
    /**
     * FeePeriodStart and FeePeriodEnd are kept as raw strings, so their format is whatever the
     * setter or constructor was given.
     */
    private String FeePeriodStart;
    private String FeePeriodEnd;
    private String FeeInvoiceNumber;
    private int FeePeriodTime;
    private int FeePeriod;
    private boolean DuringPaymentPeriod;
    private int SMSPackageCode;
    private String SMSPackageName;
    /**
     * isStart and DuringPaymentPeriod are independent flags, and no member of this class sets one
     * from the other.
     */
    private boolean isStart;
    private String FeePeriodName;
    /**
     * With no primary key, storing two instances with the same FeeInvoiceID yields two separate
     * rows.
     */
    private int FeeInvoiceID;

    // đợt thanh toán tháng
    public int getFeePeriodTime() {
        return FeePeriodTime;
    }

    public void setFeePeriodTime(int feePeriodTime) {
        FeePeriodTime = feePeriodTime;
    }

    // đợt thanh toán tháng
    public int getFeePeriod() {
        return FeePeriod;
    }

    public void setFeePeriod(int feePeriod) {
        FeePeriod = feePeriod;
    }

    public String getFeePeriodName() {
        return FeePeriodName;
    }

    public void setFeePeriodName(String feePeriodName) {
        FeePeriodName = feePeriodName;
    }

    public int getFeeInvoiceID() {
        return FeeInvoiceID;
    }

    public void setFeeInvoiceID(int feeInvoiceID) {
        FeeInvoiceID = feeInvoiceID;
    }

    //Gói dịch vụ
    public int getSMSPackageCode() {
        return SMSPackageCode;
    }

    public void setSMSPackageCode(int SMSPackageCode) {
        this.SMSPackageCode = SMSPackageCode;
    }

    public String getSMSPackageName() {
        return SMSPackageName;
    }

    public void setSMSPackageName(String SMSPackageName) {
        this.SMSPackageName = SMSPackageName;
    }

    // xác định đã đến đợt thanh toán? hay chưa?
    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public String getFeeInvoiceNumber() {
        return FeeInvoiceNumber;
    }

    public void setFeeInvoiceNumber(String feeInvoiceNumber) {
        FeeInvoiceNumber = feeInvoiceNumber;
    }

    // kì đóng học phí
    public boolean isDuringPaymentPeriod() {
        return DuringPaymentPeriod;
    }

    public void setDuringPaymentPeriod(boolean duringOfPeriodFee) {
        DuringPaymentPeriod = duringOfPeriodFee;
    }

    public double getRemainingAmount() {
        return RemainingAmount;
    }

    public void setRemainingAmount(double remainingAmount) {
        RemainingAmount = remainingAmount;
    }

    public String getFeePeriodStart() {
        return FeePeriodStart;
    }

    public void setFeePeriodStart(String feePeriodStart) {
        FeePeriodStart = feePeriodStart;
    }

    public String getFeePeriodEnd() {
        return FeePeriodEnd;
    }

    public void setFeePeriodEnd(String feePeriodEnd) {
        FeePeriodEnd = feePeriodEnd;
    }

    public SelsanixByMonth() {
    }

    /**
     * Leaves FeeInvoiceNumber, FeePeriodName, FeeInvoiceID, DuringPaymentPeriod and isStart at
     * their defaults: null, null, 0, false and false.
     */
    public SelsanixByMonth(double remainingAmount, String feePeriodStart, String feePeriodEnd, int feePeriodTime, int feePeriod, int SMSPackageCode, String SMSPackageName) {
        RemainingAmount = remainingAmount;
        FeePeriodStart = feePeriodStart;
        FeePeriodEnd = feePeriodEnd;
        FeePeriodTime = feePeriodTime;
        FeePeriod = feePeriod;
        this.SMSPackageCode = SMSPackageCode;
        this.SMSPackageName = SMSPackageName;
    }
}
