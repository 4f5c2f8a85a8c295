/*
 * Carries an option ID, an option value and a school year. All three fields are public, so they
 * can be set directly as well as through the setters.
 */
package vn.com.cyretro.sisap.enties.param;

public class SaveSwitchPushNotificationParam {
  public String DBOptionID;
  public String OptionValue;
  public int SchoolYear;

  /**
   * Leaves OptionValue null, to be supplied through setOptionValue.
   */
  public SaveSwitchPushNotificationParam(String dBOptionID, int schoolYear) {
    this.DBOptionID = dBOptionID;
    this.SchoolYear = schoolYear;
  }

  public String getDBOptionID() {
    return DBOptionID;
  }

  public String getOptionValue() {
    return OptionValue;
  }

  public int getSchoolYear() {
    return SchoolYear;
  }

  public void setDBOptionID(String DBOptionID) {
    this.DBOptionID = DBOptionID;
  }

  public void setOptionValue(String optionValue) {
    OptionValue = optionValue;
  }

  public void setSchoolYear(int schoolYear) {
    SchoolYear = schoolYear;
  }

  public SaveSwitchPushNotificationParam() {
  }
}
