/*
 * Screen callbacks that DiligencePresenter drives: the attendance list or empty state, monthly day
 * totals, school-year and delete results, and the error variants.
 */
package diligence2;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.preschool.DayInfoByMonth;

public interface DiligenceView extends LoadingView {
    void showNoData();

    void showDiligenceList(List<DiligenceDetail> diligenceDetails);

    void showUnknownError();

    void showExceptionError();

    /**
     * Receives the server's non-empty message text.
     */
    void showErrorMessage(String message);

    void showLoadError();

    void showDayInfoByMonth(DayInfoByMonth dayInfoByMonth);

    void showSchoolYearError();

    void showSchoolYearSuccess();

    void showDeleteSuccess();
}
