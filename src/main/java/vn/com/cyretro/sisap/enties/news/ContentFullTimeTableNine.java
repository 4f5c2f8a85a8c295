/*
 * Wraps a plain list of per-day schedules with no type code. The other timetable holders in this
 * package also carry an integer schedule type.
 */
package vn.com.cyretro.sisap.enties.news;

import java.util.List;

public class ContentFullTimeTableNine {
    private List<ScheduleByDay> timeTableList;

    /**
     * Leaves the list null until the setter or the other constructor supplies one.
     */
    public ContentFullTimeTableNine() {
    }

    public List<ScheduleByDay> getTimeTableList() {
        return timeTableList;
    }

    public void setTimeTableList(List<ScheduleByDay> timeTableList) {
        this.timeTableList = timeTableList;
    }

    public ContentFullTimeTableNine(List<ScheduleByDay> timeTableList) {
        this.timeTableList = timeTableList;
    }
}
