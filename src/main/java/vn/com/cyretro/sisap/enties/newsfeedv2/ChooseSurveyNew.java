/*
 * Describes one selectable choice with an id, text, a chosen flag and a ReasonValue. The fields
 * are public, so they can be read and written directly as well as through the accessors.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

public class ChooseSurveyNew {
  public ChooseSurveyNew() {
  }

  public int id;
  public String content;
  public boolean isChoose;
  public int ReasonValue;

  public String getContent() {
    return content;
  }

  public int getId() {
    return id;
  }

  public int getReasonValue() {
    return ReasonValue;
  }

  public boolean isChoose() {
    return isChoose;
  }

  public void setChoose(boolean choose) {
    isChoose = choose;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setReasonValue(int reasonValue) {
    ReasonValue = reasonValue;
  }

  /**
   * Sets all four fields at once.
   */
  public ChooseSurveyNew(int id, String content, boolean isChoose, int reasonValue) {

    this.id = id;
    this.content = content;
    this.isChoose = isChoose;
    ReasonValue = reasonValue;
  }
}
