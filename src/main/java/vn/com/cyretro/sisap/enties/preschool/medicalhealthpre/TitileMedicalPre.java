/*
 * Holds a single incident date String, which stays null until setIncidentDate is called, since
 * only the default constructor exists.
 */
package vn.com.cyretro.sisap.enties.preschool.medicalhealthpre;

public class TitileMedicalPre {
    private String IncidentDate;

    public String getIncidentDate() {
        return IncidentDate;
    }

    public void setIncidentDate(String incidentDate) {
        IncidentDate = incidentDate;
    }
}
