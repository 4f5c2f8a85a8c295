package vn.com.cyretro.sisap.enties.param;

import com.google.gson.annotations.SerializedName;

public class SaveMNMeasureParam {

    //DS chi so
   @SerializedName("ListMeansureStudent")
    public String listMeasureStudent;

  /**
   * Gson reads and writes this field under the annotation's key, not under the field name.
   * Renaming the field therefore keeps the JSON key, and the same holds for the other two fields.
   */
  @SerializedName("ClassID")
  private int classID;

  @SerializedName("MNMeasureListID")
  private int mnMeasureListID;

    public int getClassID() {
        return classID;
    }

    public String getListMeasureStudent() {
        return listMeasureStudent;
    }

    public int getMnMeasureListID() {
        return mnMeasureListID;
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public void setListMeasureStudent(String listMeasureStudent) {
        this.listMeasureStudent = listMeasureStudent;
    }

    public void setMnMeasureListID(int mnMeasureListID) {
        this.mnMeasureListID = mnMeasureListID;
    }
}
