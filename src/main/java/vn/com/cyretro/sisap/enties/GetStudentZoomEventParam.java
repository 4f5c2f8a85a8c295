/*
 * Holds a student id with a start date and an end date, and Gson names map each field to a
 * capitalized key.
 */
package vn.com.cyretro.sisap.enties;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class GetStudentZoomEventParam {

    /**
     * Gson writes each Date in its configured date format, and nothing here checks that endDate is
     * not before startDate.
     */
    @SerializedName("EndDate")
    private Date endDate;
    @SerializedName("StartDate")
    private Date startDate;
    @SerializedName("StudentID")
    private String studentID;

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }
}
