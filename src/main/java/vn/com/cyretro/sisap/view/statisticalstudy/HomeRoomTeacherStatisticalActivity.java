/*
 * Shows statistics charts for the logged-in teacher in a list, loaded through a chain of presenter
 * calls. setupEvents reads the linked teacher account and asks for the circulars type, and the
 * answer sets reportType. loadData then requests the homeroom class's subjects, and either subject
 * callback stores them and requests dashboard data. showChartData hands the chart items to
 * addChartData, which gives each item filter lists and a preselected entry according to its chart
 * type. The fields teacherAccount, subjects and reportType carry state between these steps, so
 * later filters depend on what earlier responses stored.
 */
package vn.com.cyretro.sisap.view.statisticalstudy;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.base.BaseListActivity;

import homeroomstatistic.HomeRoomTeacherStatisticalPresenter;
import homeroomstatistic.HomeRoomTeacherStatisticalView;

import widget.LoadingDialog;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.statistical.DataSubject;
import vn.com.cyretro.sisap.enties.statistical.GetDataForDashboardParameter;
import vn.com.cyretro.sisap.enties.statistical.GetSubjectByClassParameter;
import vn.com.cyretro.sisap.enties.statistical.ItemDataChartByPositionTeacher;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.statisticalstudy.itembinder.ItemChartStatisticBinder;
import vn.com.cyretro.sisapteacher.R;

/**
 * createPresenter builds the presenter with this activity as its view, and its responses come back
 * through the show callbacks below.
 */
