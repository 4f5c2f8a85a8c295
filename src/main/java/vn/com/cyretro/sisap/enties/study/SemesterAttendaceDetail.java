/*
 * Realm-persisted semester summary row filled by Gson, where SerializedName annotations map JSON
 * keys such as Semester, StudentCapacityID, StudentConduct, AverageScore, StudentAwardID and
 * SummaryResult onto differently named fields. Numeric fields use boxed Integer and Double, so
 * each can be null when the JSON omits the key or the object comes from the no-argument
 * constructor. Comment has no annotation and is read by its field name.
 */
package vn.com.cyretro.sisap.enties.study;

import io.realm.RealmObject;

import com.google.gson.annotations.SerializedName;

/**
 * description:Lớp compent điểm danh theo học kỳ
 *
 */
public class SemesterAttendaceDetail extends RealmObject {
    /**
     * Boxed Integer lets a missing Semester key stay null instead of 0; unboxing getTypeSemester
     * into an int throws NullPointerException when it is null.
     */
    @SerializedName("Semester")
    private Integer typeSemester;//loại học kỳ

    @SerializedName("StudyCapacityName")
    private String StudyCapacityName;

    @SerializedName("StudentCapacityID")
    private Integer capacityType;

    @SerializedName("StudyCapacityCode")
    private String StudyCapacityCode;

    @SerializedName("StudentConductCode")
    private String StudentConductCode;

    @SerializedName("StudentAwardCode")
    private String StudentAwardCode;

    @SerializedName("StudentConduct")
    private Integer conduct;

    @SerializedName("AverageScore")
    private Double score;// điểm trung bình

    @SerializedName("StudentAwardID")
    private Integer awardType;// khen thưởng

    @SerializedName("SummaryResult")
    private Integer result;// kết quả

    private String Comment;// nhận xét

    public SemesterAttendaceDetail() {
    }

    /**
     * The int arguments are autoboxed, so objects made here have non-null values in the five
     * Integer fields, while score may still be null; the code strings, StudyCapacityName and
     * Comment stay null.
     */
    public SemesterAttendaceDetail(int typeSemester, int capacityType, int conduct, Double score, int awardType, int result) {
        this.typeSemester = typeSemester;
        this.capacityType = capacityType;
        this.conduct = conduct;
        this.score = score;
        this.awardType = awardType;
        this.result = result;
    }

    public Integer getTypeSemester() {
        return typeSemester;
    }

    public void setTypeSemester(Integer typeSemester) {
        this.typeSemester = typeSemester;
    }

    /**
     * Overload taking int: a call with an int argument picks this one without boxing, while a call
     * with an Integer picks the boxed setter above.
     */
    public void setTypeSemester(int typeSemester) {
        this.typeSemester = typeSemester;
    }



    public Integer getCapacityType() {
        return capacityType;
    }

    public void setCapacityType(Integer capacityType) {
        this.capacityType = capacityType;
    }

    public Integer getConduct() {
        return conduct;
    }

    public void setConduct(Integer conduct) {
        this.conduct = conduct;
    }

    /**
     * May return null when AverageScore was absent; a JSON value such as 7.5 arrives as the Double
     * 7.5.
     */
    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Integer getAwardType() {
        return awardType;
    }

    public void setAwardType(Integer awardType) {
        this.awardType = awardType;
    }

    /**
     * Same int/Integer overload pair as setTypeSemester; passing null resolves only to the Integer
     * version.
     */
    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getStudyCapacityCode() {
        return StudyCapacityCode;
    }

    public void setStudyCapacityCode(String studyCapacityCode) {
        StudyCapacityCode = studyCapacityCode;
    }

    public String getStudentConductCode() {
        return StudentConductCode;
    }

    public void setStudentConductCode(String studentConductCode) {
        StudentConductCode = studentConductCode;
    }

    public String getStudentAwardCode() {
        return StudentAwardCode;
    }

    public void setStudentAwardCode(String studentAwardCode) {
        StudentAwardCode = studentAwardCode;
    }

    public String getStudyCapacityName() {
        return StudyCapacityName;
    }

    public void setStudyCapacityName(String studyCapacityName) {
        StudyCapacityName = studyCapacityName;
    }
}
