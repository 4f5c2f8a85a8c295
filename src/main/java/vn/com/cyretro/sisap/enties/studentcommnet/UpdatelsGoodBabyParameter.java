/*
 * Mutable parameter holder with a no-argument constructor and one getter/setter pair per field,
 * carrying an employee ID, class ID, school year, comment date and a BadBabyID string; it has no
 * validation or logic of its own.
 */
package vn.com.cyretro.sisap.enties.studentcommnet;

import java.util.Date;

public class UpdatelsGoodBabyParameter {
    private String EmployeeID;
    private int ClassID;
    private int SchoolYear;
    /**
     * Stored by reference: setCommentDate keeps the caller's Date object, so later changes to that
     * object show through getCommentDate.
     */
    private Date CommentDate;
    private String BadBabyID;

    public UpdatelsGoodBabyParameter() {
    }

    public String getBadBabyID() {
        return BadBabyID;
    }

    public void setBadBabyID(String badBabyID) {
        BadBabyID = badBabyID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public Date getCommentDate() {
        return CommentDate;
    }

    public void setCommentDate(Date commentDate) {
        CommentDate = commentDate;
    }
}
