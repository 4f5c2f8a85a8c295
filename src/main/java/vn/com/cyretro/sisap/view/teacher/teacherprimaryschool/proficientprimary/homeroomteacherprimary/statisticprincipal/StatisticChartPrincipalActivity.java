/*
 * Shows a principal's statistics screen as a list of five chart rows (diligence, school fee,
 * study, evaluation and program completion) and loads their data through the presenter. At startup
 * the grade and class list, the fee periods and the subjects are requested. Fee periods then lead
 * to a fee category request, and whichever of subjects or fee categories answers second sends the
 * statistic request. loadStatistic reads every row's current filter selection into one request,
 * and onStatisticLoaded writes the answer back into the chart models. Filter callbacks from the
 * row binders change a selection, set currentTab and reload, so only that row is redrawn; the
 * first load and pull-to-refresh rebuild the whole list. Detail dialogs open from EventBus events.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticprincipal;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.base.BaseListActivity;

import widget.LoadingDialog;

import me.drakeet.multitype.MultiTypeAdapter;

import principalchart.StatisticChartPrincipalPresenter;
import principalchart.StatisticChartPrincipalView;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.group.ClassInSchool;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.GradeItem;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartEvaluateEducationalResultsPrincipal;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticDiligenceByType;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticProgramStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticSchoolFee;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticStudyPrincipal;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.CommonSchoolFee;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DataStatistic;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeeCategory;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeePeriodTime;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetClassEachGradeBySchoolYearParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.HomeRoomTeacherClassStatisticSISAPResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentProgramStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentRemainingAmountDetail;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.THSubjectByTypeSISAPResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogProgramStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogSchoolFee;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetFeeCategorySISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetFeePeriodTimeSISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetTHSubjectByTypeSISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.HomeRoomTeacherClassStatisticSISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.THSubject;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogdiligence.DetailDiligenceFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogschoolfee.DetailSchoolFeeFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudy.DetailStudyFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudyprogram.DetailProgramStudyFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemChartStatisticDiligenceBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemChartStatisticProgramStudyBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemChartStatisticSchoolFeeBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticprincipal.itembinder.ItemChartEvaluateEducationalResultsPrincipalBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticprincipal.itembinder.ItemChartStatisticStudyPrincipalBinder;
import vn.com.cyretro.sisapteacher.R;

/**
 * Implements the binders' listener interfaces, so a filter change inside a chart row calls back
 * here, usually with the adapter position of the row to redraw.
 */
