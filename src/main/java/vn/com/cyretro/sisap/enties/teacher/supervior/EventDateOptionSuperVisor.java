package vn.com.cyretro.sisap.enties.teacher.supervior;

import java.util.Date;

/**
 * Bus event carrying the first and last day picked on the supervisor's calendar.
 */
public class EventDateOptionSuperVisor {
    private Date startDate;
    private Date endDate;

    public EventDateOptionSuperVisor(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
