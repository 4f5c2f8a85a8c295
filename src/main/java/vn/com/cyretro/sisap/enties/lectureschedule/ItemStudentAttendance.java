/*
 * Holds one attendance row: a student id, a student name and an integer type. The no-argument
 * constructor leaves the strings null and the type zero, while the three-argument one sets all
 * fields in a single call.
 */
package vn.com.cyretro.sisap.enties.lectureschedule;

public class ItemStudentAttendance {
    private String idStudent;
    private String nameStudent;
    private int type;

    public ItemStudentAttendance() {
    }

    public String getIdStudent() {
        return idStudent;
    }

    public String getNameStudent() {
        return nameStudent;
    }

    public int getType() {
        return type;
    }

    public void setIdStudent(String idStudent) {
        this.idStudent = idStudent;
    }

    public void setNameStudent(String nameStudent) {
        this.nameStudent = nameStudent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ItemStudentAttendance(String idStudent, String nameStudent, int type) {
        this.idStudent = idStudent;
        this.nameStudent = nameStudent;
        this.type = type;
    }
}
