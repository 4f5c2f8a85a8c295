/*
 * Describes one menu entry: an id, the meal's name, the food's name and its date. It is a plain
 * object, not stored by Realm.
 */
package vn.com.cyretro.sisap.enties.preschool;

import java.util.Date;

public class ItemMenu {
    private String itemMenuId;
    private String mealName;
    private String nameFood;
    private Date date;

    /**
     * Every field is assigned as given, with no null checks; the Date reference is kept, not
     * copied.
     */
    public ItemMenu(String itemMenuId, String mealName, String nameFood, Date date) {
        this.itemMenuId = itemMenuId;
        this.mealName = mealName;
        this.nameFood = nameFood;
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public String getItemMenuId() {
        return itemMenuId;
    }

    public String getMealName() {
        return mealName;
    }

    public String getNameFood() {
        return nameFood;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setItemMenuId(String itemMenuId) {
        this.itemMenuId = itemMenuId;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setNameFood(String nameFood) {
        this.nameFood = nameFood;
    }

    /**
     * Leaves every field null.
     */
    public ItemMenu() {
    }
}
