/*
 * Bean for an update request: student ids packed in one string, class id, employee id, comment
 * date, school year and description.
 */
package vn.com.cyretro.sisap.enties.commentteacher.primary;

import java.util.Date;

public class UpdateTHCommentSISAPParameter {
    /**
     * Several student ids held in a single String; this class neither joins nor splits them, so
     * the separator is left to the code that fills it.
     */
    private String ListStudentId;
    private int ClassId;
    private String EmployeeID;
    /**
     * A mutable java.util.Date kept by reference, so later changes to the passed Date show through
     * getCommentDate.
     */
    private Date CommentDate;
    /**
     * Primitive int, 0 until set, like ClassId.
     */
    private int SchoolYear;
    private String Description;

    public int getClassId() {
        return ClassId;
    }

    public Date getCommentDate() {
        return CommentDate;
    }

    public String getDescription() {
        return Description;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getListStudentId() {
        return ListStudentId;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setCommentDate(Date commentDate) {
        CommentDate = commentDate;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setListStudentId(String listStudentId) {
        ListStudentId = listStudentId;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
