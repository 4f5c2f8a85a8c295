/*
 * Shows a homeroom teacher's class statistics as a vertical list of chart cards: attendance, a fee
 * class picker, fee payment, study results, an evaluation card only when circularType is "2", and
 * program completion. loadData starts two request chains through the presenter: subjects by type
 * and then the class statistic, and fee classes, then fee periods, fee categories and payment,
 * where each show callback issues the next request. Filter callbacks from the item binders store
 * the choice on the chart model and reload, and selectedIndex decides whether the next reply
 * rebuilds the whole list or refreshes one item. EventBus events open dialogs listing the students
 * behind a card.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import me.drakeet.multitype.MultiTypeAdapter;
import app.statistic.StatisticChartPresenter;
import app.statistic.StatisticView;
import widget.LoadingDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.StatisticPaymentOfStudentForTeacher;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.ClassRoomForTeacher;
import vn.com.cyretro.sisap.enties.teacher.ListFeeClassRoomForTeacherRespone;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartEvaluateEducationalResults;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticDiligenceByType;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticProgramStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticSchoolFee;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ClassStatisticSchoolFee;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DataStatistic;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeeCategory;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeePeriodTime;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetClassEachGradeBySchoolYearParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetListFeeCategoryByFeePeriodIDParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetListFeePeriodByClassIDParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetStatisticPaymentOfStudentForTeacherParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.HomeRoomTeacherClassStatisticSISAPResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentProgramStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.THSubjectByTypeSISAPResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogProgramStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogSchoolFee;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetTHSubjectByTypeSISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.HomeRoomTeacherClassStatisticSISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.THSubject;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogdiligence.DetailDiligenceFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogschoolfee.DetailSchoolFeeFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudy.DetailStudyFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudyprogram.DetailProgramStudyFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemChartEvaluateEducationalResultsBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemChartStatisticDiligenceBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemChartStatisticProgramStudyBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemChartStatisticSchoolFeeBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemChartStatisticStudyBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemSelectClassStatisticSchoolFeeBinder;
import vn.com.cyretro.sisapteacher.R;

/**
 * Implements the listener interfaces of the item binders, so setupAdapter can pass the activity
 * itself to each binder and receive its filter and class choices.
 */
