/*
 * Describes one class: its id, name, room id, grade id and name, school level and homeroom flag,
 * plus an isChoose flag for selection. It implements Cloneable so independent copies can be made.
 */
package vn.com.cyretro.sisap.enties.group;

public class ClassInSchool implements Cloneable{
    private int ClassID;
    private String ClassName;
    private int ClassRoomID;
    private int GradeID;
    private String GradeName;
    private boolean IsHomeRoomTeacher;
    private int SchoolLevel;
    private boolean isChoose;
    /**
     * Readable only through getClassOfAdmin; no setter or constructor in this class assigns it.
     */
    private int ClassOfAdmin;

    public ClassInSchool() {
    }

    /**
     * Object.clone copies each field one by one. Every field is an int, a boolean or an immutable
     * String, so a clone can change isChoose or any other field without affecting the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getClassRoomID() {
        return ClassRoomID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public boolean isHomeRoomTeacher() {
        return IsHomeRoomTeacher;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setClassRoomID(int classRoomID) {
        ClassRoomID = classRoomID;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setHomeRoomTeacher(boolean homeRoomTeacher) {
        IsHomeRoomTeacher = homeRoomTeacher;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    /**
     * Sets only ClassName; ids, level and flags stay 0 or false.
     */
    public ClassInSchool(String className) {
        this.ClassName = className;
    }

    public int getClassOfAdmin() {
        return ClassOfAdmin;
    }
}
