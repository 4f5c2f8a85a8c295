/*
 * One day's menu: its date, its meals, a string id, an int type and a holiday name. It is a plain
 * object, not stored by Realm.
 */
package vn.com.cyretro.sisap.enties.preschool;

import java.util.Date;
import java.util.List;

public class MenuDay{
    private Date date;
    private List<Meal> mealList;
    private String dateId;
    private int type;
    private String nameHoliday;



    /**
     * Sets only date and the meal list; dateId and nameHoliday stay null and type stays 0 until
     * their setters are called.
     */
    public MenuDay(Date date,List<Meal> meal){
        this.date=date;
        this.mealList=meal;

    }
    public Date getDate() {
        return date;
    }

    public String getDateId() {
        return dateId;
    }

    public List<Meal> getMealList() {
        return mealList;
    }

    public String getNameHoliday() {
        return nameHoliday;
    }

    public int getType() {
        return type;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public void setMealList(List<Meal> mealList) {
        this.mealList = mealList;
    }

    public void setNameHoliday(String nameHoliday) {
        this.nameHoliday = nameHoliday;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves every field null, or 0 for type.
     */
    public MenuDay() {
    }
}
