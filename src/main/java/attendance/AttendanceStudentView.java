package attendance;

import java.util.List;

import vn.com.cyretro.sisap.enties.AttendanceStudent;

/**
 * View điểm danh học sinh của một tiết học trong sổ đầu bài.
 */
public interface AttendanceStudentView {

    /**
     * Danh sách học sinh của tiết học cùng số học sinh đi muộn và nghỉ học
     */
    void onGetListStudentSuccess(List<AttendanceStudent> listStudent, int studentSoLate, int studentAbsent);

    /**
     * Tiết học không có học sinh
     */
    void showNoData();

    /**
     * Thông báo lỗi từ server
     */
    void showError(String msg);

    /**
     * Lưu điểm danh không thành công
     */
    void showUpdateError();

    /**
     * Ẩn loading và hiển thị toast
     */
    void showExerciseToast();

    /**
     * Lưu điểm danh thành công: đóng màn hình
     */
    void closeScreen();
}
