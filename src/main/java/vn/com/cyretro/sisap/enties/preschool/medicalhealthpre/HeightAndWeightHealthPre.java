/*
 * Holds a measured height and weight, each with a min and max bound, as six doubles set through
 * setters after the no-argument constructor. It matches the measurement part of ContentHealthPre
 * without the grade and summary. No check here keeps a value inside its bounds, and unset fields
 * read 0.0.
 */
package vn.com.cyretro.sisap.enties.preschool.medicalhealthpre;

public class HeightAndWeightHealthPre {
    private double Height;
    private double HeightMax;
    private double HeightMin;
    private double Weight;
    private double WeightMax;
    private double WeightMin;

    public HeightAndWeightHealthPre() {
    }

    public double getHeight() {
        return Height;
    }

    public double getHeightMax() {
        return HeightMax;
    }

    public double getHeightMin() {
        return HeightMin;
    }

    public double getWeight() {
        return Weight;
    }

    public double getWeightMax() {
        return WeightMax;
    }

    public double getWeightMin() {
        return WeightMin;
    }

    public void setHeight(double height) {
        Height = height;
    }

    public void setHeightMax(double heightMax) {
        HeightMax = heightMax;
    }

    public void setHeightMin(double heightMin) {
        HeightMin = heightMin;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

    public void setWeightMax(double weightMax) {
        WeightMax = weightMax;
    }

    public void setWeightMin(double weightMin) {
        WeightMin = weightMin;
    }
}
