/*
 * Holds one status post for Realm storage and for passing between Android components in a Parcel:
 * its id, header, text content, photo, counters and a liked flag. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, and CREATOR is what Android calls to
 * rebuild instances from a Parcel.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import vn.com.cyretro.sisap.enties.news.Image;

public class StatusNewsFeed extends RealmObject implements Parcelable {

  private String id;
  private Header header;
  private PostTextContent postTextContent;
  private CountStatus countStatus;
  private Image photo;
  private boolean isLike;

  public CountStatus getCountStatus() {
    return countStatus;
  }

  public Header getHeader() {
    return header;
  }

  public String getId() {
    return id;
  }

  public Image getPhoto() {
    return photo;
  }

  public PostTextContent getPostTextContent() {
    return postTextContent;
  }

  public boolean isLike() {
    return isLike;
  }

  public void setCountStatus(CountStatus countStatus) {
    this.countStatus = countStatus;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLike(boolean like) {
    isLike = like;
  }

  public void setPhoto(Image photo) {
    this.photo = photo;
  }

  public void setPostTextContent(PostTextContent postTextContent) {
    this.postTextContent = postTextContent;
  }

  /**
   * Reads in exactly the order writeToParcel writes: id, header, text content, photo, counts, then
   * the like flag as one byte. Reordering either side shifts every later read. Nested parcelables
   * are loaded with their own class loaders.
   */
  public StatusNewsFeed(Parcel in) {
    id = in.readString();
    header = in.readParcelable(Header.class.getClassLoader());
    postTextContent = in.readParcelable(PostTextContent.class.getClassLoader());
    photo = in.readParcelable(Image.class.getClassLoader());
    countStatus = in.readParcelable(CountStatus.class.getClassLoader());
    isLike = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Photo goes before countStatus here, unlike the field declarations, and the reading
    // constructor matches this order. The like flag becomes one byte, 1 for true and 0 for false.
    dest.writeString(id);
    dest.writeParcelable(header, flags);
    dest.writeParcelable(postTextContent, flags);
    dest.writeParcelable(photo, flags);
    dest.writeParcelable(countStatus, flags);
    dest.writeByte((byte) (isLike ? 1 : 0));
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<StatusNewsFeed> CREATOR =
      new Parcelable.Creator<StatusNewsFeed>() {
        @Override
        public StatusNewsFeed createFromParcel(Parcel in) {
          return new StatusNewsFeed(in);
        }

        @Override
        public StatusNewsFeed[] newArray(int size) {
          return new StatusNewsFeed[size];
        }
      };

  /**
   * Realm needs a public no-argument constructor; every field starts null and isLike false.
   */
  public StatusNewsFeed() {
  }

  /**
   * Leaves id and countStatus null and isLike false.
   */
  public StatusNewsFeed(Header header, PostTextContent postTextContent, Image photo) {
    this.header = header;
    this.postTextContent = postTextContent;
    this.photo = photo;
  }
}
