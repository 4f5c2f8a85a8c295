/*
 * Holds one student's daily comment as a Realm object: identity and class data, free-text notes
 * for each meal, snack, sleep and toilet, a general comment, a good-baby status, and several
 * selection flags used when comments are given to one or many students. StudentID is the sole
 * primary key, so the table keeps one row per student whatever the AbsenceDate or DataType. None
 * of the fields carries @Ignore, so the selection flags are persisted beside the server values,
 * and on a managed object every setter must run inside a Realm write transaction.
 */
package vn.com.cyretro.sisap.enties.studentcommnet;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StudentComment extends RealmObject {

    @PrimaryKey
    private String StudentID;
    /**
     * A String here, while StudentCheck stores DataType as an int.
     */
    private String DataType;
    private String AbsenceDate;
    // Các thành phần extent
    private String FullName;
    private String NickName;
    /**
     * A String here, while CommentParam sends ClassID as an int, so building a request from a
     * stored row needs a conversion.
     */
    private String ClassID;
    private String ClassName;
    // Các thông tin comment
    private String Breakfast;
    private String Lunch;
    private String Dinner;
    private String SnacksBreakfast;
    private String SnacksDinner;
    private String SleepComment;
    private String ToiletComment;
    private String Comment;
    private int CommentType;
    private String CommentInfo;
    /**
     * Boxed Integer, so it can be null when no status was set. Unboxing the value of isGoodbaby()
     * into an int throws NullPointerException in that case.
     */
    private Integer IsGoodbaby; // trạng thái bé ngoan
    private int Gender;
    private boolean isLastWeek;
    private boolean isCheckComment; // Trạng thái được chọn để comment.
    private boolean isCheckGoodBaby; // Trạng thái được chọn để tất cả mọi người được bé ngoan
    private boolean isGood;//  Trạng thái riêng của item trên dạng checkbox bé ngoan
    private boolean mutilComment; // kiểm tra chế độ hạng trong nhiều comment
    private int avatar;

    public StudentComment() {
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

    public String getBreakfast() {
        return Breakfast;
    }

    public void setBreakfast(String breakfast) {
        Breakfast = breakfast;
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

    public String getDinner() {
        return Dinner;
    }

    public void setDinner(String dinner) {
        Dinner = dinner;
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

    /**
     * Returns the boxed value as it is, possibly null, despite the boolean-style name.
     */
    public Integer isGoodbaby() {
        return IsGoodbaby;
    }

    /**
     * Accepts null, which clears the good-baby status.
     */
    public void setGoodbaby(Integer goodbaby) {
        IsGoodbaby = goodbaby;
    }

    public String getLunch() {
        return Lunch;
    }

    public void setLunch(String lunch) {
        Lunch = lunch;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getSleepComment() {
        return SleepComment;
    }

    public void setSleepComment(String sleepComment) {
        SleepComment = sleepComment;
    }

    public String getSnacksBreakfast() {
        return SnacksBreakfast;
    }

    public void setSnacksBreakfast(String snacksBreakfast) {
        SnacksBreakfast = snacksBreakfast;
    }

    public String getSnacksDinner() {
        return SnacksDinner;
    }

    public void setSnacksDinner(String snacksDinner) {
        SnacksDinner = snacksDinner;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    /**
     * Because Realm persists this flag, a selection survives re-reading the row.
     */
    public boolean isCheckComment() {
        return isCheckComment;
    }

    public void setCheckComment(boolean checkComment) {
        isCheckComment = checkComment;
    }

    public String getToiletComment() {
        return ToiletComment;
    }

    public void setToiletComment(String toiletComment) {
        ToiletComment = toiletComment;
    }

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public boolean isCheckGoodBaby() {
        return isCheckGoodBaby;
    }

    public void setCheckGoodBaby(boolean checkGoodBaby) {
        isCheckGoodBaby = checkGoodBaby;
    }

    public int getCommentType() {
        return CommentType;
    }

    public void setCommentType(int commentType) {
        CommentType = commentType;
    }

    public boolean isLastWeek() {
        return isLastWeek;
    }

    public void setLastWeek(boolean lastWeek) {
        isLastWeek = lastWeek;
    }

    /**
     * Per-item checkbox value, kept separate from IsGoodbaby; nothing here copies one into the
     * other.
     */
    public boolean isGood() {
        return isGood;
    }

    public void setGood(boolean good) {
        isGood = good;
    }

    public String getCommentInfo() {
        return CommentInfo;
    }

    public void setCommentInfo(String commentInfo) {
        CommentInfo = commentInfo;
    }

    public boolean isMutilComment() {
        return mutilComment;
    }

    public void setMutilComment(boolean mutilComment) {
        this.mutilComment = mutilComment;
    }
}
