/*
 * Carries the inputs of a paged like query for a post: the post id, a like type, Skip and Take
 * counts, and the requesting user's id and name.
 */
package vn.com.cyretro.sisap.enties.newsfeed.param;

public class GetLikeByPostPaging {
  private String  PostID;
  private String LikeType;
  /**
   * Skip and Take are stored as given, with no range check; the no-argument constructor leaves
   * both 0 and every string null.
   */
  private int Skip;
  private int Take;
  private String UserID;
  private String UserName;

  public GetLikeByPostPaging() {
  }

  public String getLikeType() {
    return LikeType;
  }

  public String getPostID() {
    return PostID;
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

  public void setLikeType(String likeType) {
    LikeType = likeType;
  }

  public void setPostID(String postID) {
    PostID = postID;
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

  /**
   * Takes the six values in the order the fields are declared.
   */
  public GetLikeByPostPaging(String postID, String likeType, int skip, int take, String userID,
      String userName) {

    PostID = postID;
    LikeType = likeType;
    Skip = skip;
    Take = take;
    UserID = userID;
    UserName = userName;
  }
}
