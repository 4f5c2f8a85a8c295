/*
 * Holds one health reading: an integer health grade, a measured height and weight each with its
 * own min and max bound, and a summary text. With only the default constructor, numeric fields
 * start at zero and Summary at null until each setter is called. Getters return values unchanged,
 * and nothing here checks that Height or Weight falls inside its bounds or that a min is below its
 * max.
 */
package vn.com.cyretro.sisap.enties.preschool.medicalhealthpre;

public class ContentHealthPre {
    private int HealthGrade;
    private double Height;
    private double HeightMax;
    private double HeightMin;
    private double Weight;
    private double WeightMax;
    private double WeightMin;
    private String Summary;

    public int getHealthGrade() {
        return HealthGrade;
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

    public String getSummary() {
        return Summary;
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

    public void setHealthGrade(int healthGrade) {
        HealthGrade = healthGrade;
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

    public void setSummary(String summary) {
        Summary = summary;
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
