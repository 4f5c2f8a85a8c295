/*
 * Shows a preschool teacher's statistics screen as a list of three cards: attendance, nutrition
 * and school fee, all filled from one class statistic result. Loading runs as a chain: fee periods
 * are fetched first, then fee categories for the selected period, then the class statistic. Each
 * result callback starts the next request, and the empty-result callbacks also move on to the
 * class statistic. The three chart objects are created once and kept; filter callbacks from the
 * card binders change their selected filters, store a position and reload, and that position
 * decides whether the list is rebuilt or one item is redrawn. Detail dialogs open from EventBus
 * events, which the activity receives between initViews and onDestroy.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.BaseListActivity;

import org.greenrobot.eventbus.Subscribe;

import widget.LoadingDialog;

import me.drakeet.multitype.MultiTypeAdapter;

import statistic.TeacherStatisticPresenter;
import statistic.TeacherStatisticView;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ChartStatisticNutrition;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.MNTeacherClassStatisticParam;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.MNTeacherClassStatisticResult;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.StudentNurturingQuality;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticDiligenceByType;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticSchoolFee;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.CommonSchoolFee;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeeCategory;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeePeriodTime;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentRemainingAmountDetail;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogProgramStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogSchoolFee;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetFeeCategorySISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetFeePeriodTimeSISAPParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic.itembinder.ItemChartStatisticDiligencePreBinder;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic.itembinder.ItemChartStatisticNutritionPreBinder;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic.itembinder.ItemChartStatisticSchoolFeePreBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogdiligence.DetailDiligenceFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogschoolfee.DetailSchoolFeeFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudy.DetailStudyFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudyprogram.DetailProgramStudyFragment;
import vn.com.cyretro.sisapteacher.R;

/**
 * Uses the inherited swipeRefresh, items, adapter and presenter fields, and acts as the filter
 * listener for the attendance and school fee cards.
 */
