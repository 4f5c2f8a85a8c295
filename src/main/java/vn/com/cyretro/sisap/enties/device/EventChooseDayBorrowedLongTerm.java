package vn.com.cyretro.sisap.enties.device;

import java.util.Date;

/**
 * Bus event carrying the first and last day chosen on the calendar for a long-term loan.
 */
public class EventChooseDayBorrowedLongTerm {
    private Date startDate;
    private Date endDate;

    public EventChooseDayBorrowedLongTerm(Date startDate, Date endDate) {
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
