/*
 * Realm object holding one list of PointSubjectDetail entries together with a summary point kept
 * as a String and a semester number.
 */
package vn.com.cyretro.sisap.enties.study;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * description: thông tin điểm tổng kết một môn
 *
 */
public class ItemSubjectPointDetail extends RealmObject {
    private RealmList<PointSubjectDetail> pointList;
    private String summaryPoint;
    private int semester;

    public ItemSubjectPointDetail() {
    }

    /**
     * This constructor leaves semester at 0, so setSemester must be called when the semester
     * matters.
     */
    public ItemSubjectPointDetail(String summaryPoint, RealmList<PointSubjectDetail> pointList) {
        this.summaryPoint = summaryPoint;
        this.pointList = pointList;
    }

    public RealmList<PointSubjectDetail> getPointList() {
        return pointList;
    }

    public void setPointList(RealmList<PointSubjectDetail> pointList) {
        this.pointList = pointList;
    }

    public String getSummaryPoint() {
        return summaryPoint;
    }

    public void setSummaryPoint(String summaryPoint) {
        this.summaryPoint = summaryPoint;
    }

    public int getSemester() {
        return semester;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }
}
