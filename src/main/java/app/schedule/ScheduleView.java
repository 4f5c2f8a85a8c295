/*
 * Main-thread callbacks from SchedulePresenter: holidays or an empty state, lectures with their
 * teaching date or none, and server messages or exceptions.
 */
package app.schedule;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;

public interface ScheduleView extends LoadingView {
    void showException();

    void showMessage(String message);

    void showHolidays(List<HolidayResult> holidayResults);

    void showEmpty();

    void showNoLectures();

    void showLectures(List<Lecture> lecturers, String teachingDate);
}
