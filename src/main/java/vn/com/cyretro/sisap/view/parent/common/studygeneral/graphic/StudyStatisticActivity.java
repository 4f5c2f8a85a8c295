/*
 * Shows study statistics for one subject and semester as a single-item list. setupEvents first
 * requests the circulars type, which decides whether the title is visible, and then the subject
 * list. showSubjectList keeps only SUBJECT_NORMAL subjects, picks a default subject and semester,
 * and asks the presenter for statistics. The presenter answers through showStaticStudyData or
 * showStaticStudyNoData, and each replaces the shimmer placeholders added in initListeners with
 * one item whose binder reports filter changes back here. selectedSubjectId, semesterTime and
 * hasSelection hold the current filter that later reloads, including loadData, are issued with.
 */
package vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.notification.adapters.ShimmerNotificationAdapter;

import app.base.BaseListActivity;

import widget.LoadingDialog;

import me.drakeet.multitype.MultiTypeAdapter;

import presentation.study.StudyStatisticPresenter;
import presentation.study.StudyStatisticView;

import shimmer.ShimmerPlaceholder;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.study.SemesterStudyResult;
import vn.com.cyretro.sisap.enties.study.StaticStudyData;
import vn.com.cyretro.sisap.enties.study.StaticStudyNoData;
import vn.com.cyretro.sisap.enties.study.SubjectStudy;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic.itembinder.ItemStaticStudyBinder;
import vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic.itembinder.ItemStaticStudyNoDataBinder;
import vn.com.cyretro.sisapteacher.R;

public class StudyStatisticActivity extends BaseListActivity<StudyStatisticPresenter> implements StudyStatisticView {
    /**
     * danh sách môn học
     */
    public List<SubjectStudy> subjectList;
    /**
     * Filled by the binder in onCreate and cleared in onDestroy; showCircularsData toggles its
     * visibility.
     */
    @Bind(R.id.tvTitleStatic)
    public TextView tvTitle;
    /**
     * dialog để vẽ biểu đồ
     */
    public LoadingDialog progressDialog20;
    /**
     * id môn đang được chọn
     */
    public int selectedSubjectId;

    /**
     * học kỳ đang đc chọn
     */
    public int semesterTime;

