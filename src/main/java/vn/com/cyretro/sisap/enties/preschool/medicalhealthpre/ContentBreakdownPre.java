/*
 * Carries one health incident record: its date kept as a String, the health problem, how it was
 * handled, and an integer incident type ID. These are set all at once by the four-argument
 * constructor or field by field through the setters.
 */
package vn.com.cyretro.sisap.enties.preschool.medicalhealthpre;

public class ContentBreakdownPre {
    private String IncidentDate;
    private String HealthProblem;
    private String Handling;
    private int IncidentTypeID;

    public ContentBreakdownPre() {
    }

    public String getHandling() {
        return Handling;
    }

    public String getHealthProblem() {
        return HealthProblem;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public int getIncidentTypeID() {
        return IncidentTypeID;
    }

    public void setHandling(String handling) {
        Handling = handling;
    }

    public void setHealthProblem(String healthProblem) {
        HealthProblem = healthProblem;
    }

    public void setIncidentDate(String incidentDate) {
        IncidentDate = incidentDate;
    }

    public void setIncidentTypeID(int incidentTypeID) {
        IncidentTypeID = incidentTypeID;
    }

    /**
     * Arguments map to fields in the order date, problem, handling, type ID. The first three are
     * all Strings, so swapping any of them compiles fine but mixes up the fields.
     */
    public ContentBreakdownPre(String incidentDate, String healthProblem, String handling, int incidentTypeID) {
        IncidentDate = incidentDate;
        HealthProblem = healthProblem;
        Handling = handling;
        IncidentTypeID = incidentTypeID;
    }
}
