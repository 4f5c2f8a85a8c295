/*
 * Declares get/set accessor pairs for an evaluation schedule: start and end dates, a month number,
 * month-of-year and time strings, an active flag, and a RealmList of EvaluateDetail entries.
 */
package io.realm;

import java.util.Date;

import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateDetail;

/**
 * THÔNG TIN LỊCH ĐÁNH GIÁ
 */
public interface EvaluatePeriodRealmInterface {
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public RealmList<EvaluateDetail> realmGet$evaluateDetails();
    public void realmSet$evaluateDetails(RealmList<EvaluateDetail> value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public int realmGet$month();
    public void realmSet$month(int value);
    public String realmGet$monthOfYear();
    public void realmSet$monthOfYear(String value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public String realmGet$time();
    public void realmSet$time(String value);
}
