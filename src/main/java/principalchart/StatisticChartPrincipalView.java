package principalchart;

import java.util.List;

import app.base.LoadingView;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.GradeItem;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeeCategory;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeePeriodTime;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.HomeRoomTeacherClassStatisticSISAPResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.THSubjectByTypeSISAPResult;

/**
 * View thống kê toàn trường của hiệu trưởng (tiểu học).
 */
public interface StatisticChartPrincipalView extends LoadingView {

    /**
     * Danh sách khối, mỗi khối kèm các lớp
     */
    void onGradesLoaded(List<GradeItem> response);

    /**
     * Danh sách môn học theo loại năng lực
     */
    void onSubjectsLoaded(THSubjectByTypeSISAPResult teacherSubject);

    /**
     * Danh sách đợt thu
     */
    void onFeePeriodsLoaded(List<FeePeriodTime> response);

    /**
     * Danh sách khoản thu của đợt thu
     */
    void onFeeCategoriesLoaded(List<FeeCategory> response);

    /**
     * Số liệu thống kê của các biểu đồ
     */
    void onStatisticLoaded(HomeRoomTeacherClassStatisticSISAPResult statistics);

    /**
     * Không có khối lớp: thống kê khi đã đủ điều kiện lọc
     */
    void onReadyToLoad();

    /**
     * Đợt thu không có khoản thu: tải lại thống kê
     */
    void onRefreshStatistic();

    /**
     * Không có đợt thu: tải thống kê chuyên cần khi đã có môn học
     */
    void onRefreshDiligence();

    /**
     * Không có dữ liệu: kết thúc tải
     */
    void onRefreshDone();

    /**
     * Lỗi hệ thống (server đang nâng cấp)
     */
    void onServerError();

    /**
     * Thông báo lỗi từ server
     */
    void onError(String error);

    /**
     * Lỗi kết nối
     */
    void onExceptionError();
}
