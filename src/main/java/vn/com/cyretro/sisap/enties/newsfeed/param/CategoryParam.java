/*
 * Groups a user's type, id, name and school level into one value, filled either by the
 * four-argument constructor or field by field through setters.
 */
package vn.com.cyretro.sisap.enties.newsfeed.param;

public class CategoryParam {
  private String UserType;
  private int SchoolLevel;
  private String UserID;
  private String UserName;

  public CategoryParam() {
  }

  public int getSchoolLevel() {
    return SchoolLevel;
  }

  public String getUserID() {
    return UserID;
  }

  public String getUserName() {
    return UserName;
  }

  public String getUserType() {
    return UserType;
  }

  public void setSchoolLevel(int schoolLevel) {
    SchoolLevel = schoolLevel;
  }

  public void setUserID(String userID) {
    UserID = userID;
  }

  public void setUserName(String userName) {
    UserName = userName;
  }

  public void setUserType(String userType) {
    UserType = userType;
  }

  /**
   * Assigns the arguments in the order given, without checking any of them, so nulls are stored as
   * passed.
   */
  public CategoryParam(String userType, int schoolLevel, String userID, String userName) {

    UserType = userType;
    SchoolLevel = schoolLevel;
    UserID = userID;
    UserName = userName;
  }
}
