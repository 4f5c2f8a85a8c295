/*
 * Flat record of one logged action: what was done (action type, business group and type,
 * description), by whom (user ID, name, type), in which organisation and school, and from which
 * app and version. Every field is written and read through its own setter and getter with no
 * checks, so a caller fills the record by calling setters in any order.
 */
package vn.com.cyretro.sisap.enties;

public class LogEventFirebase {
   private String ActionType;
   private String AppName;
   private String BusinessGroup;
   private String BusinessType;
   private String Description;
   private String OrganizationID;
   private String OrganizationName;
   /**
    * The only primitive field: an unset school level reads as 0, which cannot be told apart from
    * an explicit 0, while the String fields read as null.
    */
   private int SchoolLevel;
   private String SchoolType;
   private String UserID;
   private String UserName;
   private String UserType;
   private String Version;

    /**
     * Getters return the stored value unchanged and setters overwrite it; empty strings and nulls
     * are kept as given.
     */
    public String getActionType() {
        return this.ActionType;
    }

    public String getAppName() {
        return this.AppName;
    }

    public String getBusinessGroup() {
        return this.BusinessGroup;
    }

    public String getBusinessType() {
        return this.BusinessType;
    }

    public String getDescription() {
        return this.Description;
    }

    public String getOrganizationID() {
        return this.OrganizationID;
    }

    public String getOrganizationName() {
        return this.OrganizationName;
    }

    public int getSchoolLevel() {
        return this.SchoolLevel;
    }

    public String getSchoolType() {
        return this.SchoolType;
    }

    public String getUserID() {
        return this.UserID;
    }

    public String getUserName() {
        return this.UserName;
    }

    public String getUserType() {
        return this.UserType;
    }

    public String getVersion() {
        return this.Version;
    }

    public void setActionType(String value) {
        this.ActionType = value;
    }

    public void setAppName(String value) {
        this.AppName = value;
    }

    public void setBusinessGroup(String value) {
        this.BusinessGroup = value;
    }

    public void setBusinessType(String value) {
        this.BusinessType = value;
    }

    public void setDescription(String value) {
        this.Description = value;
    }

    public void setOrganizationID(String value) {
        this.OrganizationID = value;
    }

    public void setOrganizationName(String value) {
        this.OrganizationName = value;
    }

    public void setSchoolLevel(int value) {
        this.SchoolLevel = value;
    }

    public void setSchoolType(String value) {
        this.SchoolType = value;
    }

    public void setUserID(String value) {
        this.UserID = value;
    }

    public void setUserName(String value) {
        this.UserName = value;
    }

    public void setUserType(String value) {
        this.UserType = value;
    }

    public void setVersion(String value) {
        this.Version = value;
    }
}
