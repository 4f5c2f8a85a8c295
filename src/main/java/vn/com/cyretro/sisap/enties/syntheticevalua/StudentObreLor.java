/*
 * Realm-persisted student row keyed by StudentID. It holds an absence date, class id and name, a
 * comment, a data type, full name and gender, plus integer avatar and rank values. Each accessor
 * reads or writes one field directly, with no conversion or checks.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StudentObreLor extends RealmObject{
    /**
     * Kept as a String, so its date format is whatever the writer supplied; nothing here parses
     * it.
     */
    private String AbsenceDate;
    private String ClassID;
    private String ClassName;
    private String Comment;
    private String DataType;
    private String FullName;
    private int Gender;
    /**
     * Realm keeps this key unique in the table. A second object with the same id replaces the
     * stored row through copyToRealmOrUpdate, while copyToRealm throws on the duplicate.
     */
    @PrimaryKey
    private String StudentID;
    private int avatar;
    private int rank;

    /**
     * Realm requires this public no-argument constructor; every field starts at null or 0.
     */
    public StudentObreLor() {
    }

    public String getAbsenceDate() {
        return AbsenceDate;
    }

    public int getAvatar() {
        return avatar;
    }

    public int getGender() {
        return Gender;
    }

    public int getRank() {
        return rank;
    }

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getComment() {
        return Comment;
    }

    public String getDataType() {
        return DataType;
    }

    public String getFullName() {
        return FullName;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setAbsenceDate(String absenceDate) {
        AbsenceDate = absenceDate;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Realm rejects a change to the primary key of an object it already manages, so set the id
     * before the object is stored.
     */
    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