public class StatisticChartTeacherPreActivity extends BaseListActivity<TeacherStatisticPresenter>
        implements TeacherStatisticView,
        ItemChartStatisticDiligencePreBinder.FilterSelectListener,
        ItemChartStatisticSchoolFeePreBinder.SchoolFeeFilterListener {

    @Bind(R.id.bottomsheet)
    public BottomSheetLayout bottomsheet;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    /**
     * Replaced by each showLoading call; hideLoading acts only on the instance held here.
     */
    public LoadingDialog loadingDialog;
    /**
     * The three chart objects are created in setupEvents and placed in the list as its items, so
     * cards change by updating these objects' fields and notifying the adapter.
     */
    public ChartStatisticDiligence diligenceStatistic;
    public ChartStatisticSchoolFee schoolFeeStatistic;
    public ChartStatisticNutrition nutritionStatistic;
    public TeacherLinkAccount teacherAccount;
    /**
     * -1 makes the next class statistic result rebuild the whole list; any other value is the
     * position a filter callback reported, and only that adapter position is redrawn.
     */
    public int selectedPosition = -1; // Lưu vị trí thay đổi

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistic_chart_teacher_primary;
    }

    @Override
    public void initViews() {
        // Fills the @Bind fields; setupToolbar and setupEvents read toolbar and rvData, so this
        // has to have run before them.
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; the @Subscribe handlers receive nothing until
        // this line runs.
        EventBus.getDefault().register(this);
        MISACommon.setFullStatusBar(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {
        // A pull to refresh resets selectedPosition through reloadStatistic, so its result
        // rebuilds all three cards.
        swipeRefresh.setOnRefreshListener(() -> reloadStatistic());
        showLoading();
        // Starts the chain at fee periods; the class statistic is requested only after the period
        // and category steps have reported back, whether with data or empty.
        loadFeePeriodTime();
    }

    private void reloadStatistic() {
        selectedPosition = -1;
        loadClassStatistic();
    }

    @Override
    public void setupEvents() {
        setupToolbar();
        // loadFeePeriodTime, loadFeeCategory and loadClassStatistic all read teacherAccount, so
        // this method has to run before loadData starts the chain.
        teacherAccount = MISACommon.getTeacherLinkAccountObject();
        diligenceStatistic = new ChartStatisticDiligence();
        schoolFeeStatistic = new ChartStatisticSchoolFee();
        nutritionStatistic = new ChartStatisticNutrition();
        // The attendance filters are today, week and month, and the selection starts at today; the
        // selected filter's type becomes the period parameter of every class statistic request.
        diligenceStatistic.setFilter(createDiligenceFilters());
        diligenceStatistic.setSelectFilter(createDiligenceFilters().get(0));
        rvData.smoothScrollToPosition(0);
    }

    @Override
    public TeacherStatisticPresenter createPresenter() {
        return new TeacherStatisticPresenter(this);
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            // Each chart class is mapped to its binder; the attendance and fee binders also get
            // this activity as their listener, which routes selections back to onFilterSelected,
            // onSelectFeeCategory and onSelectFeePeriod.
            adapter.register(ChartStatisticDiligence.class, new ItemChartStatisticDiligencePreBinder(this,this));
            adapter.register(ChartStatisticSchoolFee.class, new ItemChartStatisticSchoolFeePreBinder(this,this));
            adapter.register(ChartStatisticNutrition.class, new ItemChartStatisticNutritionPreBinder(this));

        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartActivity registerAdapter");
        }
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
    public void showFeeCategories(List<FeeCategory> feeCategoryList) {
        try {
            hideLoading();
            List<ItemFilter> list = new ArrayList<>();
            // The list always starts with an all-categories entry with -1, followed by one entry
            // per returned category, so get(0) below picks that entry; for example, two categories
            // give three entries with the all-categories entry selected.
            list.add(new ItemFilter(getString(R.string.all_fee_category), -1));
            for (FeeCategory itemMaping : feeCategoryList) {
                ItemFilter item = new ItemFilter(itemMaping.getFeeCategoryName(), itemMaping.getFeeCategoryID());
                list.add(item);
            }
            schoolFeeStatistic.setFilterFeeCategory(list);
            schoolFeeStatistic.setSelectFilterFeeCategory(list.get(0));
            // Categories are the last step before the class statistic, which is sent with the
            // period and category now selected.
            loadClassStatistic();
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartActivity getFeeCategorySISAPSuccess");
        }
    }

    @Override
    public void showFeePeriodTimes(List<FeePeriodTime> feePeriodTimeList) {
        try {
            hideLoading();
            List<ItemFilter> list = new ArrayList<>();
            // Same pattern as categories: a leading all entry with -1 is selected, so the first
            // category request is made for that entry.
            list.add(new ItemFilter(getString(R.string.title_all), -1));
            for (FeePeriodTime itemMaping : feePeriodTimeList) {
                ItemFilter item = new ItemFilter(itemMaping.getFeePeriodName(), itemMaping.getFeePeriodID());
                list.add(item);
            }
            schoolFeeStatistic.setFilterFeePeriod(list);
            schoolFeeStatistic.setSelectFilterFeePeriod(list.get(0));
            // Period selection drives the category list, so categories are loaded next rather than
            // the statistic.
            loadFeeCategory(schoolFeeStatistic.getSelectFilterFeePeriod());
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartActivity getFeePeriodTimeSISAPSuccess");
        }
    }

    @Override
    public void showClassStatistic(MNTeacherClassStatisticResult result) {
        try {
            hideLoading();
            // Both the loading dialog and the refresh spinner stop here, because this result ends
            // either a filter reload or a pull to refresh.
            swipeRefresh.setRefreshing(false);

            // Thống kê chuyên cần
            if (result.getStudentAtendenceStatistic() != null && result.getStudentAtendenceStatistic().size() > 0) {
                diligenceStatistic.setHaveData(true);
                int totalLicensedByStudent = 0, totalNoLicensedByStudent = 0;
                int totalLicensedByInTurn = 0, totalNoLicensedByInTurn = 0;
                // Each record of a leave type adds one to that type's student count and its total
                // to that type's turn count; other comment types are ignored. For example,
                // licensed records with totals 3 and 1 plus an unlicensed record with total 2 give
                // 2 and 1 by student, and 4 and 2 by turn.
                for (StudentDiligence studentDiligence : result.getStudentAtendenceStatistic()) {
                    if (studentDiligence.getCommentType() == CommonEnum.TypeDiligencePrimary.LeaveLessonLicensed.getValue()) { // Nghỉ có phép, nhưng theo từng lượt
                        totalLicensedByStudent += 1;
                        totalLicensedByInTurn += studentDiligence.getTotal();
                    } else if (studentDiligence.getCommentType() == CommonEnum.TypeDiligencePrimary.LeaveLessonNoLicensed.getValue()) {
                        totalNoLicensedByStudent += 1;
                        totalNoLicensedByInTurn += studentDiligence.getTotal();
                    }
                }
                // Two summaries are stored, one per counting mode, and the raw records are kept on
                // the chart alongside them.
                diligenceStatistic.setDiligenceByStudent(new ChartStatisticDiligenceByType(totalLicensedByStudent, totalNoLicensedByStudent, CommonEnum.TypeStatisticDiligencePrimary.ByStudent.getValue()));
                diligenceStatistic.setDiligenceByInTurn(new ChartStatisticDiligenceByType(totalLicensedByInTurn, totalNoLicensedByInTurn, CommonEnum.TypeStatisticDiligencePrimary.ByTurn.getValue()));
                diligenceStatistic.setStudentDiligences(result.getStudentAtendenceStatistic());
            } else {
                // Only the flag is cleared; the counts and records from an earlier result stay on
                // the object.
                diligenceStatistic.setHaveData(false);
            }

            // Thống kê chất lượng dinh dưỡng
            if (result.getNurturingQuality() != null && result.getNurturingQuality().size() > 0) {
                nutritionStatistic.setHaveData(true);
                int stunting = 0, lightweight = 0, overweight = 0, fat = 0;
                // Each of the four categories takes the total of the record whose ID matches it; a
                // later record with the same ID overwrites an earlier one, and a category with no
                // record stays 0.
                for (StudentNurturingQuality studentNutri : result.getNurturingQuality()) {
                    if (studentNutri.getID() == CommonEnum.TypeNutri.Low.getValue()) {
                        stunting = studentNutri.getTotal();
                    } else if (studentNutri.getID() == CommonEnum.TypeNutri.LightWeight.getValue()) {
                        lightweight = studentNutri.getTotal();
                    } else if (studentNutri.getID() == CommonEnum.TypeNutri.Overweight.getValue()) {
                        overweight = studentNutri.getTotal();
                    } else if (studentNutri.getID() == CommonEnum.TypeNutri.Fat.getValue()) {
                        fat = studentNutri.getTotal();
                    }
                }
                nutritionStatistic.setStunting(stunting);
                nutritionStatistic.setLightweight(lightweight);
                nutritionStatistic.setOverweight(overweight);
                nutritionStatistic.setFat(fat);
            } else {
                nutritionStatistic.setHaveData(false);
            }

            // Thống kê học phí
            if (result.getStatisticStudentRemainingAmountDetail() != null) {
                StudentRemainingAmountDetail obj = result.getStatisticStudentRemainingAmountDetail();
                // true => có dữ liệu tạo item không thì ẩn
                if ((obj.getStudentRemainingAmountDetail() != null && obj.getStudentRemainingAmountDetail().size() > 0)
                        || (obj.getListStudentNotPaid() != null && obj.getListStudentNotPaid().size() > 0)) {
                    schoolFeeStatistic.setHaveData(true);
                    if (obj.getStudentRemainingAmountDetail() != null && obj.getStudentRemainingAmountDetail().size() > 0) { // thống kê chỉ số
                        // Only the first summary entry is read; paying students are the total
                        // minus the unpaid ones, so 30 students with 4 unpaid give 26 paid and 4
                        // unpaid.
                        CommonSchoolFee commonSchoolFee = obj.getStudentRemainingAmountDetail().get(0);
                        schoolFeeStatistic.setStudentPayFee(commonSchoolFee.getTotalStudent() - commonSchoolFee.getTotalStudentNotPaid());
                        schoolFeeStatistic.setStudentNoPayFee(commonSchoolFee.getTotalStudentNotPaid());
                    }
                    // This checks for null only, so an empty unpaid list still replaces the
                    // previous one.
                    if (obj.getListStudentNotPaid() != null) { // thống kê trẻ chưa nộp
                        schoolFeeStatistic.setStudentSchoolFeeList(obj.getListStudentNotPaid());
                    }
                } else {
                    schoolFeeStatistic.setHaveData(false);
                }
            } else {
                schoolFeeStatistic.setHaveData(false);
            }

            // A -1 position rebuilds the list in a fixed order of attendance, nutrition and school
            // fee; otherwise the same chart objects are already in the list and only the stored
            // position is redrawn.
            if (selectedPosition == -1) {
                items.clear();
                items.add(diligenceStatistic);
                items.add(nutritionStatistic);
                items.add(schoolFeeStatistic);
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(selectedPosition);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartActivity getHomeRoomTeacherClassStatisticSISAPSuccess");
        }
    }

    @Override
    public void onFeeCategoryEmpty() {
        // Even with no categories, the filter gets a single all-categories entry, so the fee card
        // has a selection and loadClassStatistic sends its value.
        List<ItemFilter> list = new ArrayList<>();
        list.add(new ItemFilter(getString(R.string.all_fee_category), -1));
        schoolFeeStatistic.setFilterFeeCategory(list);
        schoolFeeStatistic.setSelectFilterFeeCategory(list.get(0));
        showLoading();
        loadClassStatistic();
    }

    @Override
    public void onClassStatisticEmpty() {
        // An empty result only stops the progress indicators; the cards keep what they showed
        // before.
        hideLoading();
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Without fee periods the loading dialog is hidden and the class statistic is requested all the same.
     */
    @Override
    public void onFeePeriodTimeEmpty() {
        hideLoading();
        loadClassStatistic();
    }

    @Override
    public void onFilterSelected(ItemFilter item, int position) {
        // The position reported by the attendance binder is stored so that showClassStatistic
        // redraws only that adapter position; the new filter's type becomes the request period.
        this.selectedPosition = position;
        diligenceStatistic.setSelectFilter(item);
        showLoading();
        loadClassStatistic();
    }

    @Override
    public void onSelectFeeCategory(ItemFilter item, int position) {
        // A category change needs only a new class statistic; a period change below reloads
        // categories first, because the category list is fetched per period.
        this.selectedPosition = position;
        schoolFeeStatistic.setSelectFilterFeeCategory(item);
        showLoading();
        loadClassStatistic();
    }

    @Override
    public void onSelectFeePeriod(ItemFilter item, int position) {
        this.selectedPosition = position;
        schoolFeeStatistic.setSelectFilterFeePeriod(item);
        showLoading();
        loadFeeCategory(schoolFeeStatistic.getSelectFilterFeePeriod());
    }

    /**
     * Sends only the period's id; with the leading all entry selected, that id is -1.
     */
    public final void loadFeeCategory(ItemFilter selectFilterFeePeriod) {
        GetFeeCategorySISAPParam obj = new GetFeeCategorySISAPParam();
        obj.setFeePeriodID(selectFilterFeePeriod.getId());
        presenter.loadFeeCategories(obj, teacherAccount.getCompanyCode());
    }

    public final void loadFeePeriodTime() {
        try {
            GetFeePeriodTimeSISAPParam obj = new GetFeePeriodTimeSISAPParam();
            // Fee periods are requested for the school year of the linked teacher account.
            obj.setSchoolYear(teacherAccount.getSchoolYear());
            presenter.loadFeePeriodTimes(obj, teacherAccount.getCompanyCode());
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartActivity getFeePeriodTimeSISAP");
        }
    }

    public final void loadClassStatistic() {
        try {
            MNTeacherClassStatisticParam obj = new MNTeacherClassStatisticParam();
            obj.setStatusLoad(0);
            // xem cá nhân hay thống kê cho lớp
            boolean firstPrincipal = false;
            // A principal role anywhere in the account's role list takes precedence over every
            // class assignment checked below.
            List<Integer> listRoleType = MISACommon.getListRoleDictionaryKey(teacherAccount.getRoleDictionaryKey());
            if (listRoleType != null && listRoleType.size() > 0) {
                for (Integer it : listRoleType) {
                    if (it == CommonEnum.PositionTeacher.Principal.getValue()) {
                        firstPrincipal = true;
                        break;
                    }
                }
            }
            if (firstPrincipal) {
                // Hiệu trưởng xem cho trường
                obj.setClassID(-1);
            } else if (teacherAccount.getListClassTeachingAssignment() != null && teacherAccount.getListClassTeachingAssignment().size() > 0) {
                // kiểm tra có phải giáo viên chủ nhiệm của lớp nào không
                boolean first = false;
                // Being homeroom teacher in any one assignment selects the account's homeroom
                // class ID; otherwise the first assignment's class is used, so assignments for
                // classes 12 and then 15 with no homeroom flag give 12.
                for (ClassTeaching it : teacherAccount.getListClassTeachingAssignment()) {
                    if (it.isHomeRoomTeacher()) {
                        first = true;
                        break;
                    }
                }
                if (first) { // nếu là giáo viên chủ nhiệm
                    obj.setClassID(teacherAccount.getHomeRoomClassID());
                } else { // ko phải giáo viên chủ nhiệm
                    obj.setClassID(teacherAccount.getListClassTeachingAssignment().get(0).getClassID());
                }
            } else if (!TextUtils.isEmpty(teacherAccount.getListClassID())) { // nếu null thì lấy classID ban đầu
                // Reached only with no principal role and no assignments; the whole string is
                // parsed as one integer, so a non-numeric value throws into the catch below. When
                // none of the three cases match, no class ID is set.
                obj.setClassID(Integer.parseInt(teacherAccount.getListClassID()));
            }
            obj.setCurrentDate(new Date());
            // The period and category selections stay null when their lists were never filled, as
            // after an empty fee period result, and those parameters are then left unset.
            if (schoolFeeStatistic.getSelectFilterFeePeriod() != null) {
                obj.setFeePeriodID(schoolFeeStatistic.getSelectFilterFeePeriod().getId());
            }
            obj.setSchoolYear(teacherAccount.getSchoolYear());
            // The attendance selection is set in setupEvents, which is why this read has no null
            // check.
            obj.setPeriod(diligenceStatistic.getSelectFilter().getType());
            if (schoolFeeStatistic.getSelectFilterFeeCategory() != null) {
                obj.setFeeCategoryID(schoolFeeStatistic.getSelectFilterFeeCategory().getType());
            }
            presenter.loadClassStatistic(obj, teacherAccount.getCompanyCode());
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartActivity getHomeRoomTeacherClassStatisticSISAP");
            // A failure while building the request leaves no result callback to stop the
            // indicators, so they are stopped here.
            hideLoading();
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Returns a new list on each call, in the order today, week, month, each entry tagged with its
     * period type value.
     */
    public final List<ItemFilter> createDiligenceFilters() {
        List<ItemFilter> list = new ArrayList<>();
        list.add(new ItemFilter(getString(R.string.day_diligence), CommonEnum.PeriodType.TODAY.getValue()));
        list.add(new ItemFilter(getString(R.string.weak_diligence), CommonEnum.PeriodType.WEEK.getValue()));
        list.add(new ItemFilter(getString(R.string.month_diligence), CommonEnum.PeriodType.MONTH.getValue()));
        return list;
    }

    public final void setupToolbar() {
        // Reads the bound toolbar, so ButterKnife.bind has to have run first.
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setBackground(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends EventBus delivery to this activity, so the bus no longer keeps a reference to it
        // after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ShowDialogDiligence event) {
        // Each handler opens a detail dialog built from the lists the event carries; a null event
        // is ignored, and a failure while creating or showing the dialog is handled without
        // leaving the screen.
        if (event != null) {
            try {
                DetailDiligenceFragment dia = DetailDiligenceFragment.newInstance(event.getStudentDiligences(), event.getType());
                dia.show(getSupportFragmentManager(), "DetailDiligenceFragment");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    @Subscribe
    public void onEvent(ShowDialogSchoolFee event) {
        if (event != null) {
            try {
                // Opens the student list carried by the school fee event.
                DetailSchoolFeeFragment dia = DetailSchoolFeeFragment.newInstance(event.getStudentSchoolFeeList());
                dia.show(getSupportFragmentManager(), "");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    @Subscribe
    public void onEvent(ShowDialogStudy event) {
        if (event != null) {
            try {
                // Opens the student list and label carried by the study event.
                DetailStudyFragment dia = DetailStudyFragment.newInstance(event.getListStudentTry(), event.getLabel());
                dia.show(getSupportFragmentManager(), "");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    @Subscribe
    public void onEvent(ShowDialogProgramStudy event) {
        if (event != null) {
            try {
                // Opens the list of students who have not completed the program, along with the
                // name carried by the event.
                DetailProgramStudyFragment dia = DetailProgramStudyFragment.newInstance(event.getListStudentNotComplete(), event.getName());
                dia.show(getSupportFragmentManager(), "");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    public void showLoading() {
        // Creates a new dialog on each call and stores it here, dropping the reference to any
        // earlier one.
        loadingDialog = new LoadingDialog(this);
    }

    public void hideLoading() {
        // Does nothing before the first showLoading or when the held dialog is not showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
