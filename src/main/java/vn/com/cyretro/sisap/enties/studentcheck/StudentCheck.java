/*
 * Holds one student's attendance entry as a Realm object: name, nickname, class, date, gender,
 * attendance kind, reason and a sync flag, each kept in a private field behind a plain getter and
 * setter with no checks. Because StudentID alone is the primary key, the table keeps at most one
 * row per student. An entry for the same student on another date or in another class targets that
 * same row instead of adding a new one.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StudentCheck extends RealmObject {

    /**
     * Kept as a String, while StudentCheckParameter carries ClassID as an int; only this ID is
     * unique across stored rows.
     */
    @PrimaryKey
    private String StudentID;
    private String FullName;// Tên học sinh
    private String NickName; // Tên ở nhà
    private String ClassName; // Tên lớp
    private String AbsenceDate; // Ngày
    private String ClassID; // mã lớp
    private int Gender; // giới tính
    private int CommentType; // loại điểm danh
    private int DataType;
    private String FullNameSearch; // Tên tìm kiếm
    private String Reason; // Lí do
    /**
     * Stored with the rest of the row, and read through isPush() rather than a get-prefixed
     * getter.
     */
    private boolean IsPush;
    private int avatar;
    private boolean isSelected; // check status lock giáo viên chọn học sinh tích hoặc gở

    /**
     * Realm needs this public no-argument constructor to build instances. A new object starts
     * unselected, which is the same value a primitive boolean would already hold.
     */
    public StudentCheck() {
        setSelected(false);
    }

    public int getCommentType() {
        return CommentType;
    }

    public void setCommentType(int commentType) {
        CommentType = commentType;
    }

    public boolean isPush() {
        return IsPush;
    }

    public void setPush(boolean push) {
        IsPush = push;
    }

    public String getAbsenceDate() {
        return AbsenceDate;
    }

    public void setAbsenceDate(String absenceDate) {
        AbsenceDate = absenceDate;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public int getDataType() {
        return DataType;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getFullNameSearch() {
        return FullNameSearch;
    }

    public void setFullNameSearch(String fullNameSearch) {
        FullNameSearch = fullNameSearch;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
