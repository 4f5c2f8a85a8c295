/*
 * Holds the filter for a reminder list: a teacher ID, start and end dates as java.util.Date, and
 * Skip and Take counts.
 */
package vn.com.cyretro.sisap.enties.teacher.reminder;

import java.util.Date;

public class GetListReminderParam {
    /**
     * Date is mutable, and both the setters and the getters pass the same reference through.
     * Changing that Date object afterwards therefore also changes this filter.
     */
    private Date EndDate;
    private int Skip;
    private Date StartDate;
    private int Take;
    private String TeacherID;

    public Date getEndDate() {
        return EndDate;
    }

    public int getSkip() {
        return Skip;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public int getTake() {
        return Take;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setTake(int take) {
        Take = take;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }
}
