/*
 * Pairs a class ID string with a class name string, both read and replaced through plain
 * accessors.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class ClassInfoMNMeasure {
    private String ClassID;
    private String ClassName;

    public ClassInfoMNMeasure() {
    }

    /**
     * Fills both fields at once; the no-arg constructor leaves them null until the setters are
     * called.
     */
    public ClassInfoMNMeasure(String classID, String className) {
        ClassID = classID;
        ClassName = className;
    }

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }
}
