/*
 * Holds a user's id and name as two strings; the name-only constructor leaves UserID null until
 * setUserID is called.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

public class UserLike {
  private String UserID, Name;

  public UserLike() {
  }

  public String getName() {
    return Name;
  }

  public String getUserID() {
    return UserID;
  }

  public void setName(String name) {
    Name = name;
  }

  public void setUserID(String userID) {
    UserID = userID;
  }

  public UserLike(String name) {
    Name = name;

  }
}
