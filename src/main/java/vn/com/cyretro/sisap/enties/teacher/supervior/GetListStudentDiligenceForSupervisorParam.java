/*
 * Bundles a class ID, a grade ID stored as GradID, and a start and end Date into one parameter
 * object.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

import java.util.Date;

public class GetListStudentDiligenceForSupervisorParam {
    /**
     * The IDs are primitive ints, so an unset ID is sent as zero, not null.
     */
    private int ClassID;
    /**
     * Nothing checks that StartDate falls before EndDate, and both stay null until set.
     */
    private Date EndDate;
    private int GradID;
    private Date StartDate;

    public int getClassID() {
        return ClassID;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public int getGradID() {
        return GradID;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setGradID(int gradID) {
        GradID = gradID;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }
}
