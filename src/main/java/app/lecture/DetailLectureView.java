package app.lecture;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.reponse.DailyRecordingBookData;

/**
 * View interface controller chi tiết sổ đầu bài
 */
public interface DetailLectureView  extends LoadingView {
    /**
     * Called only with a non-null record parsed from a successful result.
     */
    void showData(DailyRecordingBookData obj);

    void showEmptyData();

    void showMessage(String message);

    void showExceptionError();
}
