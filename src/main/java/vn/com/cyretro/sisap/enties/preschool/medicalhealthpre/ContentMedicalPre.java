/*
 * Holds the result of one health check: date and period name as Strings, measured height and
 * weight as doubles, a summary, an integer grade, and the standard height and weight stored as
 * Strings rather than numbers. Instances come either from the no-argument constructor plus setters
 * or from the eight-argument constructor in one step. WeightHeightPre declares the same fields and
 * constructor shape, so both types can be filled from the same values.
 */
package vn.com.cyretro.sisap.enties.preschool.medicalhealthpre;

public class ContentMedicalPre {
    private String HealthCheckDate;
    private String HealthCheckPeriodName;
    private double Height;
    private double Weight;
    private String Summary;
    private int HealthGrade;
    private String standardHeight;
    private String standardWeight;


    public ContentMedicalPre() {
    }

    public String getHealthCheckDate() {
        return HealthCheckDate;
    }

    public String getHealthCheckPeriodName() {
        return HealthCheckPeriodName;
    }

    public int getHealthGrade() {
        return HealthGrade;
    }

    public double getHeight() {
        return Height;
    }

    public String getStandardHeight() {
        return standardHeight;
    }

    public String getStandardWeight() {
        return standardWeight;
    }

    public String getSummary() {
        return Summary;
    }

    public double getWeight() {
        return Weight;
    }

    public void setHealthCheckDate(String healthCheckDate) {
        HealthCheckDate = healthCheckDate;
    }

    public void setHealthCheckPeriodName(String healthCheckPeriodName) {
        HealthCheckPeriodName = healthCheckPeriodName;
    }

    public void setHealthGrade(int healthGrade) {
        HealthGrade = healthGrade;
    }

    public void setHeight(double height) {
        Height = height;
    }

    public void setStandardHeight(String standardHeight) {
        this.standardHeight = standardHeight;
    }

    public void setStandardWeight(String standardWeight) {
        this.standardWeight = standardWeight;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

    /**
     * Parameter order is date, period name, height, weight, summary, grade, standard height,
     * standard weight. Height and weight are adjacent doubles and the last two are adjacent
     * Strings, so swapping either pair still compiles.
     */
    public ContentMedicalPre(String healthCheckDate, String healthCheckPeriodName, double height, double weight, String summary, int healthGrade, String standardHeight, String standardWeight) {
        HealthCheckDate = healthCheckDate;
        HealthCheckPeriodName = healthCheckPeriodName;
        Height = height;
        Weight = weight;
        Summary = summary;
        HealthGrade = healthGrade;
        this.standardHeight = standardHeight;
        this.standardWeight = standardWeight;
    }
}
