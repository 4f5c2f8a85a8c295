/*
 * Callbacks the timetable presenter uses to show holidays, a day's schedule, or the no-holiday,
 * no-schedule, no-timetable, message and exception states.
 */
package timetable;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.news.ScheduleByDay;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;

public interface TimeTableView extends LoadingView {

    void showNoHoliday();

    void showException();

    void showError(String message);

    void showNoTimeTable();

    void showSchedule(ScheduleByDay scheduleStudentTimeTable);

    void showNoSchedule();

    void showHolidays(List<HolidayResult> holidays);
}
