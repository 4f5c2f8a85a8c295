/*
 * Stores one student's comment as a Realm object with only a general comment field, dropping the
 * meal, snack, sleep, toilet and good-baby fields that StudentComment has. It is its own Realm
 * class, so its rows live apart from StudentComment's. StudentID is again the only primary key,
 * which gives one row per student. The selection flags have no @Ignore and are stored with the
 * data, so setters on a managed instance need a write transaction.
 */
package vn.com.cyretro.sisap.enties.studentcommnet;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StudentPrimaryComment extends RealmObject {

    @PrimaryKey
    private String StudentID;
    private String DataType;
    private String AbsenceDate;
    // Các thành phần extent
    private String FullName;
    /**
     * Kept as a String, like StudentComment's ClassID.
     */
    private String ClassID;
    private String ClassName;
    // Các thông tin comment
    private String Comment;
    private int CommentType;
    private int Gender;
    /**
     * Unlike StudentComment, this class has no good-baby selection flags; this is its only check
     * flag besides mutilComment.
     */
    private boolean isCheckComment;
    private boolean mutilComment; // kiểm tra chế độ hạng trong nhiều comment
    private int avatar;

    public StudentPrimaryComment() {
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getDataType() {
        return DataType;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public String getAbsenceDate() {
        return AbsenceDate;
    }

    public void setAbsenceDate(String absenceDate) {
        AbsenceDate = absenceDate;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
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

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public int getCommentType() {
        return CommentType;
    }

    public void setCommentType(int commentType) {
        CommentType = commentType;
    }

    public boolean isCheckComment() {
        return isCheckComment;
    }

    public void setCheckComment(boolean checkComment) {
        isCheckComment = checkComment;
    }

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public boolean isMutilComment() {
        return mutilComment;
    }

    public void setMutilComment(boolean mutilComment) {
        this.mutilComment = mutilComment;
    }
}
