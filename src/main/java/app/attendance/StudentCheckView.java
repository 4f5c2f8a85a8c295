/*
 * Declares the callbacks StudentCheckPresenter uses to show holidays, student lists, push results
 * and errors.
 */
package app.attendance;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.teacher.supervior.StudentClassInfo;

public interface StudentCheckView extends LoadingView {
    void showExceptionError();
    void onPushError();
    void onPushSuccess();
    void showError(String message);
    void onPushFailed();
    void showNoData();
    void showNoStudents();
    /**
     * The allow and unallow counts come from the students' comment types, tallied by the
     * presenter.
     */
    void showStudentList(List<StudentClassInfo> listStudent, int allow, int unallow);
    void showNoHoliday();
    void showHolidays(List<HolidayResult> listHolidays);
}
