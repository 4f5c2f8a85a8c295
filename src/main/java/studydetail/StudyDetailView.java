/*
 * These are screen callbacks for subject detail: loading control through LoadingView, error and
 * empty-state displays, and renderers for stored details and the raw summary string.
 */
package studydetail;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.study.SubjectDetail;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectDetailTH;

public interface StudyDetailView extends LoadingView {
    void showException();

    void onScoreDetailSaved();

    void showError(String msg);

    void showLoadError();

    void showNoData();

    void showTHSubjectDetail(SubjectDetailTH obj);

    void showSubjectDetail(SubjectDetail obj);

    void showSummaryLearning(String summary);
}
