/*
 * Parameter object holding a class ID, an employee ID string and a semester number.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class GetSubjectByClassAndTeachingAssignmentParam {
    /**
     * The fields are public and can be set directly; the setters do nothing beyond assignment.
     */
    public int ClassID;
    public String EmployeeID;
    public int Semester;

    public int getClassID() {
        return ClassID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public int getSemester() {
        return Semester;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

}