public class HomeRoomTeacherStatisticalActivity extends BaseListActivity<HomeRoomTeacherStatisticalPresenter> implements HomeRoomTeacherStatisticalView {

    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    /**
     * Stays null until the first subject request, and is then recreated on each
     * loadSubjectsByClass call.
     */
    public LoadingDialog progressDialog21;
    /**
     * Null until a subject response arrives; showEmptySubjects sets it to an empty list rather
     * than null.
     */
    public List<DataSubject> subjects;
    public String reportType;
    /**
     * Read in setupEvents. When it is null, loadSubjectsByClass and loadDashboardData send
     * nothing, and loadCircularTypes falls back to the cached class and school year.
     */
    public TeacherLinkAccount teacherAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_homeroom_teacher_statistical;

    }

    @Override
    public void initViews() {
        // Fills the @Bind fields through the generated ViewBinder, so toolbar and rvData can only
        // be used after initViews.
        ButterKnife.bind(this);

    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            adapter.register(ItemDataChartByPositionTeacher.class, new ItemChartStatisticBinder());
        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity registerAdapter");
        }
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * Replaces the list contents with data and gives each item filters by chart type. Principal
     * charts get learning type, semester and grade; HomeRoomTeacherLearning gets learning type and
     * semester; HomeRoomTeacherSubject gets class, semester and, when there are subjects, subject.
     * Each selected filter defaults to the first entry, except the class filter, which points at
     * the homeroom class. Items of any other chart type are added without filters.
     */
    public final void addChartData(List<ItemDataChartByPositionTeacher> data) {
        try {
            // The list is cleared even when the new data is null or empty, and the adapter is
            // notified of the clearing straight away.
            items.clear();
            adapter.notifyDataSetChanged();
            if (data != null && data.size() > 0) {
                for (ItemDataChartByPositionTeacher m : data) {
                    // The learning type and semester lists always hold two and three entries, so
                    // get(0) works; only the grade list can be empty.
                    if (m.getTypeChart() == CommonEnum.TypeChartTeacher.Principal.getValue()) {
                        // thống kê chung
                        List<ItemFilter> l = getLearningTypeFilters();
                        m.setFilter1(l);
                        m.setSelectFilter1(l.get(0));
                        List<ItemFilter> list = getSemesterFilters();
                        m.setFilter2(list);
                        m.setSelectFilter2(list.get(0));
                        List<ItemFilter> grade = getGradeFilters();
                        m.setFilter3(grade);
                        // getGradeFilters returns nothing for school levels other than 2 and 3,
                        // and then no grade is selected.
                        if (!grade.isEmpty()) {
                            m.setSelectFilter3(grade.get(0));
                        }
                    } else if (m.getTypeChart() == CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue()) {
                        List<ItemFilter> l = getLearningTypeFilters();
                        m.setFilter1(l);
                        m.setSelectFilter1(l.get(0));
                        List<ItemFilter> list = getSemesterFilters();
                        m.setFilter2(list);
                        m.setSelectFilter2(list.get(0));
                    } else if (m.getTypeChart() == CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue()) {
                        // Built with the same skip rule as the loop below (null entries and blank
                        // class names are left out), so the loop's index matches positions in this
                        // list.
                        List<ItemFilter> l = getClassFilters();
                        m.setFilter1(l);
                        boolean isFound = false;
                        // With no assignments, filter1 is an empty list and no class is
                        // preselected.
                        if (teacherAccount != null && teacherAccount.getListClassTeachingAssignment() != null && teacherAccount.getListClassTeachingAssignment().size() > 0) {
                            int filterIndex = 0;
                            // Example: assignments [null, 10A not homeroom, 10B homeroom] give
                            // class filters [10A, 10B]. The null entry is skipped without
                            // counting, 10A raises filterIndex to 1, and 10B selects l.get(1).
                            for (int i = 0, len = teacherAccount.getListClassTeachingAssignment().size(); i < len; i++) {
                                ClassTeaching c = teacherAccount.getListClassTeachingAssignment().get(i);
                                if (c == null || MISACommon.isNullOrEmpty(c.getClassName())) {
                                    continue;
                                }
                                if (c.isHomeRoomTeacher()) {
                                    // The filter index counts only the assignments that were
                                    // added to the class filters, so skipped entries are left out.
                                    m.setSelectFilter1(l.get(filterIndex));
                                    isFound = true;
                                    break;
                                }
                                filterIndex++;
                            }
                            // No named assignment is marked homeroom, so the first class filter is
                            // preselected.
                            if (!isFound) {
                                m.setSelectFilter1(l.get(0));
                            }
                        }
                        List<ItemFilter> list = getSemesterFilters();
                        m.setFilter2(list);
                        m.setSelectFilter2(list.get(0));
                        // After showEmptySubjects the list is empty, so this chart gets no subject
                        // filter and no subject selection.
                        if (subjects != null && subjects.size() > 0) {
                            List<ItemFilter> listSubject = getSubjectFilters();
                            m.setFilter3(listSubject);
                            m.setSelectFilter3(listSubject.get(0));
                        }
                    }
                }

                // Runs only for non-empty data; a null or empty response leaves the list cleared.
                items.addAll(data);
                adapter.notifyDataSetChanged();
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity addDataToView");
        }
    }

    @Override
    public void showEmptyCircularsTypes() {

    }

    @Override
    public void showCircularsTypes(String data) {
        try {
            // The value is only stored and no views are refreshed, so the labels change only for
            // charts built by a later addChartData.
            reportType = data;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Ẩn dialog
     */
    public void hideProgressDialog() {
        if (progressDialog21 != null && progressDialog21.isShowing()) {
            progressDialog21.dismiss();
        }
    }

    /**
     * Tạo progress dialog
     */
    public void createProgressDialog() {
        progressDialog21 = new LoadingDialog(this);
    }

    @Override
    public HomeRoomTeacherStatisticalPresenter createPresenter() {
        return new HomeRoomTeacherStatisticalPresenter(this);
    }

    /**
     * Returns the class ID of the first assignment marked homeroom. If none is marked, it returns
     * the first assignment's ID when that entry is non-null and its ID is non-zero; otherwise it
     * returns -1. Example: [A id 5, B id 7 homeroom] gives 7, [A id 5, C id 9] gives 5, and an
     * empty or null list gives -1. Each caller checks that the account is not null first.
     */
    public final int getHomeRoomClassId(TeacherLinkAccount item) {
        if (item.getListClassTeachingAssignment() != null && item.getListClassTeachingAssignment().size() > 0) {
            for (ClassTeaching c : item.getListClassTeachingAssignment()) {
                if (c != null && c.isHomeRoomTeacher()) {
                    return c.getClassID();
                }
            }

            if (item.getListClassTeachingAssignment().get(0) != null && item.getListClassTeachingAssignment().get(0).getClassID() != 0) {
                return item.getListClassTeachingAssignment().get(0).getClassID();
            }
        }
        return -1;
    }
    @Override
    public void showSubjects(List<DataSubject> subjectList) {
        try {
            // Stored before the dashboard request, because loadDashboardData reads the first
            // subject's ID and addChartData later builds the subject filter from this list.
            subjects = subjectList;
            loadDashboardData();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity onGetSubjectByClassSuccess");
        }
    }

    @Override
    public void showEmptySubjects() {
        // An empty list rather than null, so the dashboard request goes out without a subject ID
        // and the subject filter is skipped.
        subjects = new ArrayList<>();
        loadDashboardData();
    }

    @Override
    public void showSubjectError() {
        // No dashboard request is sent after a failed subject call.
        hideProgressDialog();
    }

    @Override
    public void showMessage(String messageError) {
        MISACommon.showToastError(this, messageError);
    }

    @Override
    public void showExceptionError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showDashboardError() {
        hideProgressDialog();
    }

    /**
     * Builds the dashboard request from the teacher account and sends it through the presenter.
     * The fixed semester and learning type match index 0 of getSemesterFilters and
     * getLearningTypeFilters, which addChartData preselects, so the charts first show the
     * selection that was requested.
     */
    public final void loadDashboardData() {
        try {
            GetDataForDashboardParameter dashboardParameter = new GetDataForDashboardParameter();
            if (teacherAccount != null) {
                int homeRoomClassId = getHomeRoomClassId(teacherAccount);
                if (homeRoomClassId != -1) {
                    dashboardParameter.setClassID(homeRoomClassId);
                }
                if (subjects != null && subjects.size() > 0) {
                    dashboardParameter.setSubjectID(subjects.get(0).getSubjectID());
                }
                if (teacherAccount.getSchoolYear() != 0) {
                    dashboardParameter.setSchoolYear(teacherAccount.getSchoolYear());
                }
                dashboardParameter.setSemester(CommonEnum.SemesterHightSchool.SemesterI.getValue());
                dashboardParameter.setType(CommonEnum.LearningType.LearningPower.getValue());


                // Only the secondary and high school levels set a grade, Grade6 or Grade10; other
                // levels send no grade.
                if (teacherAccount.getSchoolLevel() != 0) {
                    if (teacherAccount.getSchoolLevel() == CommonEnum.SchoolLevel.SecondarySchool.getValue()) {
                        dashboardParameter.setGradeID(CommonEnum.GradeSecondarySchool.Grade6.getValue());
                    } else if (teacherAccount.getSchoolLevel() == CommonEnum.SchoolLevel.HighSchool.getValue()) {
                        dashboardParameter.setGradeID(CommonEnum.GradeHightSchool.Grade10.getValue());
                    }
                }

                // Roles map to codes: Principal gives "3,", SubjectTeacher with assignments gives
                // "1,", and HomeroomTeacher with a homeroom assignment gives "2,". Example: roles
                // [Principal, HomeroomTeacher] with a homeroom class give "3,2,". Codes follow the
                // order of listPositionId, and the trailing comma is sent as is.
                StringBuilder loadData = new StringBuilder();
                List<Integer> listPositionId = MISACommon.getListRoleDictionaryKey(teacherAccount.getRoleDictionaryKey());
                if (listPositionId != null && listPositionId.size() > 0) {
                    for (int i : listPositionId) {
                        if (i == CommonEnum.PositionTeacher.Principal.getValue()) {
                            loadData.append("3,");
                        } else if (i == CommonEnum.PositionTeacher.SubjectTeacher.getValue() && teacherAccount.getListClassTeachingAssignment() != null && (teacherAccount.getListClassTeachingAssignment().size() > 0)) {
                            loadData.append("1,");
                        } else if (i == CommonEnum.PositionTeacher.HomeroomTeacher.getValue() && teacherAccount.getListClassTeachingAssignment() != null && (teacherAccount.getListClassTeachingAssignment().size() > 0)) {
                            // kiểm tra có lớp chủ nhiệm không.
                            for (ClassTeaching classTeaching : teacherAccount.getListClassTeachingAssignment()) {
                                // Breaks at the first homeroom match, so each HomeroomTeacher role
                                // appends "2," at most once.
                                if (classTeaching.isHomeRoomTeacher()) {
                                    loadData.append("2,");
                                    break;
                                }
                            }
                        }

                    }
                }
                // When no role matches, the builder is empty and loadData is not set on the
                // request.
                if (!MISACommon.isNullOrEmpty(String.valueOf(loadData))) {
                    dashboardParameter.setLoadData(String.valueOf(loadData));
                }
                presenter.getDataForDashboard(dashboardParameter, teacherAccount.getCompanyCode());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity getDataChartForDashboard");
        }
    }

    /**
     * Each class is labelled through the class_student format string with its name, and the class
     * ID is the value. Null entries and blank names are skipped, and addChartData's homeroom index
     * relies on that same rule.
     */
    public final List<ItemFilter> getClassFilters() {
        List<ItemFilter> items = new ArrayList<>();
        try {
            if (teacherAccount != null) {
                if (teacherAccount.getListClassTeachingAssignment() != null && teacherAccount.getListClassTeachingAssignment().size() > 0) {
                    for (ClassTeaching c : teacherAccount.getListClassTeachingAssignment()) {
                        if (c != null && !MISACommon.isNullOrEmpty(c.getClassName())) {
                            items.add(new ItemFilter(String.format(getString(R.string.class_student), c.getClassName()), c.getClassID()));
                        }
                    }

                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity getItemFiltersClass");
        }
        return items;
    }

    /**
     * Null entries are skipped; addChartData calls this only when subjects is non-empty.
     */
    public final List<ItemFilter> getSubjectFilters() {
        List<ItemFilter> items = new ArrayList<>();
        try {
            for (DataSubject m : subjects) {
                if (m != null) {
                    items.add(new ItemFilter(m.getSubjectName(), m.getSubjectID()));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity getItemFiltersSubject");
        }
        return items;
    }

    /**
     * School level 2 gives grades 6 to 9 plus the all_school entry, and level 3 gives grades 10 to
     * 12 plus all_school. Any other level, or a null account, gives an empty list.
     */
    public final List<ItemFilter> getGradeFilters() {
        List<ItemFilter> items = new ArrayList<>();
        if (teacherAccount != null && teacherAccount.getSchoolLevel() != 0) {
            if (teacherAccount.getSchoolLevel() == 2) {
                items.add(new ItemFilter(getString(R.string.grade6), CommonEnum.GradeSecondarySchool.Grade6.getValue()));
                items.add(new ItemFilter(getString(R.string.grade7), CommonEnum.GradeSecondarySchool.Grade7.getValue()));
                items.add(new ItemFilter(getString(R.string.grade8), CommonEnum.GradeSecondarySchool.Grade8.getValue()));
                items.add(new ItemFilter(getString(R.string.grade9), CommonEnum.GradeSecondarySchool.Grade9.getValue()));
                items.add(new ItemFilter(getString(R.string.all_school), CommonEnum.GradeSecondarySchool.AllSchool.getValue()));

            } else if (teacherAccount.getSchoolLevel() == 3) {
                items.add(new ItemFilter(getString(R.string.grade10), CommonEnum.GradeHightSchool.Grade10.getValue()));
                items.add(new ItemFilter(getString(R.string.grade11), CommonEnum.GradeHightSchool.Grade11.getValue()));
                items.add(new ItemFilter(getString(R.string.grade12), CommonEnum.GradeHightSchool.Grade12.getValue()));
                items.add(new ItemFilter(getString(R.string.all_school), CommonEnum.GradeHightSchool.AllSchool.getValue()));
            }
        }
        return items;
    }
    /**
     * Always three entries in a fixed order with SemesterI first, so get(0) on the result is
     * always valid.
     */
    public final List<ItemFilter> getSemesterFilters() {
        // Lấy danh sách học kỳ
        List<ItemFilter> items = new ArrayList<>();
        items.add(new ItemFilter(getString(R.string.label_first), CommonEnum.SemesterHightSchool.SemesterI.getValue()));
        items.add(new ItemFilter(getString(R.string.label_second), CommonEnum.SemesterHightSchool.SemesterII.getValue()));
        items.add(new ItemFilter(getString(R.string.label_all_year), CommonEnum.SemesterHightSchool.AllYear.getValue()));
        return items;
    }
    /**
     * Always two entries, LearningPower then Conduct; reportType changes only the labels.
     */
    public final List<ItemFilter> getLearningTypeFilters() {
        List<ItemFilter> items = new ArrayList<>();

        // reportType is set only by showCircularsTypes; if this runs before that, it is still null
        // and the default labels are used.
        if ("3".equals(reportType)) {
            // For this report type, literal labels replace the string resources; the values are
            // the same as in the else branch.
            items.add(new ItemFilter("K\u1ebft qu\u00e1 h\u1ecdc t\u1eadp", CommonEnum.LearningType.LearningPower.getValue()));
            items.add(new ItemFilter("K\u1ebft qu\u1ea3 r\u00e8n luy\u1ec7n", CommonEnum.LearningType.Conduct.getValue()));
        } else {
            items.add(new ItemFilter(getString(R.string.learning_power), CommonEnum.LearningType.LearningPower.getValue()));
            items.add(new ItemFilter(getString(R.string.conduct), CommonEnum.LearningType.Conduct.getValue()));
        }
        return items;
    }

    @Override
    public void loadData() {
        try {
            // Starts with subjects, because the dashboard request is sent only from the subject
            // callbacks.
            loadSubjectsByClass();

        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity getData");
        }
    }

    /**
     * Sends the subject request for the teacher's homeroom class. The class ID is set only when
     * there are assignments and getHomeRoomClassId finds a class. The semester is fixed to
     * SemesterI and EvaluateMethod to -1. A new dialog object is created just before the call, and
     * hideProgressDialog dismisses it on chart data or on either error callback.
     */
    public final void loadSubjectsByClass() {
        try {
            if (teacherAccount != null) {
                GetSubjectByClassParameter subjectByClassParameter = new GetSubjectByClassParameter();
                if (teacherAccount.getListClassTeachingAssignment() != null && teacherAccount.getListClassTeachingAssignment().size() > 0) {
                    int homeRoomClassId = getHomeRoomClassId(teacherAccount);
                    if (homeRoomClassId != -1) {
                        subjectByClassParameter.setClassID(homeRoomClassId);
                    }
                }

                if (teacherAccount.getSchoolYear() != 0) {
                    subjectByClassParameter.setSchoolYear(teacherAccount.getSchoolYear());
                }

                subjectByClassParameter.setSemeter(CommonEnum.SemesterHightSchool.SemesterI.getValue());

                subjectByClassParameter.setEvaluateMethod(-1);
                subjectByClassParameter.setEmployeeID(teacherAccount.getEmployeeID());
                createProgressDialog();
                presenter.getSubjectByClass(subjectByClassParameter, teacherAccount.getCompanyCode());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity getSubjectByClass");
        }
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void setupEvents() {
        // The account must be read before loadCircularTypes, which uses it for the class and
        // school year.
        teacherAccount = MISACommon.getTeacherLinkAccountObject();
        loadCircularTypes();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setLoading(boolean isLoading) {
        try {
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(isLoading);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showChartData(List<ItemDataChartByPositionTeacher> dataChartByPositionTeachers) {
        try {
            // The dialog and the refresh indicator are cleared before rendering starts.
            hideProgressDialog();
            setLoading(false);
            addChartData(dataChartByPositionTeachers);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity onGetDataForDashboardSuccess");
        }
    }

    /**
     * Requests the circulars type, which showCircularsTypes stores into reportType. Unlike the
     * other requests, this one sets the class ID from getHomeRoomClassId even when it is -1, and
     * sets the school year even when it is zero. Without an account, the class ID comes from
     * MISACommon and the school year is parsed from the cached SCHOOL_YEAR string.
     */
    public final void loadCircularTypes() {
        GetApplyCircularsTypeParam applyCircularsTypeParam = new GetApplyCircularsTypeParam();
        if (teacherAccount != null) {
            applyCircularsTypeParam.setClassID(getHomeRoomClassId(teacherAccount));
            applyCircularsTypeParam.setSchoolYear(teacherAccount.getSchoolYear());
        } else {
            applyCircularsTypeParam.setClassID(MISACommon.getClassID());
            applyCircularsTypeParam.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
        }
        applyCircularsTypeParam.setGradeID(-1);

        presenter.getApplyCircularsType(applyCircularsTypeParam);
    }
}
