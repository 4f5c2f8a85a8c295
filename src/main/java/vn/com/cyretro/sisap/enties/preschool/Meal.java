/*
 * Describes one meal: an id, its name, food names, a comment and a picture URL. It can be built
 * from id, foods and comment, or from a MenuDayData.
 */
package vn.com.cyretro.sisap.enties.preschool;

import vn.com.cyretro.sisap.enties.preschool.dataservice.MenuDayData;

public class Meal {
    private String mealPictureURL;
    private int mealId;
    private String mealName;
    private String nameFoods;
    private String comment;

    /**
     * Leaves mealName and mealPictureURL null.
     */
    public Meal(int mealId, String nameFoods, String comment) {
        this.mealId = mealId;
        this.nameFoods = nameFoods;
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public int getMealId() {
        return mealId;
    }

    public String getMealName() {
        return mealName;
    }

    public String getMealPictureURL() {
        return mealPictureURL;
    }

    public String getNameFoods() {
        return nameFoods;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMealId(int mealId) {
        this.mealId = mealId;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setMealPictureURL(String mealPictureURL) {
        this.mealPictureURL = mealPictureURL;
    }

    public void setNameFoods(String nameFoods) {
        this.nameFoods = nameFoods;
    }

    /**
     * Takes only the picture URL from menuDayData and leaves every other field null or 0. A null
     * menuDayData, a null URL or an empty URL leaves mealPictureURL null, so callers need only
     * check it for null.
     */
    public Meal(MenuDayData menuDayData) {
        if (menuDayData!=null && menuDayData.getMNMealPictureURL()!=null && !menuDayData.getMNMealPictureURL().isEmpty()){
            this.mealPictureURL = menuDayData.getMNMealPictureURL();
        }
    }
}
