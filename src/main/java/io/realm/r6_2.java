/*
 * Declares accessors for three string fields, DecisionDate, DecisionNumber and Description, and
 * two int fields, THSchoolAwardType and Type.
 */
package io.realm;

public interface r6_2 {
    public String realmGet$DecisionDate();

    public String realmGet$DecisionNumber();

    public String realmGet$Description();

    public int realmGet$THSchoolAwardType();

    public int realmGet$Type();

    public void realmSet$DecisionDate(String str);

    public void realmSet$DecisionNumber(String str);

    public void realmSet$Description(String str);

    public void realmSet$THSchoolAwardType(int i);

    public void realmSet$Type(int i);
}
