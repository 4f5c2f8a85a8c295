/*
 * Bundles the details of one tap on a score list: the click mode, score type, tapped record and
 * its position, the maximum score count, the subject type, and the adapters and list that hold the
 * row. It has no logic: each field is read and written through its own getter and setter. Any int
 * left unset reads as 0, and any object field left unset reads as null.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetScoreManagementInfoResponseSecondHightSchool;
import vn.com.cyretro.sisap.view.achievedpoints.studentpoint.StudentPointAdapter;

/**
 * Class dùng để chứa data item người dùng click trong màn điểm
 */
public class DataItemClick {
    /**
     * Kiểu nhấn
     */
    private int mode;
    /**
     * Kiểu đầu điểm.
     */
    private int typeScore;
    /**
     * item điểm
     */
    private StudentPointRecord item;
    /**
     * Vị trí item click
     */
    private int position;
    /**
     * Số điểm tối đa
     */
    private int maxCountScore;
    /**
     * adapter danh sách điểm
     */
    private StudentPointAdapter adapter;
    /**
     * Kiểu môn
     */
    private int typeSubject;

    /**
     * A second adapter reference kept beside the StudentPointAdapter; either one is null unless
     * its setter was called.
     */
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Stored by reference, not copied, so changes the caller later makes to this list show through
     * the getter.
     */
    private List<GetScoreManagementInfoResponseSecondHightSchool> secondHightSchoolList;

    public StudentPointAdapter getAdapter() {
        return adapter;
    }

    public StudentPointRecord getItem() {
        return item;
    }

    public int getMaxCountScore() {
        return maxCountScore;
    }

    public int getMode() {
        return mode;
    }

    public MultiTypeAdapter getMultiTypeAdapter() {
        return multiTypeAdapter;
    }

    public int getPosition() {
        return position;
    }

    public List<GetScoreManagementInfoResponseSecondHightSchool> getSecondHightSchoolList() {
        return secondHightSchoolList;
    }

    public int getTypeScore() {
        return typeScore;
    }

    public int getTypeSubject() {
        return typeSubject;
    }

    public void setAdapter(StudentPointAdapter adapter) {
        this.adapter = adapter;
    }

    public void setItem(StudentPointRecord item) {
        this.item = item;
    }

    public void setMaxCountScore(int maxCountScore) {
        this.maxCountScore = maxCountScore;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setMultiTypeAdapter(MultiTypeAdapter multiTypeAdapter) {
        this.multiTypeAdapter = multiTypeAdapter;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSecondHightSchoolList(List<GetScoreManagementInfoResponseSecondHightSchool> secondHightSchoolList) {
        this.secondHightSchoolList = secondHightSchoolList;
    }

    public void setTypeScore(int typeScore) {
        this.typeScore = typeScore;
    }

    public void setTypeSubject(int typeSubject) {
        this.typeSubject = typeSubject;
    }
}
