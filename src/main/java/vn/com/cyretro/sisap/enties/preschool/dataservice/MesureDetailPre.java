/*
 * Plain holder for one student's growth reference row: HeightByMonth and WeightByMonth values, an
 * age in months, and four thresholds named MaxHight, MinHight, MinNormal and MinShort. No method
 * relates the thresholds to each other or to the measurements; each accessor only passes its value
 * through.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

public class MesureDetailPre {
    private double MaxHight;
    private double MinNormal;
    private double MinShort;
    private double MinHight;
    private String StudentID;
    private double WeightByMonth;
    private double HeightByMonth;
    /**
     * NumberOfMonths is a double rather than an int, so a value such as 30.5 is kept as given
     * instead of being truncated.
     */
    private double  NumberOfMonths;

    public double getHeightByMonth() {
        return HeightByMonth;
    }

    public double getMaxHight() {
        return MaxHight;
    }

    public double getMinHight() {
        return MinHight;
    }

    public double getMinNormal() {
        return MinNormal;
    }

    public double getMinShort() {
        return MinShort;
    }

    public double getNumberOfMonths() {
        return NumberOfMonths;
    }

    public String getStudentID() {
        return StudentID;
    }

    public double getWeightByMonth() {
        return WeightByMonth;
    }

    public void setHeightByMonth(double heightByMonth) {
        HeightByMonth = heightByMonth;
    }

    public void setMaxHight(double maxHight) {
        MaxHight = maxHight;
    }

    public void setMinHight(double minHight) {
        MinHight = minHight;
    }

    public void setMinNormal(double minNormal) {
        MinNormal = minNormal;
    }

    public void setMinShort(double minShort) {
        MinShort = minShort;
    }

    public void setNumberOfMonths(double numberOfMonths) {
        NumberOfMonths = numberOfMonths;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setWeightByMonth(double weightByMonth) {
        WeightByMonth = weightByMonth;
    }
}
