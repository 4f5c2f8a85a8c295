/*
 * Realm-persisted plan entry linked to a week plan by MNWeekPlanID, with a title, content, a date
 * string and two int codes. Each public getter and setter calls the matching realmGet$/realmSet$
 * override required by f6_2 instead of touching a field. On a plain instance those overrides read
 * and write the fields below. On a managed Realm proxy, which overrides the same accessors, the
 * public calls reach stored data instead, so callers use one API for both.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

import io.realm.RealmObject;
import io.realm.f6_2;
import io.realm.internal.RealmObjectProxy;

public class DayPlanData extends RealmObject implements f6_2 {
    /**
     * Date is a String, not a date type, so sorting or matching entries by it follows text order
     * and depends on every source using the same format.
     */
    private String MNWeekPlanID;
    private String Title;
    private String Content;
    private String Date;
    private int ActiveType;
    private int DataType;

    /**
     * Only a RealmObjectProxy instance gets its object context injected here. A DayPlanData built
     * with new is unmanaged and skips this, so it keeps its values in its own fields until it is
     * copied into a Realm.
     */
    public DayPlanData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getActiveType() {
        return realmGet$ActiveType();
    }

    public String getContent() {
        return realmGet$Content();
    }

    public int getDataType() {
        return realmGet$DataType();
    }

    public String getDate() {
        return realmGet$Date();
    }

    public String getMNWeekPlanID() {
        return realmGet$MNWeekPlanID();
    }

    public String getTitle() {
        return realmGet$Title();
    }

    public void setActiveType(int activeType) {
        realmSet$ActiveType(activeType);
    }

    public void setContent(String content) {
        realmSet$Content(content);
    }

    public void setDataType(int dataType) {
        realmSet$DataType(dataType);
    }

    public void setDate(String date) {
        realmSet$Date(date);
    }

    public void setMNWeekPlanID(String MNWeekPlanID) {
        realmSet$MNWeekPlanID(MNWeekPlanID);
    }

    public void setTitle(String title) {
        realmSet$Title(title);
    }

    @Override
    public String realmGet$MNWeekPlanID() {
        return MNWeekPlanID;
    }

    @Override
    public String realmGet$Title() {
        return Title;
    }

    @Override
    public String realmGet$Content() {
        return Content;
    }

    @Override
    public String realmGet$Date() {
        return Date;
    }

    @Override
    public int realmGet$ActiveType() {
        return ActiveType;
    }

    @Override
    public int realmGet$DataType() {
        return DataType;
    }

    @Override
    public void realmSet$MNWeekPlanID(String value) {
        MNWeekPlanID = value;
    }

    @Override
    public void realmSet$Title(String value) {
        Title=value;
    }

    @Override
    public void realmSet$Content(String value) {
        Content=value;
    }

    @Override
    public void realmSet$Date(String value) {
        Date=value;
    }

    @Override
    public void realmSet$ActiveType(int value) {
        ActiveType=value;
    }

    @Override
    public void realmSet$DataType(int value) {
        DataType=value;
    }
}
