/*
 * Declares get and set pairs for five fields: registerID and countDiligenceDay as ints, startDate
 * and endDate as java.util.Date, and reason as a string.
 */
package io.realm;

import java.util.Date;

public interface f3_2 {
    public int realmGet$registerID();
    public void realmSet$registerID(int value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public int realmGet$countDiligenceDay();
    public void realmSet$countDiligenceDay(int value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
}
