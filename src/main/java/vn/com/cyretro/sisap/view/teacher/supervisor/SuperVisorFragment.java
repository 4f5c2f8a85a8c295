/*
 * Drives a supervisor's home screen: a teacher profile header above a list of three attendance
 * statistic cards (whole school, block, class) shown through a MultiTypeAdapter. setupListeners
 * fills the header, sets the date filter to this week and asks the presenter for the school year's
 * classes. showClassesBySchoolYear then picks the first class and requests statistics, and
 * showAttendanceStatistic copies each response into the three long-lived card objects and redraws
 * the list. The shared statisticParam is partly rewritten by each trigger before it is sent: the
 * date spinner, a class picked on a card, a custom date range event, and loadData. EventBus
 * delivers the custom range and the banner flag between the registration in initViews and the
 * unregistration in onDestroyView.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseListFragment2;
import widget.LoadingDialog;

import attendance.StudentAttendancePresenter;
import attendance.StudentAttendancePresenterImpl;
import attendance.StudentAttendanceView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.supervisor.GetStudentAttendanceStatisticInfoResponse;
import vn.com.cyretro.sisap.enties.supervisor.StatisticDiligenceAllSchool;
import vn.com.cyretro.sisap.enties.supervisor.StatisticDiligenceByBlock;
import vn.com.cyretro.sisap.enties.supervisor.StatisticDiligenceByClass;
import vn.com.cyretro.sisap.enties.teacher.EventGalnoNoShowForceFrom;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;
import vn.com.cyretro.sisap.enties.teacher.supervior.EventDateOptionSuperVisor;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetStudentAttendanceStatisticInfoParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.OptionSelectDate;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.teacher.supervisor.calendarSuperVisor.CalendarSuperVisorActivity;
import vn.com.cyretro.sisap.view.teacher.supervisor.itembinder.ItemChartStatisticDiligenceAllSchool;
import vn.com.cyretro.sisap.view.teacher.supervisor.itembinder.ItemChartStatisticDiligenceByBlock;
import vn.com.cyretro.sisap.view.teacher.supervisor.itembinder.ItemChartStatisticDiligenceByClass;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.ListClassActivity;
import vn.com.cyretro.sisap.view.updateprofile.UpdateProfileActivity;
import vn.com.cyretro.sisapteacher.R;

public class SuperVisorFragment extends BaseListFragment2<StudentAttendancePresenter> implements StudentAttendanceView, ItemChartStatisticDiligenceByClass.ItemFilterSelectListener {
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.ivAvatar)
    public ImageView ivAvatar;
    @Bind(R.id.tvNameTeacher)
    public TextView tvNameTeacher;
    @Bind(R.id.tvTypeTeacher)
    public TextView tvTypeTeacher;
    @Bind(R.id.rlHeader)
    public RelativeLayout rlHeader;
    @Bind(R.id.lnStatisticBook)
    public LinearLayout lnStatisticBook;
    @Bind(R.id.lnAttendance)
    public LinearLayout lnAttendance;
    @Bind(R.id.cvMajor)
    public CardView cvMajor;
    @Bind(R.id.spinnerFilter)
    public MISASpinner spinnerFilter;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.cvBannerInfo)
    public CardView cvBannerInfo;
    @Bind(R.id.tvUpdate)
    public TextView tvUpdate;
    /**
     * Read in setupListeners, and supplies the header text, the avatar and the school year for the
     * class request.
     */
    private TeacherLinkAccount teacherAccount;
    /**
     * Created and shown in initViews, shown again while the classes load, and dismissed by the
     * presenter callbacks and in onDestroyView.
     */
    private LoadingDialog loadingDialog;
    /**
     * A value of -1 makes the next statistics result rebuild the whole list. A value of 0 or more
     * is the adapter position of the card whose class filter changed, so only that card is
     * redrawn. onFilterSelected sets it; the spinner, the date event and loadData reset it.
     */
    private int filterPosition = -1;
    /**
     * The date filter chosen last, compared by its display name with string resources to pick a
     * range. setupListeners sets it to this week; while it is null, setDateRangeFromFilter falls
     * back to this week.
     */
    private ItemFilter selectedFilter;
    /**
     * One request object reused for every statistics load. Each path overwrites only some of its
     * fields, so values such as unitLevel carry over from earlier requests.
     */
    public GetStudentAttendanceStatisticInfoParam statisticParam = new GetStudentAttendanceStatisticInfoParam();
    /**
     * These three card objects are created in setupListeners and then only mutated. The list holds
     * the same instances, so a reload redraws them in place.
     */
    private StatisticDiligenceAllSchool allSchoolStatistic;
    private StatisticDiligenceByBlock blockStatistic;
    private StatisticDiligenceByClass classStatistic;
    /**
     * The type of the class item last picked on a card, sent as the request's unitLevel.
     */
    private int unitLevel = 0;
    /**
     * Starts at -1 and is copied into the request's isLoad by most paths; onFilterSelected sends 0
     * instead.
     */
    private int isLoad = -1;
    /**
     * The last custom range received from the calendar screen. While it is null, the option paths
     * leave the request's dates unchanged.
     */
    private EventDateOptionSuperVisor optionDate;

    private void openClassList(View view) {
        // Takes a View parameter so it can be attached as an OnClickListener method reference.
        Intent intent = new Intent(getActivity(), ListClassActivity.class);
        startActivity(intent);
    }

    private void openUpdateProfile(View view) {
        MISACommon.disableView(view);
        Intent intent = new Intent(getContext(), UpdateProfileActivity.class);
        startActivity(intent);
    }

    /**
     * Keep preserves this factory through code shrinking.
     */
    @Keep
    public static SuperVisorFragment newInstance() {
        SuperVisorFragment fragment = new SuperVisorFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * initViews
     * Khởi tạo view
     */
    @Override
    public void initViews(View rootView) {
        // Views must be bound before anything touches them. The non-cancelable dialog shown here
        // stays up until a presenter callback or onDestroyView dismisses it.
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_super_visor;
    }

    /**
     * Left empty; progress is shown through loadingDialog and swipeRefresh instead.
     */
    @Override
    public void setLoading(boolean active) {

    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Maps each card class to its item binder. The class binder receives this fragment as its
        // listener, so a class picked on that card reaches onFilterSelected.
        adapter.register(StatisticDiligenceAllSchool.class, new ItemChartStatisticDiligenceAllSchool(getContext()));
        adapter.register(StatisticDiligenceByBlock.class, new ItemChartStatisticDiligenceByBlock(getContext()));
        adapter.register(StatisticDiligenceByClass.class, new ItemChartStatisticDiligenceByClass(getContext(), this));
    }

    /**
     * setupListeners
     * thiết lập sự kiện
     */
    @Override
    public void setupListeners() {
        // The cards are created first because the later steps and every callback write into them.
        // An exception anywhere in this block skips the remaining steps and goes to
        // handleException.
        try {
            allSchoolStatistic = new StatisticDiligenceAllSchool();
            blockStatistic = new StatisticDiligenceByBlock();
            classStatistic = new StatisticDiligenceByClass();
            this.teacherAccount = MISACommon.getTeacherLinkAccountObject();
            String imageTeacher = MISACommon.getURLImageTeacher(this.teacherAccount.getEmployeeID());
            ViewUtils.setCircleImage(ivAvatar, imageTeacher, R.drawable.ic_avatar_default);
            // hiển thị thông tin giáo viên
            this.tvNameTeacher.setText(this.teacherAccount.getFullName());
            // When the role name is null or empty the role label is set to GONE, so it takes no
            // space in the header.
            if (!MISACommon.isNullOrEmpty(this.teacherAccount.getRoleNameMobile())) {
                this.tvTypeTeacher.setVisibility(View.VISIBLE);
                this.tvTypeTeacher.setText(this.teacherAccount.getRoleNameMobile());
            } else {
                this.tvTypeTeacher.setVisibility(View.GONE);
            }

            // The banner starts from the cached flag; later changes arrive through
            // onEvent(EventGalnoNoShowForceFrom).
            updateBannerVisibility();

            // thiết lập các sự kiện khi nhấn chọn item
            bindClickListeners();

            // Redraws whatever the list holds now; the three cards are added by
            // showAttendanceStatistic when the first result arrives.
            adapter.notifyDataSetChanged();

            swipeRefresh.setRefreshing(false);
            loadingDialog.show();

            // The class list comes back through showClassesBySchoolYear, which sends the first
            // statistics request.
            ClassBySchoolYearParameters model = new ClassBySchoolYearParameters();
            model.setSchoolYear(teacherAccount.getSchoolYear());
            presenter.loadClassesBySchoolYear(model);

            // Index 1 of createFilterList is this week, so the cards, selectedFilter and the
            // spinner all start on this week. Each call builds a new list, and only the picked
            // item is kept.
            allSchoolStatistic.setSelectFilterDate(createFilterList().get(1));
            blockStatistic.setSelectFilterDate(createFilterList().get(1));
            classStatistic.setSelectFilterDate(createFilterList().get(1));
            selectedFilter = createFilterList().get(1);

            spinnerFilter.setText(createFilterList().get(1).getName());
            spinnerFilter.setPositionSelected(1);
            // khởi tạo filter ngày
            spinnerFilter.bindItems(createFilterList(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    // Each pick resets filterPosition so the result rebuilds the whole list. Type
                    // is set to 0 here, but updateStatisticRequest switches it to 2 when a class
                    // is selected.
                    spinnerFilter.setText(item.getName());
                    spinnerFilter.setPositionSelected(position);
                    filterPosition = -1;
                    selectedFilter = item;

                    statisticParam.setType(0);
                    statisticParam.setIsLoad(isLoad);

                    // Matching is by display text, so these checks and createFilterList must use
                    // the same string resources.
                    if (item.getName().equals(getString(R.string.this_week))) {
                        updateStatisticRequest(item, MISACommon.getFirstWeek(), MISACommon.getWeekend());
                    } else if (item.getName().equals(getString(R.string.this_month))) {
                        updateStatisticRequest(item, MISACommon.getFirstDayOfMonth(), MISACommon.getLastDayOfMonth());
                    } else if (item.getName().equals(getString(R.string.to_day))) {
                        updateStatisticRequest(item, MISACommon.getCurrentDay(), MISACommon.getEndCurrentDay());
                    } else if (item.getName().equals(getString(R.string.option))) {
                        // The calendar screen starts and this listener returns without sending a
                        // request. The new range arrives later through
                        // onEvent(EventDateOptionSuperVisor), so the optionDate applied below is
                        // the previous range, if any.
                        Intent intent = new Intent(getContext(), CalendarSuperVisorActivity.class);
                        startActivity(intent);
                        if (optionDate != null) {
                            OptionSelectDate optionSelectDate = createOptionSelectDate(optionDate);
                            allSchoolStatistic.setOptionSelectDate(optionSelectDate);
                            blockStatistic.setOptionSelectDate(optionSelectDate);
                            classStatistic.setOptionSelectDate(optionSelectDate);
                        }
                        if (classStatistic.getSelectFilterByClass() == null) {
                            allSchoolStatistic.setFilterDate(createFilterList());
                            allSchoolStatistic.setSelectFilterDate(item);
                        }
                        blockStatistic.setFilterDate(createFilterList());
                        blockStatistic.setSelectFilterDate(item);
                        classStatistic.setSelectFilterDate(item);
                        allSchoolStatistic.setSelectFilterDate(item);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Builds a new object holding only the start and end dates of the event.
     */
    private OptionSelectDate createOptionSelectDate(EventDateOptionSuperVisor optionDate) {
        OptionSelectDate optionSelectDate = new OptionSelectDate();
        optionSelectDate.setStartDate(optionDate.getStartDate());
        optionSelectDate.setEndDate(optionDate.getEndDate());
        return optionSelectDate;
    }

    /**
     * updateStatisticRequest
     * Cập nhật lại statictic request
     */

    private void updateStatisticRequest(ItemFilter item, Date from, Date to) {
        // With no class selected, the all-school card gets the full filter list and the type stays
        // as the caller set it. Otherwise the type becomes 2 and unitLevel is the selected class
        // item's type. Example: picking this month with a class selected sends type 2 with that
        // class's unitLevel and a range from the first to the last day of the month.
        if (classStatistic.getSelectFilterByClass() == null) {
            allSchoolStatistic.setFilterDate(createFilterList());
            allSchoolStatistic.setSelectFilterDate(item);
        } else {
            statisticParam.setType(2);
            statisticParam.setUnitLevel(classStatistic.getSelectFilterByClass().getType());
        }
        statisticParam.setFromTime(from);
        statisticParam.setToTime(to);

        // All three cards are marked with the chosen item before the request, so their labels
        // match once the response redraws them.
        blockStatistic.setFilterDate(createFilterList());
        blockStatistic.setSelectFilterDate(item);
        classStatistic.setSelectFilterDate(item);
        allSchoolStatistic.setSelectFilterDate(item);
        presenter.loadAttendanceStatistic(statisticParam);

    }

    /**
     * bindClickListeners
     * thiết lập sự kiện lắng nghe click item
     */
    private void bindClickListeners() {
        try {
            // Both handlers take the clicked View, so they fit OnClickListener as method
            // references.
            lnAttendance.setOnClickListener(this::openClassList);
            tvUpdate.setOnClickListener(this::openUpdateProfile);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * setupEvents
     * khởi tạo event
     */
    @Override
    public void setupEvents() {
    }

    /**
     * createFilterList
     * tạo filter
     */
    private List<ItemFilter> createFilterList() {
        // The order fixes the indices used elsewhere: 0 today, 1 this week, 2 this month, 3
        // option. Each call returns a new list built from string resources.
        List<ItemFilter> listFilter = new ArrayList<>();
        listFilter.add(new ItemFilter(getString(R.string.to_day))); // ngày hiện tại
        listFilter.add(new ItemFilter(getString(R.string.this_week))); // tuần này
        listFilter.add(new ItemFilter(getString(R.string.this_month))); // tháng này
        listFilter.add(new ItemFilter(getString(R.string.option))); // tùy chọn
        return listFilter;
    }

    /**
     * onDestroyView
     * huỷ view
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed only if it is still showing, so its window is not left open
        // after the view is gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Unbinding clears the view fields, and unregistering stops EventBus from delivering
        // further events to this fragment.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * onEvent
     * sự kiện lắng nghe tùy chọn ngày
     */
    @Subscribe
    public void onEvent(EventDateOptionSuperVisor date) {
        if (date != null) {
            try {
                this.optionDate = date;
                filterPosition = -1;
                // Index 3 of createFilterList is the option item, so this check passes as long as
                // that list keeps its order.
                ItemFilter itemFilter = createFilterList().get(3);
                if (itemFilter.getName().equals(getString(R.string.option))) {
                    // nếu đã chọn lớp thì lọc theo lớp đó
                    if (classStatistic.getSelectFilterByClass() != null) {
                        statisticParam.setType(2);
                        statisticParam.setUnitLevel(classStatistic.getSelectFilterByClass().getType());
                        statisticParam.setIsLoad(isLoad);
                        statisticParam.setFromTime(date.getStartDate());
                        statisticParam.setToTime(date.getEndDate());

                        OptionSelectDate optionSelectDate = createOptionSelectDate(date);
                        allSchoolStatistic.setOptionSelectDate(optionSelectDate);
                        blockStatistic.setOptionSelectDate(optionSelectDate);
                        classStatistic.setOptionSelectDate(optionSelectDate);

                    } else {
                        // With no class selected the type is 0. Both branches give all three cards
                        // the same new start and end dates.
                        statisticParam.setType(0);
                        statisticParam.setIsLoad(isLoad);
                        statisticParam.setFromTime(date.getStartDate());
                        statisticParam.setToTime(date.getEndDate());

                        OptionSelectDate optionSelectDate = createOptionSelectDate(date);
                        allSchoolStatistic.setOptionSelectDate(optionSelectDate);
                        blockStatistic.setOptionSelectDate(optionSelectDate);
                        classStatistic.setOptionSelectDate(optionSelectDate);
                    }
                }
                // The request is sent with whatever statisticParam holds, even when the name check
                // does not match.
                presenter.loadAttendanceStatistic(statisticParam);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    @Override
    public StudentAttendancePresenter createPresenter() {
        // The presenter gets this fragment as its view, so results come back through the show
        // callbacks below.
        return new StudentAttendancePresenterImpl(this, getContext());
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * loadData
     * thiết lập dữ liệu mặc định
     */
    @Override
    public void loadData() {
        // Type is forced to 2 before branching. requestStatisticByFilter keeps that value even
        // when no class is selected, unlike the spinner path, which starts from 0.
        try {
            filterPosition = -1;
            statisticParam.setType(2);
            statisticParam.setIsLoad(isLoad);
            if (selectedFilter.getName().equals(getString(R.string.this_week))) {
                // The last argument is the index in createFilterList (1 week, 2 month, 0 today),
                // and the first argument becomes isLoad.
                requestStatisticByFilter(isLoad, MISACommon.getFirstWeek(), MISACommon.getWeekend(), 1);
            } else if (selectedFilter.getName().equals(getString(R.string.this_month))) {
                requestStatisticByFilter(isLoad, MISACommon.getFirstDayOfMonth(), MISACommon.getLastDayOfMonth(), 2);
            } else if (selectedFilter.getName().equals(getString(R.string.to_day))) {
                requestStatisticByFilter(isLoad, MISACommon.getCurrentDay(), MISACommon.getEndCurrentDay(), 0);
            } else if (selectedFilter.getName().equals(getString(R.string.option))) {
                // If no custom range has arrived yet, the request keeps its previous from and to
                // dates.
                if (optionDate != null) {
                    OptionSelectDate optionSelectDate = createOptionSelectDate(optionDate);
                    allSchoolStatistic.setOptionSelectDate(optionSelectDate);
                    blockStatistic.setOptionSelectDate(optionSelectDate);
                    classStatistic.setOptionSelectDate(optionSelectDate);
                    statisticParam.setFromTime(optionDate.getStartDate());
                    statisticParam.setToTime(optionDate.getEndDate());
                }
                allSchoolStatistic.setFilterDate(createFilterList());
                blockStatistic.setFilterDate(createFilterList());
                blockStatistic.setSelectFilterDate(createFilterList().get(3));
                classStatistic.setSelectFilterDate(createFilterList().get(3));
                allSchoolStatistic.setSelectFilterDate(createFilterList().get(3));
                presenter.loadAttendanceStatistic(statisticParam);
            }
        } catch (
                Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * requestStatisticByFilter
     * tạo request từ filter
     */
    private void requestStatisticByFilter(int filter, Date from, Date to, int filterPosition) {
        // The filterPosition parameter here is an index into createFilterList, not the adapter
        // position held in the field.
        if (classStatistic.getSelectFilterByClass() == null) {
            allSchoolStatistic.setFilterDate(createFilterList());
            allSchoolStatistic.setSelectFilterDate(createFilterList().get(filterPosition));
        } else {
            statisticParam.setType(2);
            statisticParam.setUnitLevel(classStatistic.getSelectFilterByClass().getType());
        }
        statisticParam.setIsLoad(filter);
        statisticParam.setFromTime(from);
        statisticParam.setToTime(to);


        // Unlike updateStatisticRequest, this sets the all-school card's selected date only when
        // no class is selected.
        blockStatistic.setFilterDate(createFilterList());
        blockStatistic.setSelectFilterDate(createFilterList().get(filterPosition));
        classStatistic.setSelectFilterDate(createFilterList().get(filterPosition));

        presenter.loadAttendanceStatistic(statisticParam);
    }

    @Override
    public void showClassesBySchoolYear(List<ClassBySchoolYearResponse> list) {
        try {
            // A class list reply means loading is done; the loading dialog itself is dismissed
            // only when statistics return or an error callback runs.
            swipeRefresh.setRefreshing(false);
            if (list != null) {
                // The class list is mapped twice, and the first class becomes the selected class
                // filter. Example: classes 10A (ClassID 5) and 10B (ClassID 6) give two items, 10A
                // selected, unitLevel 5 and type 2.
                classStatistic.setFilterByClass(mapClassesToFilters(list));
                classStatistic.setSelectFilterByClass(mapClassesToFilters(list).get(0));
                statisticParam.setType(2);
                statisticParam.setIsLoad(isLoad);
                statisticParam.setUnitLevel(list.get(0).getClassID());
                setDateRangeFromFilter();
                presenter.loadAttendanceStatistic(statisticParam);
            } else {
                classStatistic.setFilterByClass(null);
                classStatistic.setSelectFilterByClass(null);
                // With no class list, a school-wide request is sent and the item at filterPosition
                // is redrawn when one is set.
                statisticParam.setType(0);
                statisticParam.setIsLoad(isLoad);
                setDateRangeFromFilter();
                presenter.loadAttendanceStatistic(statisticParam);
                if (filterPosition != -1) {
                    adapter.notifyItemChanged(filterPosition);
                }
            }
        } catch (
                Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * setDateRangeFromFilter
     * thiết lập ngày từ bộ lọc
     */
    private void setDateRangeFromFilter() {
        // Turns selectedFilter into a request date range, using the same names as the spinner
        // checks.
        if (selectedFilter != null) {
            if (selectedFilter.getName().equals(getString(R.string.this_week))) {
                statisticParam.setFromTime(MISACommon.getFirstWeek());
                statisticParam.setToTime(MISACommon.getWeekend());
            } else if (selectedFilter.getName().equals(getString(R.string.this_month))) {
                statisticParam.setFromTime(MISACommon.getFirstDayOfMonth());
                statisticParam.setToTime(MISACommon.getLastDayOfMonth());
            } else if (selectedFilter.getName().equals(getString(R.string.to_day))) {
                statisticParam.setFromTime(MISACommon.getCurrentDay());
                statisticParam.setToTime(MISACommon.getEndCurrentDay());
            } else if (selectedFilter.getName().equals(getString(R.string.option))) {
                // chưa chọn ngày tùy chọn thì giữ nguyên khoảng thời gian
                if (optionDate != null) {
                    statisticParam.setFromTime(optionDate.getStartDate());
                    statisticParam.setToTime(optionDate.getEndDate());
                }
            }
        } else {
            // No filter chosen yet, so the range defaults to this week, matching the initial
            // spinner selection.
            statisticParam.setFromTime(MISACommon.getFirstWeek());
            statisticParam.setToTime(MISACommon.getWeekend());
        }
    }

    // chuyển đổi tên lớp học thành ItemFilter để hiển thị
    private List<ItemFilter> mapClassesToFilters(List<ClassBySchoolYearResponse> classList) {
        // Each class becomes an item built from its name and ClassID, in the order received, so
        // index 0 is the first class returned.
        List<ItemFilter> itemFilters = new ArrayList<>();
        for (ClassBySchoolYearResponse classBySchoolYearResponse : classList) {
            ItemFilter itemFilter = new ItemFilter(classBySchoolYearResponse.getClassName(), classBySchoolYearResponse.getClassID());
            itemFilters.add(itemFilter);
        }
        return itemFilters;
    }

    @Override
    public void showEmptyClassList() {
        try {
            // Only shows the generic error; no statistics request is sent on this path.
            loadingDialog.dismiss();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onFilterSelected(ItemFilter item, int position) {
        try {
            swipeRefresh.setRefreshing(true);
            // position is later passed to notifyItemChanged, so it must be the card's adapter
            // position. With 0 all-school, 1 block and 2 class, a pick on the class card sets
            // filterPosition to 2.
            unitLevel = item.getType();
            filterPosition = position;
            // đặt type = 2 nền nó load cho dựa theo class selected
            statisticParam.setType(2);
            // Sends 0 as isLoad here instead of the isLoad field.
            statisticParam.setIsLoad(0);
            statisticParam.setUnitLevel(unitLevel);
            setDateRangeFromFilter();
            presenter.loadAttendanceStatistic(statisticParam);
        } catch (
                Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showEmptyAttendance() {
        try {
            swipeRefresh.setRefreshing(false);
            loadingDialog.dismiss();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showException() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showMessage(String message) {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(getActivity(), message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showNetworkError() {
        try {
            swipeRefresh.setRefreshing(false);
            loadingDialog.dismiss();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showAttendanceStatistic(GetStudentAttendanceStatisticInfoResponse response) {
        try {
            // Every response field is copied in. The class card also receives the grade and school
            // figures, so it can draw all three levels.
            loadingDialog.dismiss();
            swipeRefresh.setRefreshing(false);
            allSchoolStatistic.setStatisticStudentSchool(response.getStatisticStudentSchool());
            allSchoolStatistic.setStatisticTimeSchool(response.getStatisticTimeSchool());

            blockStatistic.setStatisticStudentGrade(response.getStatisticStudentGrade());
            blockStatistic.setStatisticTimeGrade(response.getStatisticTimeGrade());

            classStatistic.setStatisticStudentClass(response.getStatisticStudentClass());
            classStatistic.setStatisticStudentGrade(response.getStatisticStudentGrade());
            classStatistic.setStatisticStudentSchool(response.getStatisticStudentSchool());

            classStatistic.setStatisticTimeClass(response.getStatisticTimeClass());
            classStatistic.setStatisticTimeGrade(response.getStatisticTimeGrade());
            classStatistic.setStatisticTimeSchool(response.getStatisticTimeSchool());


            // The full rebuild keeps a fixed order: 0 all-school, 1 block, 2 class. filterPosition
            // is not reset here, so later results keep redrawing only that card until the spinner,
            // the date event or loadData resets it.
            if (filterPosition == -1) {
                items.clear();
                items.add(allSchoolStatistic);
                items.add(blockStatistic);
                items.add(classStatistic);
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(filterPosition);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * onEvent
     * recive event updateUI
     */
    @Subscribe
    public void onEvent(EventGalnoNoShowForceFrom eventGalnoNoShowForceFrom) {
        if (eventGalnoNoShowForceFrom != null) {
            // A null event is ignored; otherwise the banner follows the event's flag.
            this.cvBannerInfo.setVisibility(eventGalnoNoShowForceFrom.isShowForceFrom() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * updateBannerVisibility
     * update banner visibility
     */
    private void updateBannerVisibility() {
        try {
            // The banner follows the cached flag; any failure while reading it hides the banner.
            boolean isShowFromGalnoNo = MISACache.getInstance().getGalnoNoShowForceFrom();
            this.cvBannerInfo.setVisibility(isShowFromGalnoNo ? View.VISIBLE : View.GONE);

        } catch (Exception ex) {
            MISACommon.handleException(ex);
            this.cvBannerInfo.setVisibility(View.GONE);
        }
    }
}
