/*
 * Holds one reason entry: id, name, value, sort order, a show flag and an integer state. All
 * fields are public and also have accessor pairs, so code may use either path.
 */
package vn.com.cyretro.sisap.enties.param;

public class GetReasonNPSResponse {
    public int ReasonID;

    public String ReasonName;

    public int ReasonValue;

    public int SortOrder;

    /**
     * IsShow is an int rather than a boolean and starts at 0; this class gives its values no
     * meaning.
     */
    public int IsShow;

    public int MISAEntityState;

    public int getIsShow() {
        return IsShow;
    }

    public int getMISAEntityState() {
        return MISAEntityState;
    }

    public int getReasonID() {
        return ReasonID;
    }

    public String getReasonName() {
        return ReasonName;
    }

    public int getReasonValue() {
        return ReasonValue;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    public void setMISAEntityState(int MISAEntityState) {
        this.MISAEntityState = MISAEntityState;
    }

    public void setReasonID(int reasonID) {
        ReasonID = reasonID;
    }

    public void setReasonName(String reasonName) {
        ReasonName = reasonName;
    }

    public void setReasonValue(int reasonValue) {
        ReasonValue = reasonValue;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }
}
