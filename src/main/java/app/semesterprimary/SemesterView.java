package app.semesterprimary;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;

public interface SemesterView extends LoadingView {
    /**
     * Hiện thi dialog progress
     */
    void showProgress();

    /**
     * Ẩn dialog progress
     */
    void hideProgress();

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
     * Hiển thị dữ liệu học kỳ
     * @param semesterData SemesterData
     */
    void showSemesterData(SemesterData semesterData);

    /**
     * Hiển thị view rỗng
     */
    void showEmpty();

    /**
     * Bật/tắt biểu tượng làm mới danh sách
     */
    void setRefreshing(boolean refreshing);

    /**
     * Lỗi hệ thống (server đang nâng cấp)
     */
    void showServerError();

    /**
     * Loại thông tư áp dụng cho lớp
     */
    void setCircularType(String circularType);

    /**
     * Kết quả không cần hiển thị gì
     */
    void onNoOp();
}
