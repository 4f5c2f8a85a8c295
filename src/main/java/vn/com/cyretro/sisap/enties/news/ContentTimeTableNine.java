/*
 * Stores a plain list of per-day schedules with an integer schedule type code, with no validation
 * of either. Its layout matches the other timetable holders.
 */
package vn.com.cyretro.sisap.enties.news;

import java.util.List;

public class ContentTimeTableNine {
    private List<ScheduleByDay> timeTableList;
    private int typeSchedule;

    /**
     * Both fields begin null and zero.
     */
    public ContentTimeTableNine() {
    }

    public List<ScheduleByDay> getTimeTableList() {
        return timeTableList;
    }

    public int getTypeSchedule() {
        return typeSchedule;
    }

    public void setTimeTableList(List<ScheduleByDay> timeTableList) {
        this.timeTableList = timeTableList;
    }

    public void setTypeSchedule(int typeSchedule) {
        this.typeSchedule = typeSchedule;
    }

    public ContentTimeTableNine(List<ScheduleByDay> timeTableList, int typeSchedule) {
        this.timeTableList = timeTableList;
        this.typeSchedule = typeSchedule;
    }

    /**
     * Sets only the list; typeSchedule defaults to 0 unless set afterwards.
     */
    public ContentTimeTableNine(List<ScheduleByDay> timeTableList) {
        this.timeTableList = timeTableList;
    }
}
