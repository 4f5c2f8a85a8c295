/*
 * Holds one student's entry in an attendance session: ID, name, gender, class, comment type,
 * absence date and two flags. Values are only stored and returned through getters and setters,
 * with no checks or derived values.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

import java.util.Date;

/**
 * class thông tin học sinh của 1 buổi điểm danh
 */
public class StudentClassInfo {
    private String StudentID;
    private String FullName;
    private int Gender;
    private int ClassID;
    private int CommentType;
    /**
     * Null until setAbsenceDate runs; the getter returns the same Date instance that was stored,
     * so changes to it show through here.
     */
    private Date AbsenceDate;
    /**
     * Kept as an int, not a boolean like IsPush, so it defaults to 0 and callers compare it as a
     * number.
     */
    private int IsParentSend;
    private boolean IsPush;

    public Date getAbsenceDate() {
        return AbsenceDate;
    }

    public int getClassID() {
        return ClassID;
    }

    public int getCommentType() {
        return CommentType;
    }

    public String getFullName() {
        return FullName;
    }

    public int getGender() {
        return Gender;
    }

    public int getIsParentSend() {
        return IsParentSend;
    }

    public String getStudentID() {
        return StudentID;
    }

    public boolean isPush() {
        return IsPush;
    }

    public void setAbsenceDate(Date absenceDate) {
        AbsenceDate = absenceDate;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCommentType(int commentType) {
        CommentType = commentType;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setIsParentSend(int isParentSend) {
        IsParentSend = isParentSend;
    }

    public void setPush(boolean push) {
        IsPush = push;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
