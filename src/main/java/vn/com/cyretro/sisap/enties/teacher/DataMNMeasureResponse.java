/*
 * Bundles measurement data into one object: a list of measure summaries, a list of per-student
 * measure details, the chosen summary, the chosen student, the chosen class and a chosen position.
 * The constructor overloads fill more and more of these in a fixed order, and any field an
 * overload skips keeps its default (null, or 0 for positionSelect) until its setter is called. All
 * references are stored as given, not copied, so later changes to a passed list are seen through
 * the getters.
 */
package vn.com.cyretro.sisap.enties.teacher;

import java.util.List;

public class DataMNMeasureResponse {
    private List<GetListMNMeasureResponse> listMNMeasureResponse; //mảng data mới nhất
    /**
     * Set only by the five- and six-argument constructors or by its setter; otherwise it stays
     * null.
     */
    private List<GetListMNMeasureDetailResponse> listMNMeasureDetailResponse;
    private GetListMNMeasureResponse selectMNMeasureResponse; //data được chọn
    /**
     * A single detail row, set apart from listMNMeasureDetailResponse; nothing here checks that it
     * is one of that list's items.
     */
    private GetListMNMeasureDetailResponse student;
    private ClassInfoMNMeasure selectClassInfoMNMeasure; //lớp được chọn;
    /**
     * Defaults to 0 unless the six-argument constructor or setPositionSelect sets it, so 0 cannot
     * tell "first item" apart from "never set"; no bounds check is made against either list.
     */
    private int positionSelect;

    /**
     * Leaves every reference null and positionSelect at 0.
     */
    public DataMNMeasureResponse() {
    }

    public List<GetListMNMeasureDetailResponse> getListMNMeasureDetailResponse() {
        return listMNMeasureDetailResponse;
    }

    public List<GetListMNMeasureResponse> getListMNMeasureResponse() {
        return listMNMeasureResponse;
    }

    public int getPositionSelect() {
        return positionSelect;
    }

    public ClassInfoMNMeasure getSelectClassInfoMNMeasure() {
        return selectClassInfoMNMeasure;
    }

    public GetListMNMeasureResponse getSelectMNMeasureResponse() {
        return selectMNMeasureResponse;
    }

    public GetListMNMeasureDetailResponse getStudent() {
        return student;
    }

    public void setListMNMeasureDetailResponse(List<GetListMNMeasureDetailResponse> listMNMeasureDetailResponse) {
        this.listMNMeasureDetailResponse = listMNMeasureDetailResponse;
    }

    public void setListMNMeasureResponse(List<GetListMNMeasureResponse> listMNMeasureResponse) {
        this.listMNMeasureResponse = listMNMeasureResponse;
    }

    public void setPositionSelect(int positionSelect) {
        this.positionSelect = positionSelect;
    }

    public void setSelectClassInfoMNMeasure(ClassInfoMNMeasure selectClassInfoMNMeasure) {
        this.selectClassInfoMNMeasure = selectClassInfoMNMeasure;
    }

    public void setSelectMNMeasureResponse(GetListMNMeasureResponse selectMNMeasureResponse) {
        this.selectMNMeasureResponse = selectMNMeasureResponse;
    }

    public void setStudent(GetListMNMeasureDetailResponse student) {
        this.student = student;
    }

    /**
     * Leaves listMNMeasureDetailResponse and selectClassInfoMNMeasure null and positionSelect at
     * 0.
     */
    public DataMNMeasureResponse(List<GetListMNMeasureResponse> listMNMeasureResponse,
                                 GetListMNMeasureResponse selectMNMeasureResponse,
                                 GetListMNMeasureDetailResponse student) {
        this.listMNMeasureResponse = listMNMeasureResponse;
        this.selectMNMeasureResponse = selectMNMeasureResponse;
        this.student = student;
    }

    /**
     * Like the three-argument form, but also stores the selected class; the detail list stays
     * null.
     */
    public DataMNMeasureResponse(List<GetListMNMeasureResponse> listMNMeasureResponse,
                                 GetListMNMeasureResponse selectMNMeasureResponse,
                                 GetListMNMeasureDetailResponse student,
                                 ClassInfoMNMeasure selectClassInfoMNMeasure) {
        this.listMNMeasureResponse = listMNMeasureResponse;
        this.selectMNMeasureResponse = selectMNMeasureResponse;
        this.student = student;
        this.selectClassInfoMNMeasure = selectClassInfoMNMeasure;
    }

    /**
     * Fills every reference field but not positionSelect, which stays 0.
     */
    public DataMNMeasureResponse(List<GetListMNMeasureResponse> listMNMeasureResponse,
                                 List<GetListMNMeasureDetailResponse> listMNMeasureDetailResponse,
                                 GetListMNMeasureResponse selectMNMeasureResponse,
                                 GetListMNMeasureDetailResponse student,
                                 ClassInfoMNMeasure selectClassInfoMNMeasure) {
        this.listMNMeasureResponse = listMNMeasureResponse;
        this.listMNMeasureDetailResponse = listMNMeasureDetailResponse;
        this.selectMNMeasureResponse = selectMNMeasureResponse;
        this.student = student;
        this.selectClassInfoMNMeasure = selectClassInfoMNMeasure;
    }

    /**
     * The only constructor that sets every field, positionSelect included.
     */
    public DataMNMeasureResponse(List<GetListMNMeasureResponse> listMNMeasureResponse,
                                 List<GetListMNMeasureDetailResponse> listMNMeasureDetailResponse,
                                 GetListMNMeasureResponse selectMNMeasureResponse,
                                 GetListMNMeasureDetailResponse student,
                                 ClassInfoMNMeasure selectClassInfoMNMeasure,
                                 int positionSelect) {
        this.listMNMeasureResponse = listMNMeasureResponse;
        this.listMNMeasureDetailResponse = listMNMeasureDetailResponse;
        this.selectMNMeasureResponse = selectMNMeasureResponse;
        this.student = student;
        this.selectClassInfoMNMeasure = selectClassInfoMNMeasure;
        this.positionSelect = positionSelect;
    }
}