    /**
     * Có ý nghĩa dùng để biết có chọn môn hoặc học kỳ hay không
     */
    public boolean hasSelection = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_statitic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the lookup of tvTitleStatic happens once the activity is
        // created; onDestroy undoes it after super.onDestroy.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void initListeners() {
        try {
            // thêm đủ item shimmer để lấp đầy màn hình
            int pixel = MISACommon.convertDpToPixel(150);
            int screenHeight = MISACommon.getScreenHeight(StudyStatisticActivity.this);
            int heightItemScreen = screenHeight - pixel;
            int heightItemShimmer = getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width);
            // Both heights are ints, so the division truncates before rounding. Example: a 1920 px
            // screen with 150 dp worth 450 px leaves 1470; with 300 px shimmer items, 1470 / 300
            // gives 4, plus 1 gives 5 placeholders.
            int numberItem = Math.round(heightItemScreen / heightItemShimmer) + 1;
            for (int i = 0; i < numberItem; i++) {
                // These placeholders stay until a presenter callback clears items and puts in the
                // real result.
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initViews() {
        try {
            // The dialog starts hidden; only a filter change shows it, and both show callbacks
            // dismiss it when the result arrives.
            progressDialog20 = new LoadingDialog(StudyStatisticActivity.this);
            progressDialog20.dismiss();
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            /*
             chọn danh sách item shimmer
             */
            adapter.register(ShimmerPlaceholder.class, new ShimmerNotificationAdapter());

            /*
             chọn hiển thị cho items  bảng điểm
             */
            adapter.register(StaticStudyData.class, new ItemStaticStudyBinder(this, new ItemStaticStudyBinder.FilterChangeListener() {
                @Override
                public void onFilterChanged(int subjectId, int semesterTime) {
                    // The flag is set before the duplicate check, so re-picking the current filter
                    // still marks a user choice, and later empty states and loadData pass true.
                    hasSelection = true;
                    // Picking the same subject and semester again sends no request.
                    if (selectedSubjectId == subjectId && StudyStatisticActivity.this.semesterTime == semesterTime) {
                        return;
                    }
                    if (presenter == null) return;
                    if(null!=progressDialog20) progressDialog20.show();
                    presenter.loadStudyStatistic(subjectId, semesterTime, hasSelection);
                    // The filter is stored only after the request goes out, so with no presenter
                    // the old filter stays and a retry with the same values is not swallowed by
                    // the duplicate check.
                    selectedSubjectId = subjectId;
                    StudyStatisticActivity.this.semesterTime = semesterTime;
                }
            }));

            // Same handling as the data item's listener, so the filter can also be changed from
            // the no-data item.
            adapter.register(StaticStudyNoData.class, new ItemStaticStudyNoDataBinder(this, new ItemStaticStudyNoDataBinder.ItemStaticStudyNoDataBinderListener() {
                @Override
                public void onFilterChanged(int subjectId, int semesterTime) {
                    hasSelection = true;
                    if (selectedSubjectId == subjectId && StudyStatisticActivity.this.semesterTime == semesterTime) {
                        return;
                    }
                    if (presenter == null) return;
                    if(null!=progressDialog20) progressDialog20.show();
                    presenter.loadStudyStatistic(subjectId, semesterTime, hasSelection);
                    selectedSubjectId = subjectId;
                    StudyStatisticActivity.this.semesterTime = semesterTime;
                }
            }));
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    public final void showEmptyState() {
        try {
            StaticStudyNoData staticStudyNoData = new StaticStudyNoData();
            // Carries hasSelection into the item, so the no-data binder can tell a default empty
            // result from one after the user picked a filter.
            staticStudyNoData.setChose(hasSelection);
            showStaticStudyNoData(staticStudyNoData);
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    /**
     * Result of resolveSemesterScope: NONE means no normal subject has any score; the other values
     * name the score the default was taken from.
     */
    public enum SemesterScope {
        NONE,
        HKI,
        HKII,
        ALL
    }

    /**
     * Chọn môn và học kỳ mặc định theo môn đầu tiên có điểm, ưu tiên cả năm, rồi học kỳ II, rồi học kỳ I
     */
    public final SemesterScope resolveSemesterScope(List<SubjectStudy> subjectList) {
        // Subjects are checked in list order, and the first one with any score wins; within it the
        // whole-year score is preferred over semester II, and semester II over semester I.
        // Example: if subject A has none and subject B has only HKII, the result is B with
        // SEMESTER_SECOND. The chosen values are written to the fields as a side effect.
        for (SubjectStudy subject : subjectList) {
            if (subject.getEvaluateMethod() != CommonEnum.EvaluateTypeEnum.SUBJECT_NORMAL.getValue()) continue;
            if (!MISACommon.isNullOrEmpty(subject.getScoreCN())) {
                selectedSubjectId = subject.getSubjectID();
                semesterTime = CommonEnum.SemesterTimeTypeEnum.ALL_YEAR.getValue();
                return SemesterScope.ALL;
            } else if (!MISACommon.isNullOrEmpty(subject.getScoreHKII())) {
                selectedSubjectId = subject.getSubjectID();
                semesterTime = CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue();
                return SemesterScope.HKII;
            } else if (!MISACommon.isNullOrEmpty(subject.getScoreHKI())) {
                selectedSubjectId = subject.getSubjectID();
                semesterTime = CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue();
                return SemesterScope.HKI;
            }
        }
        return SemesterScope.NONE;
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void setupEvents() {
        try {
            try {
                // Kept in its own try so a failure here, such as a class id or school year that
                // cannot be parsed, still lets the subject list load.
                requestClassInfo();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
            presenter.getListSubject();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void requestClassInfo() {
        GetApplyCircularsTypeParam param = new GetApplyCircularsTypeParam();
        Student studentInfor = MISACommon.getStudentInfor();
        if (studentInfor != null) {
            // The class id comes as a string and is parsed; a non-numeric value throws
            // NumberFormatException here.
            param.setClassID(Integer.parseInt(studentInfor.getClassID()));
            param.setSchoolYear(studentInfor.getSchoolYear());
        } else {
            param.setClassID(MISACommon.getClassID());
            // With no student info, the school year is read from the cache as a string under
            // SCHOOL_YEAR and parsed.
            param.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
        }
        param.setGradeID(-1);
        presenter.loadApplyCircularsType(param);
    }

    /**
     * Hàm lọc ra danh sách môn có kiểu đánh giá SUBJECT_NORMAL
     *
     * @param subjectStudyList danh sách môn học
     */
    public final List<SubjectStudy> filterNormalSubjects(List<SubjectStudy> subjectStudyList) {
        List<SubjectStudy> normalSubjects = new ArrayList<>();
        try {
            // A null list throws inside the loop; the exception is handled and the empty list is
            // returned, which showSubjectList treats as the empty state.
            for (SubjectStudy subject : subjectStudyList) {
                if (subject.getEvaluateMethod() == CommonEnum.EvaluateTypeEnum.SUBJECT_NORMAL.getValue()) {
                    normalSubjects.add(subject);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return normalSubjects;
    }

    @Override
    public StudyStatisticPresenter createPresenter() {
        return new StudyStatisticPresenter(this, this);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showStaticStudyData(StaticStudyData staticStudyData) {
        try {
            // Each result item gets the current filtered subject list before it is bound.
            staticStudyData.setListSubject(subjectList);
            // Clearing first removes the shimmer placeholders or the previous result, so the list
            // always holds exactly one item.
            items.clear();
            items.add(staticStudyData);
            adapter.notifyDataSetChanged();
            if (progressDialog20 != null) progressDialog20.dismiss();
            // Also ends a pull-to-refresh started through loadData.
            swipeRefresh.setRefreshing(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showStaticStudyNoData(StaticStudyNoData staticStudyNoData) {
        try {
            staticStudyNoData.setListSubject(subjectList);
            items.clear();
            items.add(staticStudyNoData);
            adapter.notifyDataSetChanged();
            if (progressDialog20 != null) progressDialog20.dismiss();
            swipeRefresh.setRefreshing(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showCircularsData(String circularsType) {
        try {
            // The title is shown only for the exact string "3"; null, empty or any other value
            // hides it.
            if (!MISACommon.isNullOrEmpty(circularsType) && circularsType.equals("3")) {
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showSubjectList(SemesterStudyResult result) {
        try {
            if (result != null && result.getItemSemester() != null) {
                subjectList = filterNormalSubjects(result.getItemSemester().getSubjectList());
                if (subjectList == null || subjectList.size() == 0) {
                    showEmptyState();
                } else {
                    SemesterScope scope = resolveSemesterScope(subjectList);
                    // When no subject has a score, the empty state is shown first and the first
                    // subject with SEMESTER_FIRST is kept as the filter, so a later reload or
                    // filter comparison has defined values.
                    if (scope == SemesterScope.NONE) {
                        showEmptyState();
                        selectedSubjectId = subjectList.get(0).getSubjectID();
                        semesterTime = CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue();
                    } else {
                        // hasSelection is false here because the subject and semester come from
                        // the automatic default, not from the user.
                        presenter.loadStudyStatistic(selectedSubjectId, semesterTime, false);
                    }
                }
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception, " StudyStatisticActivity getListStudentFromDatabaseSuccess");
        }
    }

    @Override
    public void loadData() {
        try {
            // When the cached LISENCE_USER flag is true, the statistics reload with the current
            // filter; otherwise a warning toast is shown and the presenter's fake statistics are
            // loaded.
            if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                if (presenter != null)
                    presenter.loadStudyStatistic(selectedSubjectId, semesterTime, hasSelection);
            } else {
                MISACommon.showToastWarning(this, getString(R.string.this_is_data_fake));
                presenter.loadFakeStudyStatistic();
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception, " StudyStatisticActivity getData");
        }
    }
}
