/*
 * Has the same four fields as GetListStudentDiligenceForSupervisorParam plus a StudentID string,
 * but here ClassID and GradID are boxed Integers.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

import java.util.Date;

public class GetStudentDiligenceDetailParam {
    /**
     * Boxed Integer IDs can be left null instead of zero, which the int-based parameter class
     * cannot express.
     */
    private Integer ClassID;
    private Date EndDate;
    private Integer GradID;
    private Date StartDate;
    /**
     * StudentID is a String, so the ID is passed as text and its format is never checked.
     */
    private String StudentID;

    public Integer getClassID() {
        return ClassID;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public Integer getGradID() {
        return GradID;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setClassID(Integer classID) {
        ClassID = classID;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setGradID(Integer gradID) {
        GradID = gradID;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
