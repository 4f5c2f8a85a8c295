/*
 * Bundles a company code, user name and password as plain strings for a teacher account request.
 */
package vn.com.cyretro.sisap.enties;

public class TeacherAccountParam {
    /**
     * Mã C
     */
    private String CompanyCode;
    /**
     * Mật khẩu
     */
    private String Password;
    /**
     * Tên đăng nhập
     */
    private String UserName;

    public String getCompanyCode() {
        return CompanyCode;
    }

    /**
     * Returns the password exactly as it was set; nothing here hides or transforms it.
     */
    public String getPassword() {
        return Password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
