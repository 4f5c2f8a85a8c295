/*
 * Holds one class with its ID, name, an int school level and an IsHomeRoomTeacher flag.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

public class ClassBySchoolYearResponse {
    private int ClassID;
    private String ClassName;
    private int SchoolLevel;
    private boolean IsHomeRoomTeacher;
    /**
     * Sets only the ID and name; SchoolLevel stays zero and IsHomeRoomTeacher stays false until
     * their setters run.
     */
    public ClassBySchoolYearResponse(int classID, String className) {
        ClassID = classID;
        ClassName = className;
    }

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    /**
     * The boolean accessors drop the Is prefix: isHomeRoomTeacher reads the IsHomeRoomTeacher
     * field and setHomeRoomTeacher writes it.
     */
    public boolean isHomeRoomTeacher() {
        return IsHomeRoomTeacher;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setHomeRoomTeacher(boolean homeRoomTeacher) {
        IsHomeRoomTeacher = homeRoomTeacher;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }
}
