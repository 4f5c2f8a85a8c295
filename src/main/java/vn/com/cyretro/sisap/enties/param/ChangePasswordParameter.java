/*
 * Holds a user name and three password strings. The three-argument constructor sets the old, new
 * and confirm passwords but leaves UserName null for setUserName, and the no-argument constructor
 * leaves all four null.
 */
package vn.com.cyretro.sisap.enties.param;

public class ChangePasswordParameter {
    private String UserName;
    private String OldPassword;
    private String NewPassword;
    private String ConfirmPassword;

    /**
     * Nothing here compares newPassword with confirmPassword; both are stored exactly as given.
     */
    public ChangePasswordParameter(String oldPassword, String newPassword, String confirmPassword) {
        OldPassword = oldPassword;
        NewPassword = newPassword;
        ConfirmPassword = confirmPassword;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public String getUserName() {
        return UserName;
    }

    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public ChangePasswordParameter() {
    }
}
