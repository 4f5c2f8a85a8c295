/*
 * Stores one attendance record as a Realm object: the weekday and date of an absence, a comment
 * type code with its display name, an edit mode, a type name and the semester. It has only plain
 * getters and setters, so it applies no rule of its own to these values.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmObject;

/**
 * Data chuyên cần
 */
public class SubDiligence extends RealmObject {
    private String WeekDay;
    private int CommentType;
    private String CommentTypeName;
    /**
     * The only field with a lower-case name; its setter writes through this because the parameter
     * has the same name.
     */
    private int editMode;
    private String TypeName;
    private String AbsenceDate;
    private int Semester;

    public String getWeekDay() {
        return WeekDay;
    }

    public void setWeekDay(String day) {
        WeekDay = day;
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

    public void setCommentTypeName(String c) {
        CommentTypeName = c;
    }

    public int getEditMode() {
        return editMode;
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getAbsenceDate() {
        return AbsenceDate;
    }

    public void setAbsenceDate(String absenceDate) {
        AbsenceDate = absenceDate;
    }

    public int getSemester() {
        return Semester;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }
}
