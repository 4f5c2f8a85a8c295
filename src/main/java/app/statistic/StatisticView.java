/*
 * Callbacks through which StatisticChartPresenter delivers each decoded statistic or signals that
 * none is available; the interface also extends LoadingView. Each of the six result methods pairs
 * with one showEmpty method: home room, subject, fee periods, payment, fee categories and fee
 * classes. The presenter makes these calls on the Android main thread, because it observes there.
 */
package app.statistic;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.StatisticPaymentOfStudentForTeacher;
import vn.com.cyretro.sisap.enties.teacher.ListFeeClassRoomForTeacherRespone;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeeCategory;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeePeriodTime;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.HomeRoomTeacherClassStatisticSISAPResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.THSubjectByTypeSISAPResult;

public interface StatisticView extends LoadingView {
    void showHomeRoomStatistic(HomeRoomTeacherClassStatisticSISAPResult homeRoomTeacherClassStatistic);

    void showSubjectByType(THSubjectByTypeSISAPResult thSubjectByTypeSISAPResult);

    void showFeePeriods(List<FeePeriodTime> feePeriods);

    void showPaymentOfStudent(StatisticPaymentOfStudentForTeacher statisticPaymentOfStudentForTeacher);

    void showFeeCategories(List<FeeCategory> feeCategories);

    void showFeeClassRooms(ListFeeClassRoomForTeacherRespone listFeeClassRoomForTeacherRespone);

    /**
     * Also called when loadFeeClassRooms fails with a network error, not only when the response is
     * empty.
     */
    void showEmptyFeeClass();

    void showEmptyPayment();

    void showEmptyFeePeriod();

    void showEmptyFeeCategory();

    void showEmptySubject();

    void showEmptyHomeRoom();
}
