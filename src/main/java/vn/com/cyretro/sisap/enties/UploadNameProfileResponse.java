/*
 * Holds the result of a profile name update: the new full name, an entity state code, who modified
 * it and when, and the organization and student profile IDs.
 */
package vn.com.cyretro.sisap.enties;

public class UploadNameProfileResponse {
    /**
     * Fields are public and also have getters and setters, and both paths touch the same value.
     * EntityState is an int and reads 0 when absent.
     */
    public int EntityState;
    public String FullName;
    public String ModifiedBy;
    /**
     * The modification date is kept as an unparsed string.
     */
    public String ModifiedDate;
    public String OrganizationID;
    public String StudentProfileID;

    public int getEntityState() {
        return EntityState;
    }

    public String getFullName() {
        return FullName;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getStudentProfileID() {
        return StudentProfileID;
    }

    public void setEntityState(int entityState) {
        EntityState = entityState;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public void setStudentProfileID(String studentProfileID) {
        StudentProfileID = studentProfileID;
    }
}
