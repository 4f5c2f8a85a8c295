/*
 * Callbacks through which PlanPresenter delivers holidays, day plans, and the empty, message and
 * error states to the screen.
 */
package presenter.plan;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.preschool.ActiveAndCommentDay;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;

public interface PlanView extends LoadingView {
    void showHolidays(List<HolidayResult> holidayResultList);
    void showEmpty();
    /**
     * Called after the learning-day string has been cached.
     */
    void onStudyInWeekUpdated();
    void showDayPlan(ActiveAndCommentDay activeAndCommentDay);
    void showErrorException();
    void showMessage(String message);
    void showNoPlan();
}
