/*
 * Lets the user choose a teacher and a week, shows the devices suggested for that teacher in that
 * week, optionally narrowed by a lesson keyword, and returns the selected equipment to the
 * previous screen. loadData asks the presenter for teachers, and showEmployees picks a default
 * teacher and calls loadSuggestDevices. The presenter's answer arrives in showSuggestedDevices or
 * showEmptyView. Typing in the search box swaps the device list for a lesson list fed by
 * showLessons, and picking a row sets keyword and reloads the suggestions. currentEmployee,
 * currentDate and keyword together form every suggestion request, so each picker updates one of
 * them and then reloads.
 */
package device.education;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseListFragment2;

import app.chooser.ChooseWeekDialog;

import app.employee.adapter.TeacherChooseDialog;

import app.notification.adapters.ShimmerNotificationAdapter;

import app.suggest.SuggestDeviceAdapter;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.MultiTypeAdapter;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.enties.GetAllWeekResponse;
import vn.com.cyretro.sisap.enties.GetLessonOfPracticePagingParam;
import vn.com.cyretro.sisap.enties.KeySearchLesson;
import vn.com.cyretro.sisap.enties.LessonOfPractice;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.devicev2.Employee;
import vn.com.cyretro.sisap.enties.param.EquipmentDetail;
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam;
import vn.com.cyretro.sisap.enties.param.SuggestDevice;
import vn.com.cyretro.sisap.enties.param.SuggestDeviceParam;
import vn.com.cyretro.sisap.enties.reponse.EquipmentDetailResponse;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.itembinder.ItemDeviceEducationBinder;
import vn.com.cyretro.sisapteacher.R;

import com.google.gson.Gson;

