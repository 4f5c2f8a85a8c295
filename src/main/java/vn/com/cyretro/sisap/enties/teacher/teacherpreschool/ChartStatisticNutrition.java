/*
 * Holds four child counts for a nutrition chart plus a flag telling whether data was loaded; the
 * counts are only stored and returned, never summed or checked.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherpreschool;

public class ChartStatisticNutrition {
    private int fat;
    private int lightweight;
    private int overweight;
    private int stunting;
    /**
     * Defaults to false, so a fresh object reads as having no data while all four counts are 0.
     */
    private boolean isHaveData;

    public int getFat() {
        return fat;
    }

    public int getLightweight() {
        return lightweight;
    }

    public int getOverweight() {
        return overweight;
    }

    public int getStunting() {
        return stunting;
    }

    public boolean isHaveData() {
        return isHaveData;
    }

    public void setFat(int fat) {
        this.fat = fat;
    }

    public void setHaveData(boolean haveData) {
        isHaveData = haveData;
    }

    public void setLightweight(int lightweight) {
        this.lightweight = lightweight;
    }

    public void setOverweight(int overweight) {
        this.overweight = overweight;
    }

    public void setStunting(int stunting) {
        this.stunting = stunting;
    }
}
