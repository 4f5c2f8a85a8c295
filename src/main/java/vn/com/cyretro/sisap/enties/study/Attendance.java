/*
 * Realm-persisted attendance record that Gson can also fill from JSON; it holds a date string, a
 * free-form type string, a numeric comment type with its name, a student ID and a type name, all
 * exposed through plain getters and setters.
 */
package vn.com.cyretro.sisap.enties.study;

import io.realm.RealmObject;

import com.google.gson.annotations.SerializedName;

/**
 * description: model điểm danh
 *
 */
public class Attendance extends RealmObject {
    /**
     * Gson reads the JSON key AbsenceDate into createDate, so the JSON name and the Java name
     * differ; getCreateDate returns that AbsenceDate value.
     */
    @SerializedName("AbsenceDate")
    private String createDate;

    private String type;

    private int CommentType;// LoaiDiemDanhID
    private String CommentTypeName; // TenLoaiDiemDanhID
    private String StudentID;
    private String TypeName;


    /**
     * Realm needs this public no-argument constructor to build managed instances.
     */
    public Attendance() {
    }

    /**
     * Argument order is type first, then the date string, the reverse of the field order; swapping
     * them compiles silently because both are Strings.
     */
    public Attendance(String type, String createDate) {
        this.createDate =  createDate;
        this.type = type;
    }


    public int getCommentType() {
        return CommentType;
    }

    public void setCommentType(int commentType) {
        CommentType = commentType;
    }

    public String getCommentTypeName() {
        return CommentTypeName;
    }

    public void setCommentTypeName(String commentTypeName) {
        CommentTypeName = commentTypeName;
    }


    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }
}
