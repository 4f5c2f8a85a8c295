/*
 * Carries the filter for a contact lookup: a load type, a class id and a student id. The two int
 * fields default to 0 and StudentID to null when left unset.
 */
package vn.com.cyretro.sisap.enties.param;

public class ContactParameter {
    private int TypeLoad;

    private int ClassID;
    private String StudentID;

    public int getTypeLoad() {
        return TypeLoad;
    }

    public void setTypeLoad(int typeLoad) {
        TypeLoad = typeLoad;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int ClassID) {
        this.ClassID = ClassID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }
}
