/*
 * Holds one employee's details: full name, job position name, employee id, mobile number, office
 * email and an integer state. Every field is a plain value with a matching accessor pair, so an
 * instance only reflects what was set into it.
 */
package vn.com.cyretro.sisap.enties.param;

public class GetJobPositionResponse {

    private String FullName;
    private String JobPositionName;
    private String EmployeeID;
    private String Mobile;
    private String OfficeEmail;
    /**
     * MISAEntityState is an int that starts at 0; this class attaches no meaning to its values.
     */
    private int MISAEntityState;

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public String getJobPositionName() {
        return JobPositionName;
    }

    public void setJobPositionName(String JobPositionName) {
        this.JobPositionName = JobPositionName;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String EmployeeID) {
        this.EmployeeID = EmployeeID;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getOfficeEmail() {
        return OfficeEmail;
    }

    public void setOfficeEmail(String OfficeEmail) {
        this.OfficeEmail = OfficeEmail;
    }

    public int getMISAEntityState() {
        return MISAEntityState;
    }

    public void setMISAEntityState(int MISAEntityState) {
        this.MISAEntityState = MISAEntityState;
    }
}
