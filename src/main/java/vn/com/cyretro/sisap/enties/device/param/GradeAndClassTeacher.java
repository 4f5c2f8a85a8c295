/*
 * Realm-stored grade that holds its ID, its name and the list of ClassRoom records under it.
 */
package vn.com.cyretro.sisap.enties.device.param;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class GradeAndClassTeacher extends RealmObject {
    /**
     * Because GradeID is the primary key, a plain Realm insert of a second grade with the same ID
     * fails. An ID that is never set stays 0 and so collides in the same way.
     */
    @PrimaryKey
    private int GradeID;
    private String GradeName;

    /**
     * Returns the RealmList itself typed as List, so edits made through it change this grade's
     * list.
     */
    public List<ClassRoom> getClassRooms() {
        return ClassRooms;
    }

    public void setClassRooms(RealmList<ClassRoom> classRooms) {
        ClassRooms = classRooms;
    }

    private RealmList<ClassRoom> ClassRooms;

    public int getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public GradeAndClassTeacher(int gradeID, String gradeName, RealmList<ClassRoom> classRooms) {
        GradeID = gradeID;
        GradeName = gradeName;
        ClassRooms = classRooms;
    }

    public GradeAndClassTeacher() {
    }
}
