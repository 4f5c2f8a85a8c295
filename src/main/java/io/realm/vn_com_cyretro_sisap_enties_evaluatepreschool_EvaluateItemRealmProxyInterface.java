/*
 * Declares the paired getters and setters Realm uses for a stored evaluation item: start and end
 * Dates, month fields, an active flag, a text time and a list of details.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateItem; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_evaluatepreschool_EvaluateItemRealmProxyInterface {
    public Date realmGet$endDate();
    /**
     * Raw RealmList, so its item type is not checked here.
     */
    public RealmList realmGet$evaluateDetails();
    public boolean realmGet$isActive();
    /**
     * month is an int and monthOfYear is text; they are separate columns with nothing keeping them
     * in step.
     */
    public int realmGet$month();
    public String realmGet$monthOfYear();
    public Date realmGet$startDate();
    public String realmGet$time();
    public void realmSet$endDate(Date value);
    public void realmSet$evaluateDetails(RealmList value);
    public void realmSet$isActive(boolean value);
    public void realmSet$month(int value);
    public void realmSet$monthOfYear(String value);
    public void realmSet$startDate(Date value);
    public void realmSet$time(String value);
}
