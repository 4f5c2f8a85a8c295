/*
 * Callbacks a study-statistics screen implements to receive subject lists, circular data,
 * statistic results or a no-data state, plus the inherited LoadingView methods.
 */
package presentation.study;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.study.SemesterStudyResult;
import vn.com.cyretro.sisap.enties.study.StaticStudyData;
import vn.com.cyretro.sisap.enties.study.StaticStudyNoData;

public interface StudyStatisticView extends LoadingView {
    void showStaticStudyData(StaticStudyData staticStudyData);

    void showCircularsData(String data);

    void showSubjectList(SemesterStudyResult data);

    void showStaticStudyNoData(StaticStudyNoData staticStudyNoData);

    void showNoData();
}
