/*
 * Describes one grade: ID, name, description, organization and school-level strings, a sort order
 * and an IsSystem flag, each exposed through a plain getter and setter. It has the same fields as
 * InfoGrade, but the two are separate types, so neither can be assigned to the other.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

public class GetGradeBySchoolLevelResponse {
    private String Description;
    private int GradeID;
    private String GradeName;
    private String OrganizationID;
    /**
     * SchoolLevel is a String here, while ClassBySchoolYearResponse keeps its SchoolLevel as an
     * int, so comparing the two needs a conversion.
     */
    private String SchoolLevel;
    private String SchoolLevelContains;
    /**
     * SortOrder is only stored; this class does no sorting itself.
     */
    private int SortOrder;
    private boolean IsSystem;

    public String getDescription() {
        return Description;
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getSchoolLevel() {
        return SchoolLevel;
    }

    public String getSchoolLevelContains() {
        return SchoolLevelContains;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    /**
     * isSystem and setSystem drop the Is prefix of the IsSystem field they access.
     */
    public boolean isSystem() {
        return IsSystem;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public void setSchoolLevel(String schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolLevelContains(String schoolLevelContains) {
        SchoolLevelContains = schoolLevelContains;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setSystem(boolean system) {
        IsSystem = system;
    }
}
