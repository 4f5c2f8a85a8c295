package vn.com.cyretro.sisap.enties.lectureschedule;

import java.util.Date;

/**
 * Row for a day with no lecture scheduled.
 */
public class NoSchedule {
    private Date date;

    public NoSchedule(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
