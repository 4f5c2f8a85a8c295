/*
 * Plain holder for a license status: a flag for whether a license is held, start, expiry and
 * current dates as java.util.Date, and four int codes for license type, app, payment period and
 * notification period. No method compares the dates or interprets the codes; each accessor only
 * reads or writes its field.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

import java.util.Date;

public class LicenseInfoResult {
    private boolean IsLicense;
    private Date StartDate;
    private Date ExpireDate;
    private int LicenseType;
    /**
     * CurrentDate is a stored value like the other dates, not the device clock. The Date getters
     * return the stored objects themselves, so mutating a returned Date changes this object.
     */
    private Date CurrentDate;
    private int LicenseApp;
    private int PeriodPayment;
    private int PeriodGetNotify;

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public Date getExpireDate() {
        return ExpireDate;
    }

    public int getLicenseApp() {
        return LicenseApp;
    }

    public int getLicenseType() {
        return LicenseType;
    }

    public int getPeriodGetNotify() {
        return PeriodGetNotify;
    }

    public int getPeriodPayment() {
        return PeriodPayment;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public boolean isLicense() {
        return IsLicense;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public void setExpireDate(Date expireDate) {
        ExpireDate = expireDate;
    }

    public void setLicense(boolean license) {
        IsLicense = license;
    }

    public void setLicenseApp(int licenseApp) {
        LicenseApp = licenseApp;
    }

    public void setLicenseType(int licenseType) {
        LicenseType = licenseType;
    }

    public void setPeriodGetNotify(int periodGetNotify) {
        PeriodGetNotify = periodGetNotify;
    }

    public void setPeriodPayment(int periodPayment) {
        PeriodPayment = periodPayment;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }
}
