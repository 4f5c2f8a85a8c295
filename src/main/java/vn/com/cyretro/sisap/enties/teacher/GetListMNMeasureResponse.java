/*
 * Response object for one measure list: its ID, its title and the classes attached to it.
 */
package vn.com.cyretro.sisap.enties.teacher;

import java.util.List;

public class GetListMNMeasureResponse {
    private String MNMeasureListID;
    private String Title;
    private List<ClassInfoMNMeasure> ClassInfos;

    /**
     * The class list is stored by reference, so later changes to the caller's list show through
     * getClassInfos.
     */
    public GetListMNMeasureResponse(String MNMeasureListID, String title, List<ClassInfoMNMeasure> classInfos) {
        this.MNMeasureListID = MNMeasureListID;
        Title = title;
        ClassInfos = classInfos;
    }

    public List<ClassInfoMNMeasure> getClassInfos() {
        return ClassInfos;
    }

    public String getMNMeasureListID() {
        return MNMeasureListID;
    }

    public String getTitle() {
        return Title;
    }

    public void setClassInfos(List<ClassInfoMNMeasure> classInfos) {
        ClassInfos = classInfos;
    }

    public void setMNMeasureListID(String MNMeasureListID) {
        this.MNMeasureListID = MNMeasureListID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Leaves ClassInfos null rather than empty, so code that iterates it must check for null
     * first.
     */
    public GetListMNMeasureResponse() {
    }
}
