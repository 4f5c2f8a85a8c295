/*
 * Carries the marks of one score category as a list of numbers, a separate list of untyped items
 * and a pending text value. Each accessor returns or stores the reference it was given.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

import java.util.List;

/***
 * object để lưu data điểm
 */
public class TypeScore {
    private List<Double> listScore;
    private List<Object> mItems;
    private List<String> listScoreEdit;
    private String newPoint;

    /**
     * Leaves every field null, so callers must set the lists before reading them.
     */
    public TypeScore() {

    }

    public TypeScore(List<Double> listScore, List<Object> mItems) {
        this.listScore = listScore;
        this.mItems = mItems;
    }

    /**
     * Same as the two-argument constructor but also records newPoint as text, without parsing it
     * into a number.
     */
    public TypeScore(List<Double> listScore, List<Object> mItems, String newPoint) {
        this.listScore = listScore;
        this.mItems = mItems;
        this.newPoint = newPoint;
    }

    public List<Object> getItems() {
        return mItems;
    }

    public void setItems(List<Object> items) {
        mItems = items;
    }

    public List<Double> getListScore() {
        return listScore;
    }

    public void setListScore(List<Double> listScore) {
        this.listScore = listScore;
    }

    public String getNewPoint() {
        return newPoint;
    }

    public void setNewPoint(String newPoint) {
        this.newPoint = newPoint;
    }
}
