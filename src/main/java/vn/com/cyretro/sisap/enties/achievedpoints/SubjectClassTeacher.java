/*
 * Describes one subject for a class as a Realm-managed object that can also go through Java
 * serialization. The two constructors with arguments fill the same core fields and differ only in
 * whether IsTeachingAssignment is set. typeOption and IsShowClassName are reachable only through
 * their setters, and every accessor reads or writes its field directly with no validation.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class SubjectClassTeacher extends RealmObject implements Serializable {
    /**
     * Realm primary key, so a Realm holds at most one object per SubjectID; two entries with the
     * same subject but different ClassID cannot both be stored as separate rows.
     */
    @PrimaryKey
    private int SubjectID;
    private String SubjectName;
    private int ClassID;
    private int EvaluateMethod;
    private String DisplayName;
    private boolean HasPractice;
    /**
     * Held as an int rather than a boolean, so whatever value the caller passes is kept unchanged.
     */
    private int IsTeachingAssignment;
    private boolean isChoose;
    private int typeOption;
    private boolean IsShowClassName;

    /**
     * Realm needs a no-argument constructor to build managed instances; every field then keeps its
     * Java default.
     */
    public SubjectClassTeacher() {
    }

    /**
     * Leaves IsTeachingAssignment and typeOption at 0 and IsShowClassName at false.
     */
    public SubjectClassTeacher(int subjectID, String subjectName, int classID, int evaluateMethod, String displayName, boolean hasPractice, boolean isChoose) {
        SubjectID = subjectID;
        SubjectName = subjectName;
        ClassID = classID;
        EvaluateMethod = evaluateMethod;
        DisplayName = displayName;
        HasPractice = hasPractice;
        this.isChoose = isChoose;
    }

    /**
     * Same as the seven-argument constructor except that IsTeachingAssignment takes the given
     * value instead of staying 0.
     */
    public SubjectClassTeacher(int subjectID, String subjectName, int classID, int evaluateMethod, String displayName, boolean hasPractice, boolean isChoose, int isTeachingAssignment) {
        SubjectID = subjectID;
        SubjectName = subjectName;
        ClassID = classID;
        EvaluateMethod = evaluateMethod;
        DisplayName = displayName;
        HasPractice = hasPractice;
        this.isChoose = isChoose;
        IsTeachingAssignment = isTeachingAssignment;
    }

    public int getClassID() {
        return ClassID;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public int getEvaluateMethod() {
        return EvaluateMethod;
    }

    public int getIsTeachingAssignment() {
        return IsTeachingAssignment;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public int getTypeOption() {
        return typeOption;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public boolean isHasPractice() {
        return HasPractice;
    }

    public boolean isShowClassName() {
        return IsShowClassName;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setEvaluateMethod(int evaluateMethod) {
        EvaluateMethod = evaluateMethod;
    }

    public void setHasPractice(boolean hasPractice) {
        HasPractice = hasPractice;
    }

    public void setIsTeachingAssignment(int isTeachingAssignment) {
        IsTeachingAssignment = isTeachingAssignment;
    }

    public void setShowClassName(boolean showClassName) {
        IsShowClassName = showClassName;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setTypeOption(int typeOption) {
        this.typeOption = typeOption;
    }
}
