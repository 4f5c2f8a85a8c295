/*
 * Carries the values of a like or unlike on a post: the like type, post id, user id and name, and
 * the IsLike flag.
 */
package vn.com.cyretro.sisap.enties.newsfeed.param;

public class LikePostParam {
  private String LikeType;
  private String PostID, UserID,UserName;
  /**
   * Its accessors are isLike and setLike. The class has no constructor of its own, so a new
   * instance starts with this flag false and every string null.
   */
  private boolean IsLike;

  public String getLikeType() {
    return LikeType;
  }

  public String getPostID() {
    return PostID;
  }

  public String getUserID() {
    return UserID;
  }

  public String getUserName() {
    return UserName;
  }

  public boolean isLike() {

    return IsLike;
  }

  public void setLike(boolean like) {
    IsLike = like;
  }

  public void setLikeType(String likeType) {
    LikeType = likeType;
  }

  public void setPostID(String postID) {
    PostID = postID;
  }

  public void setUserID(String userID) {
    UserID = userID;
  }

  public void setUserName(String userName) {
    UserName = userName;
  }
}
