package studyprimary;

import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;

/**
 * Màn hình kết quả học tập tiểu học: nhận học kỳ hiện tại để chọn tab
 */
public interface StudyView {
    void onLoadingChanged(boolean isLoading);

    void showServerUpdateError();

    void showError(String error);

    /**
     * Học kỳ hiện tại lấy được từ server
     */
    void onSemesterLoaded(SemesterData semester);

    /**
     * Không lấy được từ server: dùng học kỳ đã lưu trong cache
     */
    void loadCurrentSemester();
}
