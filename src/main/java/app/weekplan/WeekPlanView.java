package app.weekplan;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.preschool.ActiveAndCommentDay;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;

/**
 * Callbacks for the week plan screen; the presenter checks that the view is not null before each
 * call.
 */
public interface WeekPlanView extends LoadingView {
    // show lỗi
    void showException();

    // show message
    void showMessage(String mess);

    // show không có ngày nghỉ
    void showNoHolidays();

    // hiển thị chi tiết 1 ngày
    void showDayDetail(ActiveAndCommentDay dayItem);

    // show data
    void showHolidays(List<HolidayResult> data);

    // không có dữ liệu
    void showNoData();
}