public class StatisticChartActivity extends BaseListActivity<StatisticChartPresenter> implements StatisticView,
        ItemChartStatisticDiligenceBinder.FilterSelectListener,
        ItemChartStatisticStudyBinder.OnFilterSelectedListener,
        ItemChartStatisticSchoolFeeBinder.OnSchoolFeeClickListener,
        ItemSelectClassStatisticSchoolFeeBinder.ClassSelectListener
{
    //binding
    @Bind(R.id.bottomsheet)
    public BottomSheetLayout bottomsheet;
    /**
     * These fields stay null until ButterKnife.bind in initViews fills them through the generated
     * ViewBinder.
     */
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;

    /**
     * The chart models are both adapter items and holders of each card's filter lists and current
     * selections. The load methods read those selections to build requests, so the models must
     * exist before loadData runs.
     */
    public ChartStatisticDiligence diligenceChart;
    public ChartStatisticSchoolFee schoolFeeChart;
    public ChartStatisticStudy studyChart;
    public ChartStatisticProgramStudy programStudyChart;
    public ChartEvaluateEducationalResults evaluateResultsChart;
    /**
     * Model for the class picker card; it and schoolFeeChart always receive the same class
     * selection.
     */
    public ClassStatisticSchoolFee classSchoolFeeStatistic;

    /**
     * Read from the KEY_TYPE_CIRCULARS extra. The value "2" adds the evaluation card and switches
     * the capacity filters, while null, empty or any other value keeps the default set.
     */
    public String circularType;

    public TeacherLinkAccount teacherAccount;

    /**
     * Replaced by each createLoadingDialog call, so hideProgressDialog only acts on the most
     * recent instance.
     */
    public LoadingDialog loadingDialog;

    /**
     * Subject choices rebuilt from each subject reply; the list is cleared even when the reply has
     * no subjects.
     */
    public List<ItemFilter> subjectFilters = new ArrayList<>();
    /**
     * Taken from the fee class reply and sent with every fee period, category and payment request;
     * it stays false when the reply carries no flag.
     */
    public boolean useFeeV2;
    /**
     * -1 means the next statistic reply rebuilds the whole item list; any other value is passed to
     * notifyItemChanged so only that position is redrawn. Filter callbacks set it to the position
     * they receive, and pull to refresh sets it back to -1.
     */
    public int selectedIndex = -1;

    @Override
    public void setupEvents() {
        // Uses the bound toolbar, so ButterKnife.bind must already have run.
        setupToolbar();

        if (getIntent().getExtras() != null) {
            circularType = getIntent().getExtras().getString("KEY_TYPE_CIRCULARS");
        }
        teacherAccount = MISACommon.getTeacherLinkAccountObject();
        diligenceChart = new ChartStatisticDiligence();
        classSchoolFeeStatistic = new ClassStatisticSchoolFee();
        schoolFeeChart = new ChartStatisticSchoolFee();
        studyChart = new ChartStatisticStudy();
        programStudyChart = new ChartStatisticProgramStudy();
        evaluateResultsChart = new ChartEvaluateEducationalResults();
        // getDiligenceFilters builds a new list on each call, and its first entry, today, becomes
        // the default period. Likewise the first capacity entry, subject results, is the default
        // capacity.
        diligenceChart.setFilter(getDiligenceFilters());
        diligenceChart.setSelectFilter(getDiligenceFilters().get(0));
        studyChart.setFilterCapacity(getCapacityFilters());
        studyChart.setSelectFilterCapacity(getCapacityFilters().get(0));
        rvData.scrollToPosition(0);
        // Item order fixes the adapter positions used elsewhere: 0 attendance, 1 class picker, 2
        // fee chart, 3 study. The evaluation card, when added, sits before program completion and
        // moves it from 4 to 5. showFeeClassRooms and the payment replies refresh positions 1 and
        // 2 directly, so this order must match the rebuild in showHomeRoomStatistic.
        items.add(diligenceChart);
        items.add(classSchoolFeeStatistic);
        items.add(schoolFeeChart);
        items.add(studyChart);
        // Only a circular type equal to "2" adds the evaluation card; the isNullOrEmpty check
        // keeps equals from running on null.
        if (!MISACommon.isNullOrEmpty(circularType)) {
            if (circularType.equals("2")) {
                items.add(evaluateResultsChart);
            }
        }
        items.add(programStudyChart);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only builds the dialog and keeps the reference; nothing here shows it.
     */
    public void createLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Does nothing when no dialog has been created yet or it is not showing. Every reply handler
     * calls it.
     */
    public void hideProgressDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void initViews() {
        // Registration comes after binding, so the @Subscribe handlers receive events from here
        // until onDestroy unregisters.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        MISACommon.setFullStatusBar(this);
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            // Each model class maps to one binder. Binders that report choices get the activity as
            // both context and listener, while the program and evaluation binders get only the
            // activity. A failing registration is logged and leaves the types after it
            // unregistered.
            adapter.register(ChartStatisticDiligence.class, new ItemChartStatisticDiligenceBinder(this, this));
            adapter.register(ClassStatisticSchoolFee.class, new ItemSelectClassStatisticSchoolFeeBinder(this, this));
            adapter.register(ChartStatisticSchoolFee.class, new ItemChartStatisticSchoolFeeBinder(this, this));
            adapter.register(ChartStatisticStudy.class, new ItemChartStatisticStudyBinder(this, this));
            adapter.register(ChartStatisticProgramStudy.class, new ItemChartStatisticProgramStudyBinder(this));
            adapter.register(ChartEvaluateEducationalResults.class, new ItemChartEvaluateEducationalResultsBinder(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity registerAdapter");
        }
    }

    @Override
    public void loadData() {
        // Pull to refresh keeps every current filter and only resets selectedIndex, so the reply
        // rebuilds the whole list.
        swipeRefresh.setOnRefreshListener(this::resetFilterAndLoad);
        studyChart.setFilterSemester(getSemesterFilters());
        // Index 3 is the last entry of getSemesterFilters, the whole-year choice, used as the
        // default semester until a subject reply picks another.
        studyChart.setSelectFilterSemester(getSemesterFilters().get(3));
        createLoadingDialog();
        // Starts the subject chain, whose reply triggers the class statistic load, and the fee
        // chain, which runs classes, periods, categories, then payment.
        loadSubjectsByType(CommonEnum.CapacityType.SubjectAndActive.getValue());
        presenter.loadFeeClassRooms(new GetClassEachGradeBySchoolYearParam(teacherAccount.getSchoolYear()), teacherAccount.getCompanyCode());
    }

    @Override
    public StatisticChartPresenter createPresenter() {
        return new StatisticChartPresenter(this);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void showEmptyHomeRoom() {
        hideProgressDialog();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistic_chart_teacher_primary;
    }

    @Override
    public void onSubjectSelected(ItemFilter item, int position) {
        try {
            selectedIndex = position;
            studyChart.setSelectFilterSubject(item);
            loadHomeRoomStatistic();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity filterBySubject");
        }
    }

    @Override
    public void onCapacitySelected(ItemFilter item, int position) {
        try {
            loadSubjectsByType(item.getType());
            selectedIndex = position;
            loadHomeRoomStatistic();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity filterByCapacity");
        }
    }

    @Override
    public void onSemesterSelected(ItemFilter item, int position) {
        try {
            selectedIndex = position;
            studyChart.setSelectFilterSemester(item);
            loadHomeRoomStatistic();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity filterBySemester");
        }
    }

    @Override
    public void onFilterSelected(ItemFilter item, int position) {
        selectedIndex = position;
        diligenceChart.setSelectFilter(item);
        loadHomeRoomStatistic();
    }

    @Override
    public void showHomeRoomStatistic(HomeRoomTeacherClassStatisticSISAPResult statisticResult) {
        try {
            hideProgressDialog();
            swipeRefresh.setRefreshing(false);
            int totalStudentDiligenceLicense = 0;
            int totalTurnDiligenceLicense = 0;
            int totalStudentDiligenceWithoutLicense = 0;
            int totalTurnDiligenceWithoutLicense = 0;
            // Counts students and absence turns for each leave kind, and skips other comment
            // types. Example: licensed records with totals 2 and 1 plus an unlicensed one with 3
            // give 2 and 1 by student, and 3 and 3 by turn.
            if (statisticResult.getStudentAtendenceStatistic() != null && statisticResult.getStudentAtendenceStatistic().size() > 0) {
                diligenceChart.setHaveData(true);
                for (StudentDiligence itemDiligenceData : statisticResult.getStudentAtendenceStatistic()) {
                    if (itemDiligenceData.getCommentType() == CommonEnum.TypeDiligencePrimary.LeaveLessonLicensed.getValue()) {
                        totalStudentDiligenceLicense++;
                        totalTurnDiligenceLicense += itemDiligenceData.getTotal();
                    } else if (itemDiligenceData.getCommentType() == CommonEnum.TypeDiligencePrimary.LeaveLessonNoLicensed.getValue()) {
                        totalStudentDiligenceWithoutLicense++;
                        totalTurnDiligenceWithoutLicense += itemDiligenceData.getTotal();
                    }
                }
                diligenceChart.setDiligenceByStudent(new ChartStatisticDiligenceByType(totalStudentDiligenceLicense, totalStudentDiligenceWithoutLicense, CommonEnum.TypeStatisticDiligencePrimary.ByStudent.getValue()));
                diligenceChart.setDiligenceByInTurn(new ChartStatisticDiligenceByType(totalTurnDiligenceLicense, totalTurnDiligenceWithoutLicense, CommonEnum.TypeStatisticDiligencePrimary.ByTurn.getValue()));

                diligenceChart.setStudentDiligences(statisticResult.getStudentAtendenceStatistic());
            } else {
                diligenceChart.setHaveData(false);
            }

            // A present summary marks the card as having data even if both of its lists are
            // missing.
            if (statisticResult.getSummaryStudy() != null) {
                studyChart.setHaveData(true);
                StudentStudy studyStatistic = statisticResult.getSummaryStudy();
                // If the semester list is empty or missing, the previous learning results stay on
                // the chart.
                if (studyStatistic.getStatisticResultLearning() != null && studyStatistic.getStatisticResultLearning().size() > 0) {
                    studyChart.setResultLearningList(studyStatistic.getStatisticResultLearning());
                }
                if (studyStatistic.getStudentDetail() != null) {
                    studyChart.setListStudentTry(studyStatistic.getStudentDetail());
                }
            } else {
                studyChart.setHaveData(false);
            }


            // Counts complete and not complete records and keeps the not complete ones for the
            // detail dialog; records with any other status fall in neither count. Example:
            // statuses not complete, complete, complete give 1 not done and 2 done.
            if (statisticResult.getCompleteProgramming() != null && statisticResult.getCompleteProgramming().size() > 0) {
                programStudyChart.setHaveData(true);
                int studentNotDone = 0;
                int studentDone = 0;
                List<StudentProgramStudy> listNotDone = new ArrayList<>();
                for (StudentProgramStudy itemProgramStudy : statisticResult.getCompleteProgramming()) {
                    if (itemProgramStudy.getCompleteStatus() == CommonEnum.TypeProgramStudy.NotComplete.getValue()) {
                        studentNotDone++;
                        listNotDone.add(itemProgramStudy);
                    } else if (itemProgramStudy.getCompleteStatus() == CommonEnum.TypeProgramStudy.Complete.getValue()) {
                        studentDone++;
                    }
                }
                programStudyChart.setStudentDone(studentDone);
                programStudyChart.setStudentNotDone(studentNotDone);
                programStudyChart.setListStudentNotComplete(listNotDone);
            } else {
                programStudyChart.setHaveData(false);
            }

            if (statisticResult.getCompleteSummary() != null) {
                if (statisticResult.getCompleteSummary().getDataStatistic().size() > 0) {
                    // Each entry overwrites the figures of the one before, so only the last
                    // entry's values remain. Not done is what is left of the total: 30 students
                    // with 10 excellent, 12 good and 5 normal give 3.
                    for (DataStatistic itemSummary : statisticResult.getCompleteSummary().getDataStatistic()) {
                        evaluateResultsChart.setStudentExcellent(itemSummary.getTotalExcellent());
                        evaluateResultsChart.setStudentDoneGood(itemSummary.getTotalGood());
                        evaluateResultsChart.setStudentDone(itemSummary.getTotalNormal());
                        int notDone = itemSummary.getTotalStudent()
                                - (itemSummary.getTotalExcellent() + itemSummary.getTotalGood() + itemSummary.getTotalNormal());
                        evaluateResultsChart.setStudentNotDone(notDone);
                        evaluateResultsChart.setTotalStudent(itemSummary.getTotalStudent());
                        evaluateResultsChart.setHaveData(true);
                    }
                    // The not complete list is replaced only when the detail has entries;
                    // otherwise the earlier list stays on the card.
                    if (statisticResult.getCompleteSummary().getDataDetail() != null) {
                        if (statisticResult.getCompleteSummary().getDataDetail().size() > 0) {
                            evaluateResultsChart.setListStudentNotComplete(statisticResult.getCompleteSummary().getDataDetail());
                        }
                    }
                }
            }
            // The rebuild repeats the order from setupEvents, so the fixed positions 1 and 2 still
            // point to the class picker and the fee chart.
            if (selectedIndex == -1) {
                items.clear();
                items.add(diligenceChart);
                items.add(classSchoolFeeStatistic);
                items.add(schoolFeeChart);
                items.add(studyChart);
                if (!MISACommon.isNullOrEmpty(circularType)) {
                    if (circularType.equals("2")) {
                        items.add(evaluateResultsChart);
                    }
                }
                items.add(programStudyChart);
                adapter.notifyDataSetChanged();
            } else {
                // Only the card at the position from the last filter callback is redrawn, although
                // every model above was updated.
                adapter.notifyItemChanged(selectedIndex);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getHomeRoomTeacherClassStatisticSISAPSuccess");
        }
    }

    /**
     * Leaves all filter selections in place; only the redraw mode goes back to a full rebuild
     * before reloading.
     */
    private void resetFilterAndLoad() {
        selectedIndex = -1;
        loadHomeRoomStatistic();
    }

    @Override
    public void showSubjectByType(THSubjectByTypeSISAPResult subjectByTypeResult) {
        try {
            hideProgressDialog();
            // Cleared first, so a reply with no subjects leaves no subject choices and skips the
            // statistic load here.
            subjectFilters.clear();
            if (subjectByTypeResult.getSubjects() != null && subjectByTypeResult.getSubjects().size() > 0) {
                for (THSubject itemSubject : subjectByTypeResult.getSubjects()) {
                    subjectFilters.add(new ItemFilter(itemSubject.getSubjectName(), itemSubject.getSubjectID()));
                }
                studyChart.setFilterSubject(subjectFilters);
                // The first subject becomes the selection on every reply, replacing any earlier
                // subject choice.
                studyChart.setSelectFilterSubject(subjectFilters.get(0));
                studyChart.setFilterSemester(getSemesterFilters());
                // Picks the semester whose type matches the first semester entry in the reply; if
                // none matches, the earlier selection stays. This needs the reply's semester list
                // to hold at least one entry whenever subjects are present.
                for (ItemFilter itemSemester : getSemesterFilters()) {
                    if (itemSemester.getType() == subjectByTypeResult.getSemester().get(0).getSemester()) {
                        studyChart.setSelectFilterSemester(itemSemester);
                        break;
                    }
                }
                loadHomeRoomStatistic();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getTHSubjectByTypeSISAPSuccess");
        }
    }

    @Override
    public void showEmptySubject() {
        hideProgressDialog();
        loadHomeRoomStatistic();
    }

    @Override
    public void showPaymentOfStudent(StatisticPaymentOfStudentForTeacher statisticPayment) {
        try {
            swipeRefresh.setRefreshing(false);
            hideProgressDialog();
            if (statisticPayment.getTotalStudentFinishPayment() + statisticPayment.getTotalStudentRemainingAmount() > 0) {
                schoolFeeChart.setHaveData(true);
                schoolFeeChart.setStudentPayFee(statisticPayment.getTotalStudentFinishPayment());
                schoolFeeChart.setStudentNoPayFee(statisticPayment.getTotalStudentRemainingAmount());
            } else {
                schoolFeeChart.setHaveData(false);
            }
            adapter.notifyItemChanged(2);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Subscribe
    public void onEvent(ShowDialogDiligence showDialogDiligence) {
        if (showDialogDiligence != null) {
            try {
                DetailDiligenceFragment.newInstance(showDialogDiligence.getStudentDiligences(), showDialogDiligence.getType())
                        .show(getSupportFragmentManager(), "DetailDiligenceFragment");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    @Override
    public void showEmptyPayment() {
        swipeRefresh.setRefreshing(false);
        schoolFeeChart.setHaveData(false);
        adapter.notifyItemChanged(2);
        hideProgressDialog();
    }

    @Override
    public void showFeePeriods(List<FeePeriodTime> listFeePeriod) {
        try {
            hideProgressDialog();
            List<ItemFilter> listItemFilters = new ArrayList<>();
            listItemFilters.add(new ItemFilter(getString(R.string.title_all_school_fee), "-1"));
            for (FeePeriodTime feePeriod : listFeePeriod) {
                listItemFilters.add(new ItemFilter(feePeriod.getFeePeriodName(), feePeriod.getFeePeriodID()));
            }
            schoolFeeChart.setFilterFeePeriod(listItemFilters);
            schoolFeeChart.setSelectFilterFeePeriod(listItemFilters.get(0));
            loadFeeCategories();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showEmptyFeePeriod() {
        try {
            hideProgressDialog();
            // The period and category selections become null. loadFeeCategories and
            // loadStatisticPayment would fail if called in this state.
            schoolFeeChart.setFilterFeePeriod(new ArrayList<>());
            schoolFeeChart.setSelectFilterFeePeriod(null);
            schoolFeeChart.setFilterFeeCategory(new ArrayList<>());
            schoolFeeChart.setSelectFilterFeeCategory(null);
            schoolFeeChart.setHaveData(false);
            adapter.notifyItemChanged(2);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showFeeCategories(List<FeeCategory> listFeeCategories) {
        try {
            hideProgressDialog();
            List<ItemFilter> listItemFilters = new ArrayList<>();
            listItemFilters.add(new ItemFilter(getString(R.string.all_fee_category), -1));
            for (FeeCategory feeCategory : listFeeCategories) {
                listItemFilters.add(new ItemFilter(feeCategory.getFeeCategoryName(), feeCategory.getFeeCategoryID()));
            }
            schoolFeeChart.setFilterFeeCategory(listItemFilters);
            schoolFeeChart.setSelectFilterFeeCategory(listItemFilters.get(0));
            loadStatisticPayment();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getFeeCategorySISAPSuccess");
        }
    }

    @Override
    public void showEmptyFeeCategory() {
        // Payment still loads without categories. It uses the current category selection, which
        // may have been set by an earlier period, or all categories when none was ever selected.
        hideProgressDialog();
        if (schoolFeeChart.getSelectFilterFeeCategory() == null) {
            schoolFeeChart.setSelectFilterFeeCategory(new ItemFilter(getString(R.string.all_fee_category), -1));
        }
        loadStatisticPayment();
    }

    @Override
    public void onFilterFeePeriodSelected(ItemFilter item, int position) {
        selectedIndex = position;
        schoolFeeChart.setSelectFilterFeePeriod(item);
        createLoadingDialog();
        loadFeeCategories();
    }

    @Override
    public void onFilterFeeCategorySelected(ItemFilter item, int position) {
        selectedIndex = position;
        schoolFeeChart.setSelectFilterFeeCategory(item);
        createLoadingDialog();
        loadStatisticPayment();
    }

    @Subscribe
    public void onEvent(ShowDialogSchoolFee showDialogSchoolFee) {
        if (showDialogSchoolFee != null) {
            try {
                DetailSchoolFeeFragment.newInstance(showDialogSchoolFee.getStudentSchoolFeeList())
                        .show(getSupportFragmentManager(), "");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    @Subscribe
    public void onEvent(ShowDialogStudy showDialogStudy) {
        if (showDialogStudy != null) {
            try {
                DetailStudyFragment.newInstance(showDialogStudy.getListStudentTry(), showDialogStudy.getLabel())
                        .show(getSupportFragmentManager(), "");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    @Subscribe
    public void onEvent(ShowDialogProgramStudy showDialogStudy) {
        if (showDialogStudy != null) {
            try {
                DetailProgramStudyFragment.newInstance(showDialogStudy.getListStudentNotComplete(), showDialogStudy.getName())
                        .show(getSupportFragmentManager(), "");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    @Override
    public void onItemSelected(ItemFilter item, int position) {
        try {
            classSchoolFeeStatistic.setClassSelect(item);
            schoolFeeChart.setClassSelect(item);
            MISACache.getInstance().putIntValue("KEY_CLASS_ID_SCHOOL_FEE", item.getType());
            createLoadingDialog();
            loadFeePeriodsByClass();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showEmptyFeeClass() {

    }

    @Override
    public void showFeeClassRooms(ListFeeClassRoomForTeacherRespone feeClass) {
        try {
            if (feeClass.getClassInGradeList() != null && feeClass.getClassInGradeList().size() > 0) {
                boolean isHave = false;
                List<ItemFilter> listFeeClass = new ArrayList<>();
                for (ClassRoomForTeacher itemClass : feeClass.getClassInGradeList()) {
                    listFeeClass.add(new ItemFilter(itemClass.getClassName(), itemClass.getClassID()));

                }
                schoolFeeChart.setClassInSchools(listFeeClass);
                schoolFeeChart.setClassSelect(listFeeClass.get(0));

                classSchoolFeeStatistic.setClassInSchools(listFeeClass);
                // Restores the class cached by onItemSelected, reading 0 when nothing is cached.
                // Example: cached 12 with classes 5 and 12 selects 12; cached 0 with the same
                // classes falls back to 5 and caches it.
                int classSchoolFee = MISACache.getInstance().getIntValue("KEY_CLASS_ID_SCHOOL_FEE", 0);
                if (listFeeClass.size() > 0) {
                    for (ItemFilter clsIn : listFeeClass) {
                        if (clsIn.getType() == classSchoolFee) {
                            schoolFeeChart.setClassSelect(clsIn);
                            classSchoolFeeStatistic.setClassSelect(clsIn);
                            MISACache.getInstance().putIntValue("KEY_CLASS_ID_SCHOOL_FEE", clsIn.getType());
                            isHave = true;
                            break;
                        }
                    }
                    if (!isHave) {
                        schoolFeeChart.setClassSelect(listFeeClass.get(0));
                        classSchoolFeeStatistic.setClassSelect(listFeeClass.get(0));
                        MISACache.getInstance().putIntValue("KEY_CLASS_ID_SCHOOL_FEE", listFeeClass.get(0).getType());
                    }
                }

                // Position 1 is the class picker card.
                adapter.notifyItemChanged(1);
                // Only the first flag entry is read. useFeeV2 is set before loadFeePeriodsByClass
                // because the period request carries it.
                if (feeClass.isUseFeeV2() != null && feeClass.isUseFeeV2().size() > 0) {
                    if (feeClass.isUseFeeV2().get(0) != null) {
                        useFeeV2 = feeClass.isUseFeeV2().get(0).isUseFeeV2();
                        schoolFeeChart.setUseFeeV2(useFeeV2);
                    }
                }
                loadFeePeriodsByClass();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Builds one request from the current selections of all chart models. A missing selection
     * falls back to -1, except the fee period, which falls back to an empty id, and the fee
     * category, which is left unset.
     */
    public final void loadHomeRoomStatistic() {
        try {
            createLoadingDialog();
            HomeRoomTeacherClassStatisticSISAPParam homeRoomParam = new HomeRoomTeacherClassStatisticSISAPParam();
            homeRoomParam.setStatusLoad(0);
            if (teacherAccount.getHomeRoomClassID() != null) {
                homeRoomParam.setClassID(teacherAccount.getHomeRoomClassID());
            } else {
                homeRoomParam.setClassID(-1);
            }
            homeRoomParam.setCurrentDate(new Date());
            if (schoolFeeChart.getSelectFilterFeePeriod() != null) {
                homeRoomParam.setFeePeriodID(schoolFeeChart.getSelectFilterFeePeriod().getId());
            } else {
                homeRoomParam.setFeePeriodID("");
            }
            homeRoomParam.setSchoolYear(teacherAccount.getSchoolYear());
            if (studyChart.getSelectFilterCapacity() != null) {
                homeRoomParam.setType(studyChart.getSelectFilterCapacity().getType());
            } else {
                homeRoomParam.setType(-1);
            }
            if (diligenceChart.getSelectFilter() != null) {
                homeRoomParam.setPeriod(diligenceChart.getSelectFilter().getType());
            } else {
                homeRoomParam.setPeriod(-1);
            }
            if (studyChart.getSelectFilterSubject() != null) {
                homeRoomParam.setSubjectID(studyChart.getSelectFilterSubject().getType());
            } else {
                homeRoomParam.setSubjectID(-1);
            }
            if (schoolFeeChart.getSelectFilterFeeCategory() != null) {
                homeRoomParam.setFeeCategoryID(schoolFeeChart.getSelectFilterFeeCategory().getType());
            }
            // The semester has no fallback; it relies on loadData having set a semester selection
            // first.
            homeRoomParam.setSemester(studyChart.getSelectFilterSemester().getType());
            homeRoomParam.setGradeID(-1);
            presenter.loadHomeRoomStatistic(homeRoomParam, teacherAccount.getCompanyCode());
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getHomeRoomTeacherClassStatisticSISAP");
        }
    }

    /**
     * Each call builds a new list of three periods: today, week and month.
     */
    public final List<ItemFilter> getDiligenceFilters() {
        List<ItemFilter> items = new ArrayList<>();
        items.add(new ItemFilter(getString(R.string.day_diligence), CommonEnum.PeriodType.TODAY.getValue()));
        items.add(new ItemFilter(getString(R.string.weak_diligence), CommonEnum.PeriodType.WEEK.getValue()));
        items.add(new ItemFilter(getString(R.string.month_diligence), CommonEnum.PeriodType.MONTH.getValue()));
        return items;
    }

    /**
     * Four entries in school order; the last is labelled as the whole year and carries the
     * SemesterII value. loadData picks it by index 3, so reordering these entries changes the
     * default semester.
     */
    public final List<ItemFilter> getSemesterFilters() {
        List<ItemFilter> items = new ArrayList<>();
        items.add(new ItemFilter(getString(R.string.mid_semester_first), CommonEnum.Semester.MidSemesterI.getValue()));
        items.add(new ItemFilter(getString(R.string.semester_first), CommonEnum.Semester.SemesterI.getValue()));
        items.add(new ItemFilter(getString(R.string.mid_semester_second), CommonEnum.Semester.MidSemesterII.getValue()));
        items.add(new ItemFilter(getString(R.string.label_all_year), CommonEnum.Semester.SemesterII.getValue()));
        return items;
    }

    /**
     * The subject result entry is always first and is the default chosen in setupEvents. Circular
     * type "2" adds three entries with types 5, 6 and 4, and every other value, null or empty
     * included, adds capacity and quality.
     */
    public final List<ItemFilter> getCapacityFilters() {
        List<ItemFilter> items = new ArrayList<>();
        items.add(new ItemFilter(getString(R.string.result_study_primary), CommonEnum.CapacityType.SubjectAndActive.getValue()));
        if (!MISACommon.isNullOrEmpty(circularType)) {
            if (circularType.equals("2")) {
                items.add(new ItemFilter(getString(R.string.general_competencies), 5));
                items.add(new ItemFilter(getString(R.string.specific_abilities), 6));
                items.add(new ItemFilter(getString(R.string.major_qualities), 4));
            } else {
                items.add(new ItemFilter(getString(R.string.capacity), CommonEnum.CapacityType.Capacity.getValue()));
                items.add(new ItemFilter(getString(R.string.quality), CommonEnum.CapacityType.Quantity.getValue()));
            }
        } else {
            items.add(new ItemFilter(getString(R.string.capacity), CommonEnum.CapacityType.Capacity.getValue()));
            items.add(new ItemFilter(getString(R.string.quality), CommonEnum.CapacityType.Quantity.getValue()));
        }
        return items;
    }

    /**
     * Needs a class selection on schoolFeeChart; showFeeClassRooms sets one before calling this.
     */
    public final void loadFeePeriodsByClass() {
        GetListFeePeriodByClassIDParam param = new GetListFeePeriodByClassIDParam(schoolFeeChart.getClassSelect().getType(), useFeeV2);
        presenter.loadFeePeriods(param, teacherAccount.getCompanyCode());
    }

    /**
     * Needs a non-null fee period selection, which showEmptyFeePeriod leaves null.
     */
    public final void loadFeeCategories() {
        GetListFeeCategoryByFeePeriodIDParam feeCategoryParam = new GetListFeeCategoryByFeePeriodIDParam(schoolFeeChart.getSelectFilterFeePeriod().getId(), useFeeV2);
        presenter.loadFeeCategories(feeCategoryParam, teacherAccount.getCompanyCode());
    }

    /**
     * Needs the class, period and category selections all set; showFeeCategories and
     * showEmptyFeeCategory make sure a category is present first.
     */
    public final void loadStatisticPayment() {
        GetStatisticPaymentOfStudentForTeacherParam paymentParam =
                new GetStatisticPaymentOfStudentForTeacherParam(schoolFeeChart.getClassSelect().getType(),
                        schoolFeeChart.getSelectFilterFeePeriod().getId(), schoolFeeChart.getSelectFilterFeeCategory().getType(), useFeeV2);
        presenter.loadPaymentOfStudent(paymentParam, teacherAccount.getCompanyCode());
    }

    /**
     * The semester is sent as -1, and the class falls back to -1 without a homeroom class. The
     * reply arrives in showSubjectByType or showEmptySubject.
     */
    public final void loadSubjectsByType(int capacityTyle) {
        try {
            GetTHSubjectByTypeSISAPParam param = new GetTHSubjectByTypeSISAPParam();
            if (teacherAccount.getHomeRoomClassID() != null) {
                param.setClassID(teacherAccount.getHomeRoomClassID());
            } else {
                param.setClassID(-1);
            }
            param.setSchoolYear(teacherAccount.getSchoolYear());
            param.setSemester(-1);
            param.setType(capacityTyle);
            presenter.loadSubjectByType(param, teacherAccount.getCompanyCode());
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StatisticChartActivity getTHSubjectByTypeSISAP");
        }
    }

    public final void setupToolbar() {
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setBackground(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
