/*
 * Screen callbacks for class attendance: holidays or a no-holiday state, the student list with
 * allowed-absence, unallowed-absence and late counts, empty, message and error states, and each
 * outcome of pushing a notification.
 */
package app.attendance.student;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.teacher.supervior.StudentClassInfo;

public interface StudentAttendanceView extends LoadingView {
	void showHolidays(List<HolidayResult> data);

	void showLoadFailed();

	void showStudentList(List<StudentClassInfo> data, int countAllow, int countNUnAllow, int countLate);

	void showNoHoliday();

	void showMessage(String message);

	void showExceptionError();

	void showEmptyData();

	void showPushNetworkError();

	void showPushFailed();

	void showPushSuccess();
}
