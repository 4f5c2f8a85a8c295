/*
 * Realm-persisted single score entry that Gson fills from JSON; three fields take their JSON names
 * from SerializedName annotations (ScoreTypeID, Score, DateOfScore) while the others map by field
 * name. Scores, averages and dates are all kept as Strings, so no number or date parsing happens
 * in this class.
 */
package vn.com.cyretro.sisap.enties.study;

import io.realm.RealmObject;

import com.google.gson.annotations.SerializedName;

/**
 * description: chi tiết điểm của môn học nào đó
 *
 */
public class PointSubjectDetail extends RealmObject {
    /**
     * Gson maps these JSON keys onto differently named Java fields; the getters use the Java
     * names, so for example JSON ScoreTypeID arrives through getTypePoint and JSON Score through
     * getPoint.
     */
    @SerializedName("ScoreTypeID")
    private int typePoint;
    @SerializedName("Score")
    private String point;//điểm số
    @SerializedName("DateOfScore")
    private String createDate;//ngay dang

    /**
     * Under Gson's default field naming these unannotated fields match JSON keys spelled exactly
     * like the field names, capital letters included.
     */
    private int ID;// id
    private String ScoreTypeCode;
    private int SubjectID; // id môn học
    private String AverageScore; // điểm trung bình
    private int Semester; // học kì

    public PointSubjectDetail() {
    }

    /**
     * The two-argument form leaves createDate null; neither short constructor sets ID,
     * ScoreTypeCode, SubjectID, AverageScore or Semester.
     */
    public PointSubjectDetail(int typePoint, String point) {
        this.typePoint = typePoint;
        this.point = point;
    }

    public PointSubjectDetail(int typePoint, String point, String createDate) {
        this.typePoint = typePoint;
        this.point = point;
        this.createDate = createDate;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getTypePoint() {
        return typePoint;
    }

    public void setTypePoint(int typePoint) {
        this.typePoint = typePoint;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getScoreTypeCode() {
        return ScoreTypeCode;
    }

    public void setScoreTypeCode(String scoreTypeCode) {
        ScoreTypeCode = scoreTypeCode;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public String getAverageScore() {
        return AverageScore;
    }

    public void setAverageScore(String averageScore) {
        AverageScore = averageScore;
    }

    public int getSemester() {
        return Semester;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }
}
