/*
 * Holds one health check result with the same eight fields and constructors as ContentMedicalPre:
 * check date and period name, measured height and weight as doubles, a summary, an integer grade,
 * and standard height and weight kept as Strings. It is filled either by setters after the
 * no-argument constructor or in one step by the eight-argument constructor. No check relates the
 * measured values to the standard Strings.
 */
package vn.com.cyretro.sisap.enties.preschool.medicalhealthpre;

public class WeightHeightPre {
    private String HealthCheckDate;
    private String HealthCheckPeriodName;
    private double Height;
    private double Weight;
    private String Summary;
    private int HealthGrade;
    private String standardHeight;
    private String standardWeight;


    public WeightHeightPre() {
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
     * Takes the same argument order as ContentMedicalPre's constructor, so one set of values can
     * build either type. Height and weight sit side by side as doubles, as do the two standard
     * Strings, so a swap compiles without any error.
     */
    public WeightHeightPre(String healthCheckDate, String healthCheckPeriodName, double height, double weight, String summary, int healthGrade, String standardHeight, String standardWeight) {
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
