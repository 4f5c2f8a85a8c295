/*
 * Callbacks the presenter uses to deliver results, on the main thread, to the lecture detail
 * screen. Loading and saving each have their own success and failure callbacks, and onServerError
 * and onErrorMessage serve both.
 */
package teachercomment;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.commentteacher.FilterLearning;
import vn.com.cyretro.sisap.enties.reponse.DailyRecordingBook;

public interface DetailLectureView extends LoadingView {

    void onDailyRecordingBookLoaded(DailyRecordingBook dailyRecordingBook);

    void onServerError();

    void onLoadFailed();

    void onErrorMessage(String message);

    void onFilterLearningLoaded(List<FilterLearning> listAllFilterLearning);

    void onNoDataFound();

    void onSaveSuccess();

    void onSaveFailed();


}
