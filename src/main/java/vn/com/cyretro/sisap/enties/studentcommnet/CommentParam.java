/*
 * Carries one student's comment for a day as a plain object: the class, employee and student it
 * concerns, free-text notes for each meal, snack, sleep and toilet, a general comment, its date
 * and the school year. It declares no constructor, so the implicit one leaves every String and the
 * Date null and both ints zero until setters fill them.
 */
package vn.com.cyretro.sisap.enties.studentcommnet;

import java.util.Date;

public class CommentParam {
    private int ClassID;
    private String EmployeeID;
    private String StudentID;
    private String Breakfast;
    private String Lunch;
    private String Dinner;
    private String SnacksBreakfast;
    private String SnacksDinner;
    private String SleepComment;
    private String ToiletComment;
    private String Comment;
    /**
     * A java.util.Date, unlike the String dates of the parameter classes. getCommentDate hands
     * back this same mutable instance, so changing it through the returned reference also changes
     * the parameter.
     */
    private Date CommentDate;
    /**
     * An int here, while StudentCommentParameter keeps SchoolYear as a String.
     */
    private int SchoolYear;

    public String getBreakfast() {
        return Breakfast;
    }

    public void setBreakfast(String breakfast) {
        Breakfast = breakfast;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public Date getCommentDate() {
        return CommentDate;
    }

    public void setCommentDate(Date commentDate) {
        CommentDate = commentDate;
    }

    public String getDinner() {
        return Dinner;
    }

    public void setDinner(String dinner) {
        Dinner = dinner;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getLunch() {
        return Lunch;
    }

    public void setLunch(String lunch) {
        Lunch = lunch;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public String getSleepComment() {
        return SleepComment;
    }

    public void setSleepComment(String sleepComment) {
        SleepComment = sleepComment;
    }

    public String getSnacksBreakfast() {
        return SnacksBreakfast;
    }

    public void setSnacksBreakfast(String snacksBreakfast) {
        SnacksBreakfast = snacksBreakfast;
    }

    public String getSnacksDinner() {
        return SnacksDinner;
    }

    public void setSnacksDinner(String snacksDinner) {
        SnacksDinner = snacksDinner;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getToiletComment() {
        return ToiletComment;
    }

    public void setToiletComment(String toiletComment) {
        ToiletComment = toiletComment;
    }
}
