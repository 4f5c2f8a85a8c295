/*
 * Callbacks the comment presenter drives on the main thread. Each request reports either data
 * (comments, holidays, classes, meal settings) or a matching empty or failure signal. showMessage,
 * onException and onUnknownError are shared across requests.
 */
package app.comment;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.studentcommnet.MealSetting;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;

public interface StudentCommentView extends LoadingView {
    void showComments(List<StudentComment> comments);

    void onEmptyComments();

    void showHolidays(List<HolidayResult> holidays);

    void onHolidaysEmpty();

    void onGoodBabyUpdated();

    void onGoodBabyUpdateFailed();

    void showClasses(List<ClassBySchoolYearResponse> data);

    void onClassesFailed();

    void showMealSettings(List<MealSetting> settings);

    void onException();

    void showMessage(String message);

    void onUnknownError();
}
