/*
 * Stores one registration record: its id, start and end dates, reason, and who created and last
 * modified it, with every date kept as a String. It can be built empty and filled through setters,
 * or filled at once through the eight-argument constructor.
 */
package vn.com.cyretro.sisap.enties.reponse;

public class DiligenceListResult {
    private int RegisterID;
    private String StartDate;
    private String EndDate;
    private String Reason;
    private String CreatedDate;
    private String ModifiedDate;
    private String CreatedBy;
    private String ModifiedBy;

    /**
     * Leaves the strings null and RegisterID at 0 for callers that fill fields through setters.
     */
    public DiligenceListResult() {
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public String getReason() {
        return Reason;
    }

    public int getRegisterID() {
        return RegisterID;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRegisterID(int registerID) {
        RegisterID = registerID;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    /**
     * Arguments go in the order id, start, end, reason, created date, modified date, created by,
     * modified by. Seven of them are Strings, so swapping two of those still compiles but stores
     * the values in the wrong fields.
     */
    public DiligenceListResult(int registerID, String startDate, String endDate, String reason, String createdDate, String modifiedDate, String createdBy, String modifiedBy) {
        RegisterID = registerID;
        StartDate = startDate;
        EndDate = endDate;
        Reason = reason;
        CreatedDate = createdDate;
        ModifiedDate = modifiedDate;
        CreatedBy = createdBy;
        ModifiedBy = modifiedBy;
    }
}
