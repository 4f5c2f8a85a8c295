/*
 * Holds the inputs of a password reset: user name, phone number, an activation code and token, and
 * the new password. The five-argument constructor sets them all at once, while the no-argument one
 * leaves them all null for the setters to fill.
 */
package vn.com.cyretro.sisap.enties.param;

public class ResetPasswordParameter {
  private String UserName;
  private String PhoneNumber;
  private String ActiveCode;
  private String ActiveToken;
  private String NewPassword;

  /**
   * All five parameters are strings, so the order matters: user name, phone, active code, active
   * token, new password.
   */
  public ResetPasswordParameter(String userName, String phoneNumber, String activeCode, String activeToken, String newPassword) {
    this.UserName = userName;
    this.PhoneNumber = phoneNumber;
    this.ActiveCode = activeCode;
    this.ActiveToken = activeToken;
    this.NewPassword = newPassword;
  }

  public String getActiveCode() {
    return ActiveCode;
  }

  public String getActiveToken() {
    return ActiveToken;
  }

  public String getNewPassword() {
    return NewPassword;
  }

  public String getPhoneNumber() {
    return PhoneNumber;
  }

  public String getUserName() {
    return UserName;
  }

  public void setActiveCode(String activeCode) {
    ActiveCode = activeCode;
  }

  public void setActiveToken(String activeToken) {
    ActiveToken = activeToken;
  }

  public void setNewPassword(String newPassword) {
    NewPassword = newPassword;
  }

  public void setPhoneNumber(String phoneNumber) {
    PhoneNumber = phoneNumber;
  }

  public void setUserName(String userName) {
    UserName = userName;
  }

  public ResetPasswordParameter() {
  }
}
