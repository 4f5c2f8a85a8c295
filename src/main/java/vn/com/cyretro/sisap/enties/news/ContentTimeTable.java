/*
 * Pairs a plain list of per-day schedules with an integer schedule type code; neither field is
 * validated.
 */
package vn.com.cyretro.sisap.enties.news;

import java.util.List;

public class ContentTimeTable {
    private List<ScheduleByDay> timeTableList;
    private int typeSchedule;

    /**
     * Both fields start as null and zero.
     */
    public ContentTimeTable() {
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

    public ContentTimeTable(List<ScheduleByDay> timeTableList, int typeSchedule) {
        this.timeTableList = timeTableList;
        this.typeSchedule = typeSchedule;
    }

    /**
     * Leaves typeSchedule at 0, so reading the type gives zero unless setTypeSchedule follows.
     */
    public ContentTimeTable(List<ScheduleByDay> timeTableList) {
        this.timeTableList = timeTableList;
    }
}
