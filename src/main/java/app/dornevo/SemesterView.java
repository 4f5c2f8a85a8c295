package app.dornevo;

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
    void onSemesterLoadFailed();
    /**
     * Shows only the name, apart from the full data in showSemesterData.
     */
    void showSemesterName(String semesterName);

    /**
     * Hiển thị dữ liệu học kỳ
     * @param semesterData SemesterData
     */
    void showSemesterData(SemesterData semesterData);

    /**
     * Hiển thị view rỗng
     */
    void showEmptyView();
}
