/*
 * Declares callbacks that show a semester study result, an empty state, or raw circulars-type
 * data, on top of LoadingView.
 */
package study.mvp;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.study.SemesterStudyResult;

public interface SemesterStudyView extends LoadingView {
    void showSemesterStudy(SemesterStudyResult itemSemester);

    void showNoData();

    void showApplyCircularsData(String data);
}
