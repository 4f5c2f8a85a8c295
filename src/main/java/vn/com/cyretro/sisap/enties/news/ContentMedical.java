/*
 * Realm model for one medical record in either of two shapes: a periodic health check (date,
 * period name, height, weight, summary, grade) or a health incident (handling, problem, incident
 * type and date). Fields outside a record's shape keep their defaults, null for strings and zero
 * for numbers. Every date except dateMedical is a string, and nothing here derives dateMedical
 * from them, so it must be set on its own.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmObject;

import java.util.Date;

public class ContentMedical extends RealmObject {
    private String HealthCheckDate;
    private String HealthCheckPeriodName;
    /**
     * Height and weight are doubles with no unit or range checks. An unset value reads as 0.0, the
     * same as a recorded zero.
     */
    private double Height;
    private double Weight;
    private String Summary;
    /**
     * Grade is a plain integer with no bounds enforced; unset reads as 0.
     */
    private int HealthGrade;

    private String Handling;
    private String HealthProblem;
    /**
     * Incident type is an unchecked integer code, 0 when the record is a health check.
     */
    private int IncidentTypeID;
    private String IncidentDate;
    /**
     * Neither constructor fills this typed date; it stays null until setDateMedical is called.
     */
    private Date dateMedical;

    public Date getDateMedical() {
        return dateMedical;
    }

    public void setDateMedical(Date dateMedical) {
        this.dateMedical = dateMedical;
    }

    public String getHandling() {
        return Handling;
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

    public String getHealthProblem() {
        return HealthProblem;
    }

    public double getHeight() {
        return Height;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public int getIncidentTypeID() {
        return IncidentTypeID;
    }

    public String getSummary() {
        return Summary;
    }

    public double getWeight() {
        return Weight;
    }

    public void setHandling(String handling) {
        Handling = handling;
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

    public void setHealthProblem(String healthProblem) {
        HealthProblem = healthProblem;
    }

    public void setHeight(double height) {
        Height = height;
    }

    public void setIncidentDate(String incidentDate) {
        IncidentDate = incidentDate;
    }

    public void setIncidentTypeID(int incidentTypeID) {
        IncidentTypeID = incidentTypeID;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

    /**
     * Realm needs this no-arg constructor to instantiate stored records.
     */
    public ContentMedical() {
    }

    /**
     * Fills only the health-check fields. Incident fields and dateMedical stay null or zero.
     */
    public ContentMedical(String healthCheckDate, String healthCheckPeriodName, double height, double weight, String summary, int healthGrade) {
        HealthCheckDate = healthCheckDate;
        HealthCheckPeriodName = healthCheckPeriodName;
        Height = height;
        Weight = weight;
        Summary = summary;
        HealthGrade = healthGrade;
    }
}
