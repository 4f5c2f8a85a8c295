/*
 * Realm-stored record of one class: its ID, name, school level and a homeroom-teacher flag.
 * GradeAndClassTeacher keeps these records in its ClassRooms list.
 */
package vn.com.cyretro.sisap.enties.device.param;

import io.realm.RealmObject;

/**
 * Realm builds its schema from these field names, so renaming a field changes the stored schema.
 * ClassID has no primary-key annotation, so two records can share an ID.
 */
public class ClassRoom extends RealmObject {
    private int ClassID;
    private String ClassName;
    private boolean IsHomeRoomTeacher;
    private int SchoolLevel;

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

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

    public ClassRoom(int classID, String className, boolean isHomeRoomTeacher, int schoolLevel) {
        ClassID = classID;
        ClassName = className;
        IsHomeRoomTeacher = isHomeRoomTeacher;
        SchoolLevel = schoolLevel;
    }

    /**
     * Realm needs this no-argument constructor to create instances when it reads records.
     */
    public ClassRoom() {
    }
}
