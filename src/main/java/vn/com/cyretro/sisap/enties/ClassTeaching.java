/*
 * Describes one class by an integer id, a name, an integer school level and a homeroom-teacher
 * flag.
 */
package vn.com.cyretro.sisap.enties;

public class ClassTeaching {
    private int ClassID;
    private String ClassName;
    private int SchoolLevel;
    private boolean IsHomeRoomTeacher;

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
     * The getter isHomeRoomTeacher and the setter setHomeRoomTeacher are both backed by
     * IsHomeRoomTeacher, which is false until set.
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
