/*
 * Pairs a health check date with its period name, both Strings, set together by the two-argument
 * constructor or separately by setters; unset fields stay null.
 */
package vn.com.cyretro.sisap.enties.preschool.medicalhealthpre;

public class TitleHealth {
    private String HealthCheckDate;
    private String HealthCheckPeriodName;

    public TitleHealth() {
    }

    public String getHealthCheckDate() {
        return HealthCheckDate;
    }

    public String getHealthCheckPeriodName() {
        return HealthCheckPeriodName;
    }

    public void setHealthCheckDate(String healthCheckDate) {
        HealthCheckDate = healthCheckDate;
    }

    public void setHealthCheckPeriodName(String healthCheckPeriodName) {
        HealthCheckPeriodName = healthCheckPeriodName;
    }

    /**
     * The date comes first and the period name second; both are Strings, so swapping them still
     * compiles.
     */
    public TitleHealth(String healthCheckDate, String healthCheckPeriodName) {
        HealthCheckDate = healthCheckDate;
        HealthCheckPeriodName = healthCheckPeriodName;
    }
}
