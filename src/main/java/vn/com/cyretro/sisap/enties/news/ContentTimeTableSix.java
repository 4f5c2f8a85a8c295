/*
 * Combines a plain list of per-day schedules with an integer schedule type. Nothing constrains the
 * list contents or the range of the type.
 */
package vn.com.cyretro.sisap.enties.news;

import java.util.List;

public class ContentTimeTableSix {
    private List<ScheduleByDay> timeTableList;
    private int typeSchedule;

    /**
     * Creates an instance with a null list and a type of 0.
     */
    public ContentTimeTableSix() {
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

    public ContentTimeTableSix(List<ScheduleByDay> timeTableList, int typeSchedule) {
        this.timeTableList = timeTableList;
        this.typeSchedule = typeSchedule;
    }

    /**
     * Takes only the list, so the type reads 0 until setTypeSchedule assigns one.
     */
    public ContentTimeTableSix(List<ScheduleByDay> timeTableList) {
        this.timeTableList = timeTableList;
    }
}
