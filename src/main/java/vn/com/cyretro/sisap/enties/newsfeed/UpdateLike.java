/*
 * Pairs a NewsFeedDB with an int position so both travel as one value; either can be replaced
 * later through its setter.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

public class UpdateLike {
  private NewsFeedDB  newsFeedDB;
  private int position;

  public UpdateLike(NewsFeedDB newsFeedDB, int position) {
    this.newsFeedDB = newsFeedDB;
    this.position = position;
  }

  public NewsFeedDB getNewsFeedDB() {
    return newsFeedDB;
  }

  public int getPosition() {
    return position;
  }

  public void setNewsFeedDB(NewsFeedDB newsFeedDB) {
    this.newsFeedDB = newsFeedDB;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
