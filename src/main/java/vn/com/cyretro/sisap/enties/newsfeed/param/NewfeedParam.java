/*
 * Gathers the inputs of a news feed request: category, user id, name and type, school level, a
 * keyword, and Skip and Take counts. Each value is set on its own through a setter.
 */
package vn.com.cyretro.sisap.enties.newsfeed.param;

public class NewfeedParam {
  private String CategoryID, UserID, UserName, UserType;
  private int SchoolLevel;
  /**
   * Skip and Take start at 0 and are stored without any range check.
   */
  private int Skip;
  /**
   * Unlike the other fields, this name starts with a lower-case letter; its accessors are
   * getKeyWord and setKeyWord.
   */
  private String keyWord;
  private int Take;

  public NewfeedParam() {
  }

  public String getCategoryID() {

    return CategoryID;
  }

  public String getKeyWord() {
    return keyWord;
  }

  public int getSchoolLevel() {
    return SchoolLevel;
  }

  public int getSkip() {
    return Skip;
  }

  public int getTake() {
    return Take;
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

  public void setCategoryID(String categoryID) {
    CategoryID = categoryID;
  }

  public void setKeyWord(String keyWord) {
    this.keyWord = keyWord;
  }

  public void setSchoolLevel(int schoolLevel) {
    SchoolLevel = schoolLevel;
  }

  public void setSkip(int skip) {
    Skip = skip;
  }

  public void setTake(int take) {
    Take = take;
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
}
