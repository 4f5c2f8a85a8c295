package app.dornevo;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;

public interface SemesterView extends LoadingView {
    /**
     * Hiện/ẩn progress làm mới
     */
    void setRefreshing(boolean mRefresh);

    /**
     * Hiển thị lỗi
     * @param message nội dung lỗi
     */
    void showError(String message);
    /**
     * Called when loading the semester fails; unlike showError it carries no message.
     */
    void showLoadError();
    /**
     * Thông tư áp dụng của lớp (lưu lại để hiển thị dữ liệu học kỳ)
     */
    void setCircularType(String circularType);

    /**
     * Lỗi server (mã Exception) không kèm nội dung
     */
    void showServerError();

    /**
     * Yêu cầu kết thúc mà không có gì để hiển thị
     */
    void onNoOp();

    /**
     * Hiển thị dữ liệu học kỳ
     * @param semesterData SemesterData
     */
    void showSemesterData(SemesterData semesterData);

    /**
     * Hiển thị view rỗng
     */
    void showEmpty();
}
