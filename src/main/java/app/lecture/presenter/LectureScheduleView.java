package app.lecture.presenter;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;

/**
 * Callbacks that the schedule presenter invokes on the main thread once its requests finish.
 */
public interface LectureScheduleView extends LoadingView {
    /**
     * Hiển thị danh sách các ngày nghỉ trong năm
     * @param result
     */
    void showHolidays(List<HolidayResult> result);
    /**
     * Hien thi danh sách các tiết học có thể báo giảng theo từng ngày
     * @param dataResult
     * @param keyDate
     */
    void showLectures(List<Lecture> dataResult, String keyDate);
    /**
     * Hiển thị thông báo lỗi
     * @param message
     */
    void showMessage(String message);
    /**
     * Hiển thị lỗi
     */
    void showError();

    void showNoLecture();

    void showNoHoliday();
}