import lessonofpractice.KeySearchLessonAdapter;
import lessonofpractice.LessonOfPracticeAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherTeacherFragment extends BaseListFragment2<OtherTeacherPresenter> implements LessonDataView, ItemDeviceEducationBinder.DeviceNumberListener {
    /**
     * Starts at the current time. The week picker moves it to the start date of the chosen week,
     * and each request derives its week from it.
     */
    public Date currentDate = Calendar.getInstance().getTime();
    public RecyclerView dataRecyclerView;
    public SwipeRefreshLayout swipeRefresh2;
    public ImageView calendarButton;
    public GetAllWeekResponse currentWeek;
    public LinearLayout lessonPracticeLayout;
    public EditText searchEditText;
    /**
     * Always the first row of the lesson list. It holds the trimmed text typed in the search box,
     * so that text can be chosen as a keyword itself.
     */
    public KeySearchLesson keySearch = new KeySearchLesson();
    public RecyclerView lessonRecyclerView;
    public MultiTypeAdapter adapter2;
    /**
     * Sent with every suggestion request. It is set from a chosen lesson name or search-text row
     * and reset to empty by the clear button.
     */
    public String keyword = "";
    public ImageView clearButton;
    public TextView selectDeviceCountView;
    /**
     * Counts equipment detail entries across selected suggestions, not the sum of their
     * quantities. It is reset whenever a new list arrives.
     */
    public int selectedDeviceCount = 0;
    public LinearLayout llSelectDevice;
    public ImageView teacherImageButton;
    public TextView teacherNameView;
    /**
     * One instance shared by createLayoutManager and the scroll listener, so the listener reads
     * positions from the list it lays out.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Passed to both teacher pickers. It stays null until the presenter delivers a non-empty
     * teacher list.
     */
    public List<Employee> employees;
    public Employee currentEmployee;
    public LinearLayout noDataLayout2;


    public OtherTeacherFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_other_teacher;
    }

    @Override
    public void initViews(View view) {
        try {
            dataRecyclerView = view.findViewById(R.id.rvData);
            lessonRecyclerView = view.findViewById(R.id.rvLessonPractise);
            teacherNameView = view.findViewById(R.id.tvTeacher);
            teacherImageButton = view.findViewById(R.id.ivTeacher);
            calendarButton = view.findViewById(R.id.ivCalendar);
            swipeRefresh2 = view.findViewById(R.id.mSwipe);
            searchEditText = view.findViewById(R.id.edSearch);
            lessonPracticeLayout = view.findViewById(R.id.lnLessonOfPractise);
            selectDeviceCountView = view.findViewById(R.id.tvNumberSelectDevice);
            llSelectDevice = view.findViewById(R.id.llSelectDeviceEducation);
            clearButton = view.findViewById(R.id.ivClear);
            noDataLayout2 = view.findViewById(R.id.lnNoData2);
            layoutManager = new LinearLayoutManager(getContext());

            // The lesson list has its own adapter and layout manager, separate from the device
            // list adapter supplied by the base class.
            adapter2 = new MultiTypeAdapter();
            lessonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            lessonRecyclerView.setAdapter(adapter2);

            // The lesson search panel appears only when the lesson-of-practice setting is on;
            // otherwise it is removed from the layout.
            if (MISACommon.isSettingLessonOfPractise()) {
                lessonPracticeLayout.setVisibility(View.VISIBLE);
            } else {
                lessonPracticeLayout.setVisibility(View.GONE);
            }
            setupListeners2();

        } catch (Exception ex) {
            // Any failure while binding views goes to the shared exception handler instead of
            // escaping from initViews.
            MISACommon.handleException(ex);
        }
    }

    /**
     * @param adapter xét adapter
     */
    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Registers the row binders: suggestions and shimmer placeholders on the device adapter,
        // lessons and the search-text row on adapter2.
        adapter.register(SuggestDevice.class, new SuggestDeviceAdapter(getContext(), new SuggestDeviceAdapter.SuggestSelectListener() {
            @Override
            public void onSuggestSelected(SuggestDevice item, int position) {
                adapter.notifyItemChanged(position);
                // The count is rebuilt from scratch on each toggle. For example, two selected
                // suggestions with three and two equipment details give 5, whatever their
                // quantities.
                selectedDeviceCount = 0;
                for (Object data : adapter.getItems()) {
                    if (data instanceof SuggestDevice) {
                        SuggestDevice suggestDevice = (SuggestDevice) data;
                        if (suggestDevice.isSelected()) {
                            selectedDeviceCount += suggestDevice.getEquipmentdetails().size();
                        }
                    }
                }
                // Zero hides the badge instead of showing "0".
                if (selectedDeviceCount > 0) {
                    selectDeviceCountView.setText(selectedDeviceCount + "");
                    selectDeviceCountView.setVisibility(View.VISIBLE);
                } else {
                    selectDeviceCountView.setVisibility(View.GONE);
                }
            }
        }));
        adapter.register(ShimmerPlaceholder.class, new ShimmerNotificationAdapter());
        adapter2.register(LessonOfPractice.class, new LessonOfPracticeAdapter(lessonOfPractice -> {
            lessonOfPractice.setChoose(!lessonOfPractice.isChoose());
            keyword = lessonOfPractice.getLessonOfPracticeName();
            // Setting the text fires the search box watcher, which shows the lesson list and
            // starts another lesson search. The visibility lines below must run after it so the
            // device list is left showing.
            searchEditText.setText(keyword);
            // Puts the cursor after the inserted lesson name.
            searchEditText.setSelection(searchEditText.length());
            loadSuggestDevices();
            lessonRecyclerView.setVisibility(View.GONE);
            dataRecyclerView.setVisibility(View.VISIBLE);
            return null;
        }));
        adapter2.register(KeySearchLesson.class, new KeySearchLessonAdapter(keySearchLesson -> {
            MISACommon.hideKeyBoard(searchEditText, getContext());
            keySearchLesson.setChoose(!keySearchLesson.isChoose());
            // Uses the text the user typed as the keyword, unlike the lesson row, which uses the
            // lesson name. The search box text stays as it is.
            keyword = keySearchLesson.getKeySearch();
            loadSuggestDevices();
            lessonRecyclerView.setVisibility(View.GONE);
            dataRecyclerView.setVisibility(View.VISIBLE);
            return null;
        }));
    }

    @Override
    public void showSuggestedDevices(List<SuggestDevice> items) {
        // Stops the pull-to-refresh spinner for any result, empty or not.
        swipeRefresh2.setRefreshing(false);
        this.items.clear();
        // A new list replaces the old one, so the previous selection count and its badge are
        // dropped.
        selectedDeviceCount = 0;
        selectDeviceCountView.setVisibility(View.GONE);
        // Null and empty lists both show the no-data layout.
        if (items != null && items.size() > 0) {
            noDataLayout2.setVisibility(View.GONE);
            dataRecyclerView.setVisibility(View.VISIBLE);
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
        } else {
            noDataLayout2.setVisibility(View.VISIBLE);
            dataRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return layoutManager;
    }

    @Override
    public void setupEvents() {

    }

    /**
     * load danh sách giáo viên
     */
    @Override
    public void loadData() {
        // Requests teachers for the school year of the linked account; the second argument is
        // passed as empty.
        HistoryTeacherParam param = new HistoryTeacherParam(MISACommon.getTeacherLinkAccountObject().getEQSchoolYear(), "");
        presenter.loadHistoryTeachers(param);

    }

    /**
     * load gợi ý các thiết bị bao gồm số lượng khuyến nghị
     */
    public final void loadSuggestDevices() {
        // The week is resolved from currentDate on every call rather than read from the
        // currentWeek field.
        GetAllWeekResponse currentWeek = MISACommon.getCurrentWeek(currentDate);
        // Without a week, or without a teacher that has a non-empty ID, nothing is requested. The
        // spinner is stopped here so a pull-to-refresh does not keep spinning.
        if (currentWeek != null && currentEmployee != null && !MISACommon.isNullOrEmpty(currentEmployee.getEmployeeID())) {
            SuggestDeviceParam suggestDeviceParam = new SuggestDeviceParam(currentEmployee.getEmployeeID(), currentWeek.getStartDate(), currentWeek.getEndDate(), keyword);
            presenter.loadSuggestedDevices(suggestDeviceParam);
        } else {
            swipeRefresh2.setRefreshing(false);
        }


    }

    /**
     * tìm kiếm bài giảng
     */
    public final void searchLessonsRemote(String keyword) {
        // Fetches one page of at most 999 lessons, starting at the first, with subject ID 0; no
        // further pages are requested.
        GetLessonOfPracticePagingParam param = new GetLessonOfPracticePagingParam();
        param.setSubjectID(0);
        param.setKeyword(keyword);
        param.setSkip(0);
        param.setTake(999);
        presenter.loadLessonsOfPractice(param);
    }

    /**
     * set sự kiên
     */
    public final void setupListeners2() {
        // The teacher name and the teacher icon open identical pickers.
        teacherNameView.setOnClickListener(v -> {
            showTeacherPickerDialog(v);
        });
        teacherImageButton.setOnClickListener(v -> {
            showEmployeePickerDialog(v);
        });
        swipeRefresh2.setOnRefreshListener(this::onSwipeRefresh);
        dataRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh works only while the first row is fully visible, so a downward
                // swipe in the middle of the list scrolls instead of refreshing.
                if (getLayoutManager(OtherTeacherFragment.this).findFirstCompletelyVisibleItemPosition() == 0) {
                    swipeRefresh2.setEnabled(true);
                } else {
                    swipeRefresh2.setEnabled(false);
                }
            }
        });
        llSelectDevice.setOnClickListener(v -> {
            submitSelectedDevices(v);
        });
        calendarButton.setOnClickListener(v -> {
            showWeekPicker(v);
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search-text row keeps the trimmed text as typed. The lesson query uses the
                // same text passed through removeVietnameseSign.
                keySearch.setKeySearch(s.toString().trim());
                String key = MISACommon.removeVietnameseSign(s.toString().trim());
                // Blank or whitespace-only input hides and empties the lesson list and brings back
                // the device list. Any other input runs a lesson search on every change.
                if (!MISACommon.isNullOrEmpty(key)) {
                    searchLessons(OtherTeacherFragment.this, key);
                    lessonRecyclerView.setVisibility(View.VISIBLE);
                    dataRecyclerView.setVisibility(View.GONE);
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    lessonRecyclerView.setVisibility(View.GONE);
                    getLessonAdapter(OtherTeacherFragment.this).setItems(new ArrayList<>());
                    dataRecyclerView.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
        clearButton.setOnClickListener(v -> {
            clearSearch(v);
        });
    }

    private void clearSearch(View v) {
        // Clearing the text fires the watcher, which hides and empties the lesson list. The
        // keyword is then reset and suggestions reload with an empty keyword.
        searchEditText.setText("");
        keyword = "";
        loadSuggestDevices();
        dataRecyclerView.setVisibility(View.VISIBLE);
        lessonRecyclerView.setVisibility(View.GONE);
    }


    /**
     * mở dialog chọn tuần
     */
    private void showWeekPicker(View v) {
        ChooseWeekDialog weekDialog = new ChooseWeekDialog();
        // The week list is JSON stored in the shared cache under KEY_LIST_WEEK. It is parsed with
        // WeekListTypeToken so the element type is kept.
        String data = MISACache.getInstance().getStringValue("KEY_LIST_WEEK");

        Type type = new WeekListTypeToken(this).getType();
        List<GetAllWeekResponse> getAllWeekResponses = new Gson().fromJson(data, type);
        // The position the helper finds for currentDate becomes the dialog's initial position.
        int currentWeekPosition = MISACommon.getPositionCurrentWeek(getAllWeekResponses, currentDate);
        weekDialog.setWeeks(getAllWeekResponses, currentDate);
        weekDialog.setOnWeekSelected(getAllWeekResponse -> {
            // Moving currentDate to the chosen week's start date makes the following
            // loadSuggestDevices resolve that week.
            currentDate = getAllWeekResponse.getStartDate();
            this.currentWeek = getAllWeekResponse;
            loadSuggestDevices();
            return null;
        });
        weekDialog.setInitialPosition(currentWeekPosition);
        weekDialog.show(getChildFragmentManager(), "");
    }

    /**
     * mở dialog chọn giáo viên
     */
    private void showTeacherPickerDialog(View v) {
        TeacherChooseDialog dialog = new TeacherChooseDialog();
        dialog
                .setEmployees(this.employees)
                .setSelectedEmployee(currentEmployee)
                .setOnSelected((value) -> {
                    // The picked teacher replaces the current one, the label is refreshed, and
                    // suggestions reload for the same week and keyword.
                    currentEmployee = value;
                    showTeacherName();
                    loadSuggestDevices();
                    return null;
                });
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * mở dialog chọn giáo viên
     */
    private void showEmployeePickerDialog(View v) {
        // Same behaviour as showTeacherPickerDialog; this one is opened from the teacher icon.
        TeacherChooseDialog dialog = new TeacherChooseDialog();
        dialog
                .setEmployees(this.employees)
                .setSelectedEmployee(currentEmployee)
                .setOnSelected((value) -> {
                    currentEmployee = value;
                    showTeacherName();
                    loadSuggestDevices();
                    return null;
                });
        dialog.show(getChildFragmentManager(), "");
    }

    private void onSwipeRefresh() {
        // Reloads with the current teacher, week and keyword.
        loadSuggestDevices();
    }

    /**
     * sau khi xác nhận add item thiết bị
     */
    private void submitSelectedDevices(View v) {
        // Merges equipment from all selected suggestions by category ID. The first detail for a
        // category is stored, and later ones add their quantity to it; for example, quantities 2
        // and 3 for one category become a single detail with 5.
        Map<Integer, EquipmentDetail> details = new HashMap<>();
        for (Object it : items) {
            if (it instanceof SuggestDevice) {
                SuggestDevice item = (SuggestDevice) it;
                if (item.isSelected()) {
                    for (EquipmentDetail detail : item.getEquipmentdetails()) {
                        if(details.get(detail.getEquipmentCategoryID()) == null){
                            details.put(detail.getEquipmentCategoryID(),detail);
                        }
                        else {
                            EquipmentDetail detailTemp = details.get(detail.getEquipmentCategoryID());
                            detailTemp.setQuantity(detailTemp.getQuantity() + detail.getQuantity());
                        }
                    }
                }
            }
        }

        // The merged list is posted on the default event bus before the back press closes this
        // screen, so subscribers receive it first.
        EventBus.getDefault().post(new EquipmentDetailResponse(new ArrayList<>(details.values())));
        getActivity().onBackPressed();
    }

    /**
     * These static helpers let the anonymous listeners reach the fragment's members through an
     * explicit fragment argument.
     */
    public static void searchLessons(OtherTeacherFragment fragment, String keyword) {
        fragment.searchLessonsRemote(keyword);
    }

    public static LinearLayoutManager getLayoutManager(OtherTeacherFragment fragment) {
        return fragment.layoutManager;
    }

    public static MultiTypeAdapter getLessonAdapter(OtherTeacherFragment fragment) {
        return fragment.adapter2;
    }

    @Override
    public OtherTeacherPresenter createPresenter() {
        return new OtherTeacherPresenter(this);
    }

    @Override
    public void showSubjectClasses(ArrayList<SubjectClassTeacher> items) {

    }

    @Override
    public void showLessons(List<LessonOfPractice> items) {
        List<Object> results = new ArrayList<>();
        // The search-text row always comes first, so the typed text stays selectable even when no
        // lesson matches.
        results.add(keySearch);
        results.addAll(items);
        // Replaces all previous lesson rows at once.
        adapter2.setItems(results);
        adapter2.notifyDataSetChanged();
    }

    @Override
    public void onNumberCleared(Device item) {

    }

    @Override
    public void onNumberChanged(Device item) {

    }

    public final void showTeacherName() {
        // Needs currentEmployee to be set; every call in this class follows an assignment to it.
        teacherNameView.setText(currentEmployee.getFullName());
    }

    @Override
    public void showEmployees(ArrayList<Employee> items) {
        try {
            // A null or empty list leaves the screen unchanged.
            if (items != null && items.size() > 0) {
                TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();

                // không chọn mặc định chính giáo viên đang đăng nhập nếu còn giáo viên khác
                currentEmployee = items.get(0);
                // With [logged-in teacher, A, B], A is chosen. With only [logged-in teacher], that
                // teacher stays selected.
                if (!MISACommon.isNullOrEmpty(currentEmployee.getEmployeeID()) && teacherLinkAccount.getEQV2EmployeeID().equalsIgnoreCase(currentEmployee.getEmployeeID())) {
                    if (items.size() >= 2) {
                        currentEmployee = items.get(1);
                    }
                }
                showTeacherName();
                // The list is stored for the pickers before suggestions are requested for the
                // chosen teacher.
                employees = items;
                loadSuggestDevices();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showEmptyView() {
        // Shown when the presenter reports a failed response; the device list is hidden.
        noDataLayout2.setVisibility(View.VISIBLE);
        dataRecyclerView.setVisibility(View.GONE);
    }
}
