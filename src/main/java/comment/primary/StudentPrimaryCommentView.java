/*
 * Callbacks that StudentPrimaryCommentPresenter makes: holidays and comments, their empty and
 * error states, server messages and system errors; loading comes from LoadingView.
 */
package comment.primary;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;

public interface StudentPrimaryCommentView extends LoadingView {
    void showSystemError();

    void showErrorMessage(String message);

    void showHolidays(List<HolidayResult> holisdays);

    void showHolidayError();

    void showCommentError();

    void showComments(List<StudentPrimaryComment> comments);

    void showEmptyComments();
}