public class StatisticChartPrincipalActivity extends BaseListActivity<StatisticChartPrincipalPresenter> implements StatisticChartPrincipalView,
        ItemChartStatisticDiligenceBinder.FilterSelectListener,
        ItemChartStatisticStudyPrincipalBinder.OnStudyPrincipalClickListener,
        ItemChartStatisticSchoolFeeBinder.OnSchoolFeeClickListener,
        ItemChartEvaluateEducationalResultsPrincipalBinder.GradeSelectListener {

    /**
     * The five row models are created once in setupEvents and re-added on each full rebuild, so
     * onStatisticLoaded updates their fields in place rather than making new rows.
     */
    public ChartStatisticDiligence diligenceChart;
    public ChartStatisticSchoolFee schoolFeeChart;
    public ChartStatisticStudyPrincipal studyChart;
    public ChartStatisticProgramStudy programStudyChart;
    public ChartEvaluateEducationalResultsPrincipal evaluateChart;
    @Bind(R.id.bottomsheet)
    public BottomSheetLayout bottomsheet;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    /**
     * Supplies the school year and company code for every presenter request; it is read in
     * setupEvents, so the load methods need that to have run first.
     */
    public TeacherLinkAccount teacherAccount;
    /**
     * -1 means no class or grade is chosen; these two fields are the scope that reloadData and
     * most filter callbacks send to loadStatistic.
     */
    public int classId = -1;
    public int gradeId = -1;
    // Adapter position to refresh after loading; -1 rebuilds the whole list
    public int currentTab = -1;
    /**
     * Join flags for startup: the statistic request needs a subject and semester selection and a
     * fee category selection, so it waits until both flags are true.
     */
    public boolean subjectsLoaded;
    public boolean feeCategoryLoaded;
    /**
     * Each showLoading replaces this reference, so hideLoading can only act on the dialog made
     * last.
     */
    public LoadingDialog loadingDialog;
    /**
     * Cleared and rebuilt on each onSubjectsLoaded.
     */
    public List<ItemFilter> subjectFilters = new ArrayList<>();
    /**
     * Cleared and rebuilt on each onGradesLoaded: the whole-school entry first, then the grades,
     * then the classes.
     */
    public List<ItemFilter> gradeFilters = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistic_chart_teacher_primary;
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            adapter.register(ChartStatisticDiligence.class, new ItemChartStatisticDiligenceBinder(this, this));
            adapter.register(ChartStatisticSchoolFee.class, new ItemChartStatisticSchoolFeeBinder(this, this));
            adapter.register(ChartStatisticStudyPrincipal.class, new ItemChartStatisticStudyPrincipalBinder(this, this));
            adapter.register(ChartStatisticProgramStudy.class, new ItemChartStatisticProgramStudyBinder(this));
            adapter.register(ChartEvaluateEducationalResultsPrincipal.class, new ItemChartEvaluateEducationalResultsPrincipalBinder(this, this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity registerAdapter");
        }
    }

    @Override
    public void initViews() {
        // Fills the @Bind fields through the generated ViewBinder; this must run before rvData,
        // toolbar or bottomsheet are used.
        ButterKnife.bind(this);
        // Needed for the @Subscribe methods below to get the detail-dialog events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        MISACommon.setFullStatusBar(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void setupEvents() {
        // Order matters: the chart models and teacherAccount must exist before any presenter
        // answer arrives, because the callbacks write into them.
        setupToolbar();
        teacherAccount = MISACommon.getTeacherLinkAccountObject();
        diligenceChart = new ChartStatisticDiligence();
        schoolFeeChart = new ChartStatisticSchoolFee();
        studyChart = new ChartStatisticStudyPrincipal();
        programStudyChart = new ChartStatisticProgramStudy();
        evaluateChart = new ChartEvaluateEducationalResultsPrincipal();
        // Both lists start on their first entry (today for diligence, SubjectAndActive for
        // capacity), and loadStatistic later sends these selections.
        diligenceChart.setFilter(getDiligenceFilters());
        diligenceChart.setSelectFilter(getDiligenceFilters().get(0));
        studyChart.setFilterCapacity(getCapacityFilters());
        studyChart.setSelectFilterCapacity(getCapacityFilters().get(0));
        // Fetches the grades with their classes; the answer comes back in onGradesLoaded, which
        // fills the class filters of the study and evaluation rows.
        presenter.getClassEachGradeBySchoolYear(new GetClassEachGradeBySchoolYearParam(teacherAccount.getSchoolYear()), teacherAccount.getCompanyCode());
        rvData.scrollToPosition(0);
    }

    @Override
    public StatisticChartPrincipalPresenter createPresenter() {
        return new StatisticChartPrincipalPresenter(this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void onFilterSelected(ItemFilter itemFilter, int tabReload) {
        // Redraws only the row at tabReload once the new statistic arrives, since the period
        // belongs to the diligence row alone.
        this.currentTab = tabReload;
        diligenceChart.setSelectFilter(itemFilter);
        loadStatistic(classId, gradeId);
    }

    @Override
    public void onCapacityFilterSelected(ItemFilter itemFilter, int tabReload) {
        try {
            // The binder has already stored the new capacity filter in studyChart.
            loadSubjects(itemFilter.getType());
            this.currentTab = tabReload;
            // This request still carries the previously selected subject, because the new subject
            // list has not arrived yet.
            loadStatistic(classId, gradeId);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity filterByCapacity");
        }
    }

    @Override
    public void onSubjectFilterSelected(ItemFilter itemFilter, int tabReload) {
        try {
            this.currentTab = tabReload;
            studyChart.setSelectFilterSubject(itemFilter);
            loadStatistic(classId, gradeId);
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartActivity filterBySubject");
        }
    }

    @Override
    public void onSemesterFilterSelected(ItemFilter itemFilter, int tabReload) {
        try {
            this.currentTab = tabReload;
            studyChart.setSelectFilterSemester(itemFilter);
            loadStatistic(classId, gradeId);
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartActivity filterBySemester");
        }
    }

    @Override
    public void onClassFilterSelected(ItemFilter itemFilter, int position) {
        try {
            this.currentTab = 2;
            // The filter name tells whole school, grade and class apart
            if (itemFilter.getName().contains("Toàn trường")) {
                // Whole school clears the stored class before loading.
                classId = -1;
                loadStatistic(classId, gradeId);
            } else if (itemFilter.getName().contains("Khối")) {
                classId = -1;
                loadStatistic(classId, itemFilter.getType());
            } else {
                // A class entry is stored in classId, so later reloads from other rows keep this
                // class.
                classId = itemFilter.getType();
                loadStatistic(itemFilter.getType(), gradeId);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onFilterFeePeriodSelected(ItemFilter itemFilter, int tabReload) {
        this.currentTab = tabReload;
        schoolFeeChart.setSelectFilterFeePeriod(itemFilter);
        // Fee categories belong to a period, so they are fetched again; onFeeCategoriesLoaded
        // selects the first category and requests the statistic if subjects are loaded.
        loadFeeCategories(schoolFeeChart.getSelectFilterFeePeriod());
    }

    @Override
    public void onFilterFeeCategorySelected(ItemFilter itemFilter, int tabReload) {
        // No refetch is needed here; the new category goes out with the next statistic request for
        // the current scope.
        this.currentTab = tabReload;
        schoolFeeChart.setSelectFilterFeeCategory(itemFilter);
        loadStatistic(classId, gradeId);
    }

    @Override
    public void onItemSelected(ItemFilter itemFilter, int position) {
        this.currentTab = 3;
        if (itemFilter.getName().contains("Toàn trường")) {
            // Whole school drops both class and grade for this request only and leaves the stored
            // classId untouched.
            loadStatistic(-1, -1);
        } else if (itemFilter.getName().contains("Khối")) {
            // A grade entry keeps the stored classId next to the chosen grade.
            loadStatistic(classId, itemFilter.getType());
        } else {
            // A chosen class is sent with grade -1 and is not stored in classId, unlike
            // onClassFilterSelected.
            loadStatistic(itemFilter.getType(), -1);
        }
    }

    public void showLoading() {
        // Makes a new dialog each call and replaces the stored reference.
        loadingDialog = new LoadingDialog(this);
    }

    public void hideLoading() {
        // Does nothing when no dialog was made yet or the last one is not showing, so callbacks
        // can call it freely.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Pull-to-refresh path: -1 makes onStatisticLoaded rebuild all five rows for the current class
     * and grade.
     */
    private void reloadData() {
        currentTab = -1;
        loadStatistic(classId, gradeId);
    }

    public final void setupToolbar() {
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setBackground(0);
    }

    @Override
    public void loadData() {
        // Pull-to-refresh reloads only the statistic, not fee periods or subjects; swipeRefresh is
        // inherited from the base class.
        swipeRefresh.setOnRefreshListener(this::reloadData);
        showLoading();
        // Starts the two chains that the statistic waits for: fee periods then fee categories, and
        // subjects for the default capacity type.
        loadFeePeriods();
        loadSubjects(CommonEnum.CapacityType.SubjectAndActive.getValue());
    }

    @Override
    public void onGradesLoaded(List<GradeItem> response) {
        try {
            hideLoading();
            gradeFilters.clear();
            // Whole school goes first so that index 0 is the default selection. Example: one grade
            // "Khối 1" (ID 1) with classes 1A (10) and 1B (11) gives [Toàn trường -1, Khối 1 1,
            // Lớp 1A 10, Lớp 1B 11].
            gradeFilters.add(new ItemFilter("Toàn trường", -1));
            if (response != null && response.size() > 0) {
                for (GradeItem grade : response) {
                    gradeFilters.add(new ItemFilter(grade.getGradeName(), grade.getGradeID()));
                }
                for (GradeItem grade : response) {
                    if (grade.getClassInGradeList() != null && grade.getClassInGradeList().size() > 0) {
                        for (ClassInSchool classStudent : grade.getClassInGradeList()) {
                            // The filter handlers tell entries apart only by their names: a name
                            // containing "Khối" counts as a grade, and any other non-whole-school
                            // name counts as a class.
                            gradeFilters.add(new ItemFilter("Lớp " + classStudent.getClassName(), classStudent.getClassID()));
                        }
                    }
                }
                // Assigned only for a non-empty response; both rows get the same list and start on
                // whole school.
                evaluateChart.setFilterGrade(gradeFilters);
                evaluateChart.setSelectFilterGrade(gradeFilters.get(0));
                studyChart.setFilterClass(gradeFilters);
                studyChart.setSelectFilterClass(gradeFilters.get(0));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Each failure callback closes the loading dialog and stops the refresh spinner, so the screen
     * is not left busy, then shows a toast.
     */
    @Override
    public void onServerError() {
        hideLoading();
        // Stops the pull-to-refresh spinner.
        swipeRefresh.setRefreshing(false);
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void onError(String error) {
        hideLoading();
        swipeRefresh.setRefreshing(false);
        MISACommon.showToastError(this, error);
    }

    @Override
    public void onExceptionError() {
        try {
            hideLoading();
            swipeRefresh.setRefreshing(false);
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Built fresh on each call; setupEvents selects entry 0 (today).
     */
    public final List<ItemFilter> getDiligenceFilters() {
        List<ItemFilter> list = new ArrayList<>();
        list.add(new ItemFilter(getString(R.string.day_diligence), CommonEnum.PeriodType.TODAY.getValue()));
        list.add(new ItemFilter(getString(R.string.weak_diligence), CommonEnum.PeriodType.WEEK.getValue()));
        list.add(new ItemFilter(getString(R.string.month_diligence), CommonEnum.PeriodType.MONTH.getValue()));
        return list;
    }

    /**
     * Built fresh on each call; onSubjectsLoaded selects the entry whose type equals the semester
     * the server reports.
     */
    public final List<ItemFilter> getSemesterFilters() {
        List<ItemFilter> list = new ArrayList<>();
        list.add(new ItemFilter(getString(R.string.mid_semester_first), CommonEnum.Semester.MidSemesterI.getValue()));
        list.add(new ItemFilter(getString(R.string.semester_first), CommonEnum.Semester.SemesterI.getValue()));
        list.add(new ItemFilter(getString(R.string.mid_semester_second), CommonEnum.Semester.MidSemesterII.getValue()));
        list.add(new ItemFilter(getString(R.string.label_all_year), CommonEnum.Semester.SemesterII.getValue()));
        return list;
    }

    @Override
    public void onReadyToLoad() {
        if (feeCategoryLoaded && subjectsLoaded) {
            hideLoading();
            loadStatistic(classId, gradeId);
        }
    }

    @Override
    public void onSubjectsLoaded(THSubjectByTypeSISAPResult teacherSubject) {
        try {
            hideLoading();
            subjectFilters.clear();
            // A null or empty subject list leaves subjectsLoaded unchanged and no filters set, so
            // the startup join keeps waiting.
            if (teacherSubject.getSubjects() != null && teacherSubject.getSubjects().size() > 0) {
                for (THSubject subject : teacherSubject.getSubjects()) {
                    subjectFilters.add(new ItemFilter(subject.getSubjectName(), subject.getSubjectID()));
                }
                studyChart.setFilterSubject(subjectFilters);
                // The first subject becomes the default, so a capacity change also resets the
                // subject choice.
                studyChart.setSelectFilterSubject(subjectFilters.get(0));
                studyChart.setFilterSemester(getSemesterFilters());
                // Matches the first semester record in the response; when nothing matches, the
                // earlier semester selection stays.
                for (ItemFilter itemFilter : getSemesterFilters()) {
                    if (itemFilter.getType() == teacherSubject.getSemester().get(0).getSemester()) {
                        studyChart.setSelectFilterSemester(itemFilter);
                        break;
                    }
                }
                subjectsLoaded = true;
                // The statistic is only requested once both filters are ready
                if (feeCategoryLoaded) {
                    loadStatistic(classId, gradeId);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getTHSubjectByTypeSISAPSuccess");
        }
    }

    @Override
    public void onFeePeriodsLoaded(List<FeePeriodTime> response) {
        try {
            hideLoading();
            List<ItemFilter> feecategoryFilter = new ArrayList<>();
            // The "all" entry goes first and is selected, so the first fee category request uses
            // it.
            feecategoryFilter.add(new ItemFilter(getString(R.string.title_all), -1));
            for (FeePeriodTime feePeriodTime : response) {
                feecategoryFilter.add(new ItemFilter(feePeriodTime.getFeePeriodName(), feePeriodTime.getFeePeriodID()));
            }
            schoolFeeChart.setFilterFeePeriod(feecategoryFilter);
            schoolFeeChart.setSelectFilterFeePeriod(feecategoryFilter.get(0));
            // Chains to the fee category request; the statistic waits for that answer.
            loadFeeCategories(schoolFeeChart.getSelectFilterFeePeriod());
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getFeePeriodTimeSISAPSuccess");
        }
    }

    @Override
    public void onFeeCategoriesLoaded(List<FeeCategory> response) {
        try {
            hideLoading();
            List<ItemFilter> feeCategory = new ArrayList<>();
            feeCategory.add(new ItemFilter(getString(R.string.all_fee_category), -1));
            for (FeeCategory f : response) {
                feeCategory.add(new ItemFilter(f.getFeeCategoryName(), f.getFeeCategoryID()));
            }
            schoolFeeChart.setFilterFeeCategory(feeCategory);
            schoolFeeChart.setSelectFilterFeeCategory(feeCategory.get(0));
            // Set only after a category is selected, because loadStatistic sends the selected
            // category.
            feeCategoryLoaded = true;
            if (subjectsLoaded) {
                loadStatistic(classId, gradeId);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getFeeCategorySISAPSuccess");
        }
    }

    @Override
    public void onRefreshStatistic() {
        hideLoading();
        loadStatistic(classId, gradeId);
    }

    @Override
    public void onRefreshDiligence() {
        hideLoading();
        if (subjectsLoaded) {
            loadStatistic(classId, gradeId);
        }
    }

    @Override
    public void onRefreshDone() {
        hideLoading();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onStatisticLoaded(HomeRoomTeacherClassStatisticSISAPResult statistics) {
        try {
            hideLoading();
            swipeRefresh.setRefreshing(false);
            if (statistics.getStudentAtendenceStatistic() != null && statistics.getStudentAtendenceStatistic().size() > 0) {
                diligenceChart.setHaveData(true);
                // Each row with the licensed leave type adds one to the licensed student count and
                // its total to the licensed turn count, and the unlicensed type works the same
                // way; other comment types are ignored. Example: licensed rows with totals 2 and 3
                // and one unlicensed row with 1 give by-student 2 vs 1 and by-turn 5 vs 1.
                int absenceLicenseStudentCount = 0;
                int absenceNoLicenseStudentCount = 0;
                int absenceNoSingleLicenseTotal = 0;
                int absenceSingleLicenseTotal = 0;
                for (StudentDiligence item : statistics.getStudentAtendenceStatistic()) {
                    if (item.getCommentType() == CommonEnum.TypeDiligencePrimary.LeaveLessonLicensed.getValue()) {
                        absenceLicenseStudentCount++;
                        absenceSingleLicenseTotal += item.getTotal();
                    } else if (item.getCommentType() == CommonEnum.TypeDiligencePrimary.LeaveLessonNoLicensed.getValue()) {
                        absenceNoLicenseStudentCount++;
                        absenceNoSingleLicenseTotal += item.getTotal();
                    }
                }
                diligenceChart.setDiligenceByStudent(new ChartStatisticDiligenceByType(absenceLicenseStudentCount, absenceNoLicenseStudentCount, CommonEnum.TypeStatisticDiligencePrimary.ByStudent.getValue()));
                diligenceChart.setDiligenceByInTurn(new ChartStatisticDiligenceByType(absenceSingleLicenseTotal, absenceNoSingleLicenseTotal, CommonEnum.TypeStatisticDiligencePrimary.ByTurn.getValue()));
                diligenceChart.setStudentDiligences(statistics.getStudentAtendenceStatistic());
            } else {
                diligenceChart.setHaveData(false);
            }
            if (statistics.getStatisticStudentRemainingAmountDetail() != null) {
                StudentRemainingAmountDetail statisticStudentRemainingAmountDetail = statistics.getStatisticStudentRemainingAmountDetail();
                // The fee row has data when either the summary list or the unpaid list is
                // non-empty.
                if ((statisticStudentRemainingAmountDetail.getStudentRemainingAmountDetail() != null &&
                        statisticStudentRemainingAmountDetail.getStudentRemainingAmountDetail().size() > 0) ||
                        (statisticStudentRemainingAmountDetail.getListStudentNotPaid() != null &&
                                statisticStudentRemainingAmountDetail.getListStudentNotPaid().size() > 0)) {
                    schoolFeeChart.setHaveData(true);
                    if (statisticStudentRemainingAmountDetail.getStudentRemainingAmountDetail() != null &&
                            statisticStudentRemainingAmountDetail.getStudentRemainingAmountDetail().size() > 0) {
                        // Only the first summary row is used: 30 students with 4 unpaid show 26
                        // paid and 4 unpaid. With no summary row the paid counts keep their
                        // earlier values.
                        CommonSchoolFee commonSchoolFee = statisticStudentRemainingAmountDetail.getStudentRemainingAmountDetail().get(0);
                        schoolFeeChart.setStudentPayFee(commonSchoolFee.getTotalStudent() - commonSchoolFee.getTotalStudentNotPaid());
                        schoolFeeChart.setStudentNoPayFee(commonSchoolFee.getTotalStudentNotPaid());
                    }
                    if (statisticStudentRemainingAmountDetail.getListStudentNotPaid() != null) {
                        schoolFeeChart.setStudentSchoolFeeList(statisticStudentRemainingAmountDetail.getListStudentNotPaid());
                    }
                } else {
                    schoolFeeChart.setHaveData(false);
                }
            } else {
                schoolFeeChart.setHaveData(false);
            }
            if (statistics.getSummaryStudy() != null) {
                // A non-null summary marks the study row as having data even when both of its
                // lists are missing; a missing or empty list leaves the earlier one in place.
                studyChart.setHaveData(true);
                StudentStudy studentStudy = statistics.getSummaryStudy();
                if (studentStudy.getStatisticResultLearning() != null && studentStudy.getStatisticResultLearning().size() > 0) {
                    studyChart.setResultLearningList(studentStudy.getStatisticResultLearning());

                }
                if (studentStudy.getStudentDetail() != null) {
                    studyChart.setListStudentTry(studentStudy.getStudentDetail());
                }
            } else {
                studyChart.setHaveData(false);
            }
            if (statistics.getCompleteProgramming() != null && statistics.getCompleteProgramming().size() > 0) {
                programStudyChart.setHaveData(true);
                // Statuses other than Complete and NotComplete count toward neither figure, so
                // done plus not-done can be less than the list size.
                int studentDone = 0;
                int studentNotDone = 0;
                List<StudentProgramStudy> studentNotComplete = new ArrayList<>();
                for (StudentProgramStudy s : statistics.getCompleteProgramming()) {
                    if (s.getCompleteStatus() == CommonEnum.TypeProgramStudy.NotComplete.getValue()) {
                        studentNotDone++;
                        studentNotComplete.add(s);
                    } else if (s.getCompleteStatus() == CommonEnum.TypeProgramStudy.Complete.getValue()) {
                        studentDone++;
                    }
                }
                programStudyChart.setStudentDone(studentDone);
                programStudyChart.setStudentNotDone(studentNotDone);
                programStudyChart.setListStudentNotComplete(studentNotComplete);
            } else {
                programStudyChart.setHaveData(false);
            }
            if (statistics.getCompleteSummary() != null && statistics.getCompleteSummary().getDataStatistic().size() > 0) {
                for (DataStatistic item : statistics.getCompleteSummary().getDataStatistic()) {
                    // Each summary row overwrites the same fields, so the last row wins. Not-done
                    // is the remainder: 35 students with 10 excellent, 15 good and 8 normal leaves
                    // 2.
                    evaluateChart.setStudentExcellent(item.getTotalExcellent());
                    evaluateChart.setStudentDoneGood(item.getTotalGood());
                    evaluateChart.setStudentDone(item.getTotalNormal());
                    int studentNoDone = item.getTotalStudent() - (item.getTotalExcellent() + item.getTotalGood() + item.getTotalNormal());
                    evaluateChart.setStudentNotDone(studentNoDone);
                    evaluateChart.setTotalStudent(item.getTotalStudent());
                    evaluateChart.setHaveData(true);
                }
                // haveData follows the summary rows; the detail list only fills the student list.
                // When there is no summary at all, the flag keeps its previous value.
                if (statistics.getCompleteSummary().getDataDetail() != null && statistics.getCompleteSummary().getDataDetail().size() > 0) {
                    evaluateChart.setHaveData(true);
                    evaluateChart.setListStudentNotComplete(statistics.getCompleteSummary().getDataDetail());
                } else {
                    evaluateChart.setListStudentNotComplete(new ArrayList<>());
                }
            }
            // The list order fixes the row indexes 2 and 3 that onClassFilterSelected and onItemSelected
            // hardcode.
            if (currentTab == -1) {
                // The full rebuild re-adds the same five models. Otherwise only the row at
                // currentTab is redrawn, and the other models, although updated above, are not
                // redrawn now.
                items.clear();
                items.add(diligenceChart);
                items.add(schoolFeeChart);
                items.add(studyChart);
                items.add(evaluateChart);
                items.add(programStudyChart);
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(currentTab);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getHomeRoomTeacherClassStatisticSISAPSuccess");
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initViews, so the bus stops holding this activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread; it opens the
     * diligence detail dialog with the event's students and type.
     */
    @Subscribe
    public void onEvent(ShowDialogDiligence showDialogDiligence) {
        if (showDialogDiligence != null) {
            try {
                DetailDiligenceFragment.newInstance(showDialogDiligence.getStudentDiligences(), showDialogDiligence.getType()).show(getSupportFragmentManager(), "");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    /**
     * Opens the school fee detail dialog with the event's student list.
     */
    @Subscribe
    public void onEvent(ShowDialogSchoolFee showDialogSchoolFee) {
        if (showDialogSchoolFee != null) {
            try {
                DetailSchoolFeeFragment.newInstance(showDialogSchoolFee.getStudentSchoolFeeList()).show(getSupportFragmentManager(), "");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    /**
     * Opens the study detail dialog with the event's students and label.
     */
    @Subscribe
    public void onEvent(ShowDialogStudy detailEvent) {
        if (detailEvent != null) {
            try {
                DetailStudyFragment.newInstance(detailEvent.getListStudentTry(), detailEvent.getLabel()).show(getSupportFragmentManager(), "");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    /**
     * Opens the program completion detail dialog with the event's unfinished students and name.
     */
    @Subscribe
    public void onEvent(ShowDialogProgramStudy showDialogProgramStudy) {
        if (showDialogProgramStudy != null) {
            try {
                DetailProgramStudyFragment.newInstance(showDialogProgramStudy.getListStudentNotComplete(), showDialogProgramStudy.getName()).show(getSupportFragmentManager(), "");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    public final void loadSubjects(int capacityType) {
        try {
            GetTHSubjectByTypeSISAPParam getTHSubjectByTypeSISAPParam = new GetTHSubjectByTypeSISAPParam();
            // Before onGradesLoaded has set a class selection, the request falls back to whole
            // school.
            if (studyChart.getSelectFilterClass() != null) {
                // Class and grade are resolved from the selected filter's name, the same way
                // onClassFilterSelected does it.
                if (studyChart.getSelectFilterClass().getName().contains("Toàn trường")) {
                    getTHSubjectByTypeSISAPParam.setClassID(-1);
                    getTHSubjectByTypeSISAPParam.setGradeID(-1);
                } else if (studyChart.getSelectFilterClass().getName().contains("Khối")) {
                    getTHSubjectByTypeSISAPParam.setClassID(-1);
                    getTHSubjectByTypeSISAPParam.setGradeID(studyChart.getSelectFilterClass().getType());
                } else {
                    getTHSubjectByTypeSISAPParam.setClassID(studyChart.getSelectFilterClass().getType());
                    getTHSubjectByTypeSISAPParam.setGradeID(-1);
                }
            } else {
                getTHSubjectByTypeSISAPParam.setClassID(-1);
                getTHSubjectByTypeSISAPParam.setGradeID(-1);
            }
            getTHSubjectByTypeSISAPParam.setSchoolYear(teacherAccount.getSchoolYear());
            // The semester is always -1 here; the semester comes back in the response and is
            // applied in onSubjectsLoaded.
            getTHSubjectByTypeSISAPParam.setSemester(-1);
            getTHSubjectByTypeSISAPParam.setType(capacityType);
            presenter.getTHSubjectByType(getTHSubjectByTypeSISAPParam, teacherAccount.getCompanyCode());
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getTHSubjectByTypeSISAP");
        }
    }

    /**
     * The answer arrives in onFeePeriodsLoaded, which chains to loadFeeCategories.
     */
    public final void loadFeePeriods() {
        try {
            GetFeePeriodTimeSISAPParam getFeePeriodTimeSISAPParam = new GetFeePeriodTimeSISAPParam();
            getFeePeriodTimeSISAPParam.setSchoolYear(teacherAccount.getSchoolYear());
            presenter.getFeePeriodTime(getFeePeriodTimeSISAPParam, teacherAccount.getCompanyCode());
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getFeePeriodTimeSISAP");
        }
    }

    public final void loadFeeCategories(ItemFilter itemFilter) {
        // Shows the loading dialog and sends the period's id rather than its type; the answer
        // arrives in onFeeCategoriesLoaded.
        showLoading();
        GetFeeCategorySISAPParam getFeeCategorySISAPParam = new GetFeeCategorySISAPParam();
        getFeeCategorySISAPParam.setFeePeriodID(itemFilter.getId());
        presenter.getFeeCategory(getFeeCategorySISAPParam, teacherAccount.getCompanyCode());
    }

    /**
     * Entry 0 is the default capacity in setupEvents and matches the type loadData uses for the
     * first subject request.
     */
    public final List<ItemFilter> getCapacityFilters() {
        List<ItemFilter> list = new ArrayList<>();
        list.add(new ItemFilter(getString(R.string.result_study_primary), CommonEnum.CapacityType.SubjectAndActive.getValue()));
        list.add(new ItemFilter(getString(R.string.capacity), CommonEnum.CapacityType.Capacity.getValue()));
        list.add(new ItemFilter(getString(R.string.quality), CommonEnum.CapacityType.Quantity.getValue()));
        list.add(new ItemFilter(getString(R.string.general_competencies), 5));
        list.add(new ItemFilter(getString(R.string.specific_abilities), 6));
        list.add(new ItemFilter(getString(R.string.major_qualities), 4));
        return list;
    }

    /**
     * The arguments, not the fields, set the scope, so callers can send a one-off class or grade
     * without storing it.
     */
    public final void loadStatistic(int classId, int gradeId) {
        try {
            showLoading();
            HomeRoomTeacherClassStatisticSISAPParam statisticSISAPParam = new HomeRoomTeacherClassStatisticSISAPParam();
            // A new date is sent on each call, so the diligence period is counted from the moment
            // of the request.
            statisticSISAPParam.setStatusLoad(0);
            statisticSISAPParam.setClassID(classId);
            statisticSISAPParam.setGradeID(gradeId);
            statisticSISAPParam.setCurrentDate(new Date());
            // Most missing selections fall back to a placeholder (-1, or an empty fee period), so
            // the request can go out before every filter list has arrived.
            if (schoolFeeChart.getSelectFilterFeePeriod() != null) {
                statisticSISAPParam.setFeePeriodID(schoolFeeChart.getSelectFilterFeePeriod().getId());
            } else {
                statisticSISAPParam.setFeePeriodID("");
            }
            statisticSISAPParam.setSchoolYear(teacherAccount.getSchoolYear());
            if (studyChart.getSelectFilterCapacity() != null) {
                statisticSISAPParam.setType(studyChart.getSelectFilterCapacity().getType());
            } else {
                statisticSISAPParam.setType(-1);
            }
            if (diligenceChart.getSelectFilter() != null) {
                statisticSISAPParam.setPeriod(diligenceChart.getSelectFilter().getType());
            } else {
                statisticSISAPParam.setPeriod(-1);
            }
            if (studyChart.getSelectFilterSubject() != null) {
                statisticSISAPParam.setSubjectID(studyChart.getSelectFilterSubject().getType());
            } else {
                statisticSISAPParam.setSubjectID(-1);
            }
            // Without a selected category, the field keeps the param's default value.
            if (this.schoolFeeChart.getSelectFilterFeeCategory() != null) {
                statisticSISAPParam.setFeeCategoryID(this.schoolFeeChart.getSelectFilterFeeCategory().getType());
            }
            // The semester has no fallback: without a selection, the exception ends in the catch
            // below and no request is sent.
            statisticSISAPParam.setSemester(studyChart.getSelectFilterSemester().getType());
            presenter.getHomeRoomTeacherClassStatistic(statisticSISAPParam, this.teacherAccount.getCompanyCode());
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getHomeRoomTeacherClassStatisticSISAP");
        }
    }

}
