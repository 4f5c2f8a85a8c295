/*
 * Wraps a single class ID, given to the constructor and replaceable through the setter, as a
 * one-field parameter object.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherpreschool;

public class ClassPreParam {
    private int ClassID;

    public ClassPreParam(int classID) {
        ClassID = classID;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }
}
