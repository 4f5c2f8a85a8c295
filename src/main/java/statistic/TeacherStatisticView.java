/*
 * Callbacks for the teacher statistic presenter: each of the three requests has a show method for
 * parsed data and an empty method for missing data or stream errors.
 */
package statistic;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.MNTeacherClassStatisticResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeeCategory;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeePeriodTime;

public interface TeacherStatisticView extends LoadingView {
    void showFeeCategories(List<FeeCategory> result);
    void showClassStatistic(MNTeacherClassStatisticResult result);

    void onFeeCategoryEmpty();
    void onFeePeriodTimeEmpty();

    void showFeePeriodTimes(List<FeePeriodTime> result);

    void onClassStatisticEmpty();
}
