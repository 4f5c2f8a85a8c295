/*
 * Carries the values for a principal login: company code, employee ID, a teacher name,
 * organization name, username and password. It has only the implicit no-argument constructor, so
 * every field starts null and is set one by one through its setter. There is no validation or
 * derived state.
 */
package vn.com.cyretro.sisap.enties.param;

public class LoginPrincipalParam {
    private String CompanyCode;
    private String EmployeeID;
    private String NameTeacher;
    private String OrganizationName;
    /**
     * The password is held as a plain String and getPassword returns it unchanged.
     */
    private String Password;
    private String UserName;


    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getNameTeacher() {
        return NameTeacher;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public String getPassword() {
        return Password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setNameTeacher(String nameTeacher) {
        NameTeacher = nameTeacher;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }


}
