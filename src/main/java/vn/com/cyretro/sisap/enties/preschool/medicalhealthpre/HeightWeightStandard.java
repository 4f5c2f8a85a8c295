package vn.com.cyretro.sisap.enties.preschool.medicalhealthpre;

/**
 * Standard range for a child's age in the growth chart, shown with the measured value.
 */
public class HeightWeightStandard {
    private double minValue;
    private double maxValue;

    public HeightWeightStandard(double minValue, double maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }
}
