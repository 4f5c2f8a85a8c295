/*
 * Getter and setter pairs for five String properties and two int properties.
 */
package io.realm;

public interface l6_2 {
    /**
     * Date is stored as a String, not as java.util.Date, so nothing here checks its format.
     */
    public String realmGet$Date();
    public void realmSet$Date(String value);
    public int realmGet$MNMealID();
    public void realmSet$MNMealID(int value);
    public String realmGet$MNMealName();
    public void realmSet$MNMealName(String value);
    public String realmGet$MNMealPictureURL();
    public void realmSet$MNMealPictureURL(String value);
    public String realmGet$Comment();
    public void realmSet$Comment(String value);
    public String realmGet$DailyMenu();
    public void realmSet$DailyMenu(String value);
    public int realmGet$Type();
    public void realmSet$Type(int value);
}
