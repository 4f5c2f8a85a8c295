/*
 * Groups six double thresholds and month values behind plain getters and setters. With only the
 * default constructor and no checks, each value reads 0.0 until its setter is called. Nothing
 * keeps minHight below maxHight or puts the other bounds in any order.
 */
package vn.com.cyretro.sisap.enties.preschool.medicalhealthpre;

public class HealthMeasure {
    private double minNormal;
    private double minHight;
    private double maxHight;
    private double minShort;
    private double numberOfMonths;
    private double valueOfMonth;

    public double getMaxHight() {
        return maxHight;
    }

    public double getMinHight() {
        return minHight;
    }

    public double getMinNormal() {
        return minNormal;
    }

    public double getMinShort() {
        return minShort;
    }

    public double getNumberOfMonths() {
        return numberOfMonths;
    }

    public double getValueOfMonth() {
        return valueOfMonth;
    }

    public void setMaxHight(double maxHight) {
        this.maxHight = maxHight;
    }

    public void setMinHight(double minHight) {
        this.minHight = minHight;
    }

    public void setMinNormal(double minNormal) {
        this.minNormal = minNormal;
    }

    public void setMinShort(double minShort) {
        this.minShort = minShort;
    }

    public void setNumberOfMonths(double numberOfMonths) {
        this.numberOfMonths = numberOfMonths;
    }

    public void setValueOfMonth(double valueOfMonth) {
        this.valueOfMonth = valueOfMonth;
    }
}
