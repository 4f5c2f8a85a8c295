/*
 * Request-style bean with a class id, comment date, employee id and school level. CommentDate is a
 * mutable java.util.Date stored by reference, so changing that Date after setCommentDate also
 * changes what getCommentDate returns.
 */
package vn.com.cyretro.sisap.enties.commentteacher.primary;

import java.util.Date;

public class GetStudentTHCommentSISAPParameter {
    private int ClassID;
    private Date CommentDate;
    private String EmployeeID;
    /**
     * Primitive int, 0 until set, like ClassID.
     */
    private int SchoolLevel;

    public int getClassID() {
        return ClassID;
    }

    public Date getCommentDate() {
        return CommentDate;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCommentDate(Date commentDate) {
        CommentDate = commentDate;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }
}
