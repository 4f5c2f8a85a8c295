/*
 * Realm-persisted meal entry: an int meal id and type, the meal name, a picture URL string, a
 * daily menu text, a comment and a date string. Public accessors go through the
 * realmGet$/realmSet$ overrides required by l6_2. Unmanaged instances therefore use these fields,
 * and managed proxies use stored data.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l6_2;

public class MenuDayData extends RealmObject implements l6_2 {


    /**
     * No primary key is declared, so Realm allows several rows with the same MNMealID and Date.
     * Saving a day's meals again adds copies unless the older rows are deleted first.
     */
    private int MNMealID;
    private int Type;
    private String MNMealName;
    /**
     * The picture URL is only a stored string; nothing here loads or validates it, and it may be
     * null.
     */
    private String MNMealPictureURL;
    private String DailyMenu;
    private String Comment;
    /**
     * Date is text, so filtering meals by day compares strings and relies on every source using
     * one format.
     */
    private String Date;

    /**
     * Only managed proxies get their context injected; new MenuDayData() stays unmanaged.
     */
    public MenuDayData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getComment() {
        return realmGet$Comment();
    }

    public String getDailyMenu() {
        return realmGet$DailyMenu();
    }

    public String getDate() {
        return realmGet$Date();
    }

    public int getMNMealID() {
        return realmGet$MNMealID();
    }

    public String getMNMealName() {
        return realmGet$MNMealName();
    }

    public String getMNMealPictureURL() {
        return realmGet$MNMealPictureURL();
    }

    public int getType() {
        return realmGet$Type();
    }

    public void setComment(String comment) {
        realmSet$Comment(comment);
    }

    public void setDailyMenu(String dailyMenu) {
        realmSet$DailyMenu(dailyMenu);
    }

    public void setDate(String date) {
        realmSet$Date(date);
    }

    public void setMNMealID(int MNMealID) {
        realmSet$MNMealID(MNMealID);
    }

    public void setMNMealName(String MNMealName) {
        realmSet$MNMealName(MNMealName);
    }

    public void setMNMealPictureURL(String MNMealPictureURL) {
        realmSet$MNMealPictureURL(MNMealPictureURL);
    }

    public void setType(int type) {
        realmSet$Type(type);
    }

    @Override
    public String realmGet$Comment() {
        return Comment;
    }

    @Override
    public String realmGet$DailyMenu() {
        return DailyMenu;
    }

    @Override
    public String realmGet$Date() {
        return Date;
    }

    @Override
    public int realmGet$MNMealID() {
        return MNMealID;
    }

    @Override
    public String realmGet$MNMealName() {
        return MNMealName;
    }

    @Override
    public String realmGet$MNMealPictureURL() {
        return MNMealPictureURL;
    }

    @Override
    public int realmGet$Type() {
        return Type;
    }

    @Override
    public void realmSet$Comment(String value) {
        Comment=value;
    }

    @Override
    public void realmSet$DailyMenu(String value) {
        DailyMenu=value;
    }

    @Override
    public void realmSet$Date(String value) {
        Date=value;
    }

    @Override
    public void realmSet$MNMealID(int value) {
        MNMealID=value;
    }

    @Override
    public void realmSet$MNMealName(String value) {
        MNMealName=value;
    }

    @Override
    public void realmSet$MNMealPictureURL(String value) {
        MNMealPictureURL=value;
    }

    @Override
    public void realmSet$Type(int value) {
        Type=value;
    }
}
