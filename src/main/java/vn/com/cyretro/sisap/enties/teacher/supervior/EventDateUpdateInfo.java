/*
 * Wraps one selected Date, set by the constructor and readable or replaceable later; it may hold
 * null.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

import java.util.Date;

public class EventDateUpdateInfo {
    private Date selectDate;

    public EventDateUpdateInfo(Date selectDate) {
        this.selectDate = selectDate;
    }

    public Date getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(Date selectDate) {
        this.selectDate = selectDate;
    }
}
