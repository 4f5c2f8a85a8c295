package studysummary;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.study.SemesterStudyResult;

/**
 * Màn hình tổng kết học tập (điểm danh, khen thưởng kỷ luật, điểm các môn) của học sinh
 */
public interface StudySummaryView extends LoadingView {
    void showNoData();

    void showStudyResult(SemesterStudyResult semesterStudyResult);

    /**
     * Thông tư áp dụng của lớp
     */
    void showCircularsData(String data);
}
