/*
 * Callbacks through which StudentPrimaryCommentPresenter reports comments, holidays and the
 * current school year, each with its own error callback, plus shared message and server-error
 * callbacks.
 */
package app.comment.primary;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.reponse.SchoolYearByCurrentDateResult;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;

public interface StudentPrimaryCommentView extends LoadingView {
    //đã null
    void showNoComments();

    void showMessage(String message);

    void showServerError();

    void showComments(List<StudentPrimaryComment> commentList);

    void onCommentError();

    void showHolidays(List<HolidayResult> holidayResultList);
    // lỗi lấy thông tin holiday
    void onHolidayError();
    // hiển thị năm học theo ngày hiện tại
    void showSchoolYear(SchoolYearByCurrentDateResult schoolYearByCurrentDateResult);
    void onSchoolYearError();

}
