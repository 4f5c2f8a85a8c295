/*
 * Declares get and set pairs for six fields: MNWeekPlanID, Title, Content and Date as strings,
 * with Date held as text rather than a date type, plus ActiveType and DataType as ints.
 */
package io.realm;

public interface f6_2 {
    public String realmGet$MNWeekPlanID();
    public void realmSet$MNWeekPlanID(String value);
    public String realmGet$Title();
    public void realmSet$Title(String value);
    public String realmGet$Content();
    public void realmSet$Content(String value);
    public String realmGet$Date();
    public void realmSet$Date(String value);
    public int realmGet$ActiveType();
    public void realmSet$ActiveType(int value);
    public int realmGet$DataType();
    public void realmSet$DataType(int value);
}
