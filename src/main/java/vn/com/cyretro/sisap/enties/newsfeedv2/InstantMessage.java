/*
 * Stores a text message in Realm under a string primary key.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class InstantMessage extends RealmObject implements Cloneable {
  private String content;
  @PrimaryKey
  private String id;

  /**
   * Realm needs this no-argument constructor; it leaves id null.
   */
  public InstantMessage() {
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  public String getContent() {
    return content;
  }

  public String getId() {
    return id;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Generates a random UUID string as id, so each message built this way gets its own primary key.
   */
  public InstantMessage(String content) {

    this.content = content;
    this.id = UUID.randomUUID().toString();
  }
}
