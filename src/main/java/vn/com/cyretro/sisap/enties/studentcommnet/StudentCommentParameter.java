/*
 * Groups the five values of a comment-list request: class, school level, employee ID, current date
 * and school year. It has the same shape as StudentCheckParameter. SchoolYear is a String here but
 * an int on CommentParam, so callers convert between them.
 */
package vn.com.cyretro.sisap.enties.studentcommnet;

public class StudentCommentParameter {
    private int ClassID;
    private int SchoolLevel;
    private String EmployeeID;
    private String CurrentDate;
    private String SchoolYear;

    public StudentCommentParameter() {
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(String currentDate) {
        CurrentDate = currentDate;
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        SchoolYear = schoolYear;
    }
}
