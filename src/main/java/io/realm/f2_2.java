/*
 * Declares get and set pairs for the CategoryID and CategoryName strings and a SchoolLevel list of
 * Integer values.
 */
package io.realm;

public interface f2_2 {
    public String realmGet$CategoryID();
    public void realmSet$CategoryID(String value);
    public String realmGet$CategoryName();
    public void realmSet$CategoryName(String value);
    public RealmList<Integer> realmGet$SchoolLevel();
    public void realmSet$SchoolLevel(RealmList<Integer> value);
}
