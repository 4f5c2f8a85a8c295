/*
 * Lets a teacher browse a paged list of education devices, filter it by subject or grade and by
 * keyword, and set a quantity for each device. The paging base class calls requestData to fetch a
 * page and addItems to append it. The first page merges the selection saved in Realm into the
 * rows. Row quantity callbacks keep selectedDevices, keyed by equipment ID, up to date. The
 * selection goes back to Realm when the user opens MoreDeviceActivity or confirms in non-edit
 * mode, and onResume reloads it from Realm on return. Confirming posts the selection on EventBus
 * and closes the screen.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.api.SisapApiService;
import app.base.BasePagingActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.notification.adapters.ShimmerNotificationAdapter;
import db.RealmController;
import device.education.LessonDataView;
import device.education.OtherTeacherPresenter;
import shimmer.ShimmerPlaceholder;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.gson.reflect.TypeToken;
import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.LessonOfPractice;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.devicev2.DeviceReponseDataV2;
import vn.com.cyretro.sisap.enties.devicev2.Employee;
import vn.com.cyretro.sisap.enties.devicev2.GetClassRoomParam;
import vn.com.cyretro.sisap.enties.param.GetCategoryPagingFromSubjectParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.SuggestDevice;
import vn.com.cyretro.sisap.enties.reponse.DeviceEditReponse;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.itembinder.ItemDeviceEducationBinder;
import vn.com.cyretro.sisap.view.teacher.common.device.moredevice.MoreDeviceActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * The ServiceResult type argument is the raw page that the base class hands to addItems.
 * LessonDataView receives presenter results, such as the grade list. DeviceNumberListener receives
 * quantity changes from each device row.
 */
public class DeviceEducationActivity extends BasePagingActivity<OtherTeacherPresenter, ServiceResult> implements LessonDataView, ItemDeviceEducationBinder.DeviceNumberListener {

    @Bind(R.id.rvData)
    public RecyclerView rvData;

    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;

    @Bind(R.id.tvMoreDevice)
    public TextView tvMoreDevice;
    @Bind(R.id.tvDone)
    public TextView tvDone;
    @Bind(R.id.llMoreDevice)
    public LinearLayout llMoreDevice;
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.spinner)
    public MISASpinner spinner;
    @Bind(R.id.spinnerGradeView)
    public MISASpinner spinnerGradeView;
    public CustomToolbar toolbar;
    @Bind(R.id.edSearch)
    public EditText edSearch;
    @Bind(R.id.tvNumberDevice)
    public TextView tvNumberDevice;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    @Bind(R.id.llMoreDeviceEducation)
    public LinearLayout llMoreDeviceEducation;
    @Bind(R.id.llToolBar)
    public LinearLayout llToolBar;
    @Bind(R.id.llHeader)
    public LinearLayout llHeader;
    @Bind(R.id.cardView)
    public CardView cardView;
    @Bind(R.id.ivNoInfor)
    public ImageView ivNoInfor;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.ivItem)
    public ImageView ivItem;
    @Bind(R.id.view3)
    public ConstraintLayout view3;
    @Bind(R.id.ivItemSelectDevice)
    public ImageView ivItemSelectDevice;
    @Bind(R.id.tvNumberSelectDevice)
    public TextView tvNumberSelectDevice;
    @Bind(R.id.view4)
    public ConstraintLayout view4;
    @Bind(R.id.tvSelectDevice)
    public TextView tvSelectDevice;
    @Bind(R.id.llSelectDeviceEducation)
    public LinearLayout llSelectDeviceEducation;
    @Bind(R.id.llSelectDevice)
    public LinearLayout llSelectDevice;
    @Bind(R.id.cvMoreDevice)
    public CardView cvMoreDevice;
    /**
     * The options of the subject spinner. setupSubjectSpinner rebuilds this list each time it
     * runs, with an "all" entry whose ID is -1.
     */
    public List<SubjectClassTeacher> subjectCategories;
    /**
     * The grade options, filled by showSubjectClasses. In this list each entry's subject ID field
     * carries the grade ID. It stays null until the presenter delivers it.
     */
    public List<SubjectClassTeacher> subjectClassTeachers;

    /**
     * Holds the selected devices by equipment ID, so a device appears at most once and a later put
     * replaces its quantity. Its size is the count shown in both badges.
     */
    public Map<String, Device> selectedDevices = new HashMap<>();

    /**
     * -1 comes from the "all" entry and is sent as the subject filter of every request.
     */
    public int subjectID = -1;
    /**
     * onResume syncs with Realm only while this is true. It becomes true after the first onResume,
     * so later resumes always sync.
     */
    public boolean isShowDevice = false;
    /**
     * Chooses both the endpoint in requestData and the response shape parsed in addItems.
     */
    public boolean isDeviceV2 = false;
    public boolean isCheckDeviceNew = false;
    /**
     * Makes sure the Realm selection is merged into selectedDevices only on the first page. After
     * that, the map is kept current by the row callbacks.
     */
    private boolean isCacheMerged = false;

    /**
     * borrowType is compared with TypeBorrowed.Edit when the user confirms. gradeID uses -1 for
     * all grades, in the same way as subjectID.
     */
    public int borrowType, gradeID = -1;

    /**
     * One parameter object is reused. requestData overwrites all its paging and filter fields
     * before each call, so no value carries over from an earlier request.
     */
    public GetCategoryPagingFromSubjectParameter requestParam = new GetCategoryPagingFromSubjectParameter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_education;
    }

    /**
     * Reads the launch extras that set the mode flags, shows one of the two confirm bars and asks
     * the presenter for the grade list. Touching llSelectDevice and llMoreDevice here needs the
     * views bound by ButterKnife.bind in setupToolbar.
     */
    @Override
    public void setupAdapterListeners() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                isShowDevice = bundle.getBoolean("IS_SHOW_DEVICE");
                borrowType = bundle.getInt("TYPE_BORROWED");
                isDeviceV2 = bundle.getBoolean("KEY_DEVICE_V2");
            }
            if (getIntent().getExtras() != null) {
                isCheckDeviceNew = getIntent().getExtras().getBoolean("KEY_CHECK_DEVICE_NEW", false);
                // With KEY_CHECK_DEVICE_NEW the select bar is shown (its button runs
                // onSelectDeviceEducationClick). Otherwise the more-device bar is shown (its
                // buttons run onMoreDeviceClick and onDoneClick).
                if (isCheckDeviceNew) {
                    llSelectDevice.setVisibility(View.VISIBLE);
                    llMoreDevice.setVisibility(View.GONE);
                } else {
                    llSelectDevice.setVisibility(View.GONE);
                    llMoreDevice.setVisibility(View.VISIBLE);
                }
            }
            requestClassRooms();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setupViews() {
        try {
            // tiến hành load shimmer
            int itemCount = Math.round((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
            // itemCount fills the screen below a 150 dp header with placeholders, plus one. For
            // example, 1500 px of remaining height and 150 px per placeholder give 10 + 1 = 11
            // shimmer rows.
            for (int i = 0; i < itemCount; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void addItems(ServiceResult serviceResult) {
        try {
            if (!isDeviceV2) {
                DeviceReponse reponse = GsonHelper.getInstance().fromJson(serviceResult.getData(), DeviceReponse.class);
                this.lnNoData.setVisibility(View.GONE);
                /*
                 * So sánh items lấy từ BE với các item đã chọn khi tìm kiếm (nếu có)
                 * */
                List<Device> selectedDeviceList = RealmController.getInstance().getDevices();
                // isCacheMerged is set even when Realm returns null, so the Realm selection is
                // never read here again. Later pages rely only on selectedDevices.
                if (selectedDeviceList != null && !isCacheMerged) {
                    for (Device device : selectedDeviceList) {
                        selectedDevices.put(device.getEquipmentID(), device);
                    }
                }
                isCacheMerged = true;
                if (reponse != null) {
                    // Each selected entry is compared with every row on the page. For example, if
                    // the map holds ID "A" with 3, a row "A" from the server shows 3. Rows that
                    // are not selected keep the quantity the server sent.
                    for (Map.Entry<String, Device> item : selectedDevices.entrySet()) {
                        for (int i = 0; i < reponse.getData().size(); i++) {
                            Device deviceBE = reponse.getData().get(i);
                            if (deviceBE.getEquipmentID().equals(item.getKey())) {
                                deviceBE.setNumberOfEquipment(item.getValue().getNumberOfEquipment());
                            }
                        }
                    }
                    // The total count from the server tells the base class how many rows exist, so
                    // it knows when to stop requesting pages.
                    setPageLimit(reponse.getTotalCount());
                    this.items.addAll(reponse.getData());
                }
            } else {
                DeviceReponseDataV2 deviceResponseV2 = GsonHelper.getInstance().fromJson(serviceResult.getData(), DeviceReponseDataV2.class);
                this.lnNoData.setVisibility(View.GONE);
                /*
                 * So sánh items lấy từ BE với các item đã chọn khi tìm kiếm (nếu có)
                 * */
                List<Device> selectedDeviceList = RealmController.getInstance().getDevices();
                // Unlike the v1 branch, an empty Realm list is skipped here. Either way the flag
                // is set just below.
                if (null != selectedDeviceList && selectedDeviceList.size() > 0 && !isCacheMerged) {
                    for (Device device : selectedDeviceList) {
                        selectedDevices.put(device.getEquipmentID(), device);
                    }
                }
                isCacheMerged = true;
                if (deviceResponseV2 != null) {
                    List<Device> listV1 = new ArrayList<>();
                    // Converts each v2 item into the v1 Device model so the same row binder can
                    // show it. The equipment ID is set from the category ID, so in v2 mode the
                    // selection keys and Realm records are category IDs.
                    for (vn.com.cyretro.sisap.enties.devicev2.DeviceReponse item : deviceResponseV2.getPageData()) {
                        Device deviceItem = new Device();
                        deviceItem.setEquipmentID(item.getEquipmentCategoryID().toString());
                        deviceItem.setCategoryName(item.getEquipmentCategoryName());
                        deviceItem.setCategoryTypeName(item.getCategoryTypeName());
                        deviceItem.setEquipmentCategoryCode(item.getEquipmentCategoryCode());
                        deviceItem.setEquipmentCategoryID(item.getEquipmentCategoryID());
                        deviceItem.setEquipmentCategoryName(item.getEquipmentCategoryName());
                        deviceItem.setCategoryType(item.getCategoryType());
                        if (isDeviceV2) {
                            deviceItem.setCategoryRest(item.getQuantityAvailableForOrder());
                        } else {
                            deviceItem.setCategoryRest(item.getNumberInAvailable());
                        }
                        deviceItem.setNumberInAvailable(item.getNumberInAvailable());
                        deviceItem.setNumberInUse(item.getNumberInUse());
                        deviceItem.setQuantityAvailableForOrder(item.getQuantityAvailableForOrder());
                        deviceItem.setQuantityRegistration(item.getQuantityRegistration());
                        deviceItem.setNumberOfDamage(item.getNumberOfDamage());
                        deviceItem.setNumberOfLost(item.getNumberOfLost());
                        deviceItem.setQuantityRegistration(item.getQuantityRegistration());
                        deviceItem.setUnit(item.getUnitName());
                        deviceItem.setUnitID(item.getUnitID());
                        deviceItem.setGradeApply(item.getGradeApply());
                        // When the server sends no subject ID, the Device keeps its own default
                        // subject ID.
                        if (item.getSubjectID() != null)
                            deviceItem.setSubjectID(item.getSubjectID());
                        deviceItem.setSubjectName(item.getSubjectName());
                        // Marks the row as built from the v2 response.
                        deviceItem.setV2(true);
                        listV1.add(deviceItem);
                    }
                    for (Map.Entry<String, Device> item : selectedDevices.entrySet()) {
                        for (int i = 0; i < listV1.size(); i++) {
                            Device deviceBE = listV1.get(i);
                            if (deviceBE.getEquipmentID().equals(item.getKey())) {
                                deviceBE.setNumberOfEquipment(item.getValue().getNumberOfEquipment());
                            }
                        }
                    }
                    setPageLimit(deviceResponseV2.getTotalCount());
                    this.items.addAll(listV1);
                }

            }

            // Runs even when the response parsed to null, so the list redraws with whatever rows
            // it already has.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public Observable<ServiceResult> requestData(int take, int skip, String keyword) {
        requestParam.setSort("");
        requestParam.setSkip(skip);
        requestParam.setTake(take);
        requestParam.setKeyword(keyword);
        requestParam.setSubjectID(this.subjectID);
        requestParam.setGradeID(this.gradeID);
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        if (!isDeviceV2) {
            return SisapApiService.getInstance().getCategoryListFromSubject(requestParam, companyCode);
        } else {
            return SisapApiService.getInstance().getCategoryPagingFromSubject(requestParam, companyCode);
        }
    }

    @Override
    public OtherTeacherPresenter createPresenter() {
        return new OtherTeacherPresenter(this);
    }

    /**
     * Thiết lập spinner môn học
     */
    public final void setupSubjectSpinner() {
        // Builds the subject filter list: a copy of the SubjectCategory extra, "all" at index 0, a
        // preselection by SubjectNameSelect, then a reorder. The teacher's main subjects move to
        // the front, or, when the teacher has none, the shared-use subject does. It then binds the
        // list to the spinner.
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                // The list from the intent extras is copied before the "all" entry is added, so
                // running this again does not add a second one. The grade filter calls this again
                // when switching back to subject.
                List<SubjectClassTeacher> extraSubjects = (List<SubjectClassTeacher>) getIntent().getExtras().get("SubjectCategory");
                subjectCategories = extraSubjects != null ? new ArrayList<>(extraSubjects) : null;
                String subjectNameSelect = getIntent().getExtras().getString("SubjectNameSelect");
                TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();

                if (subjectCategories == null) {
                    subjectCategories = new ArrayList<>();
                }
                List<SubjectClassTeacher> listMainSubjects = new ArrayList<>();
                // The teacher's main subjects are stored on the account as a JSON array and parsed
                // with Gson.
                if (teacherLinkAccount != null && !MISACommon.isNullOrEmpty(teacherLinkAccount.getListSubjectName())) {
                    Type type = new TypeToken<List<SubjectClassTeacher>>() {
                    }.getType();
                    listMainSubjects = GsonHelper.getInstance().fromJson(teacherLinkAccount.getListSubjectName(), type);
                }
                SubjectClassTeacher subjectClassTeacher = new SubjectClassTeacher();

                subjectClassTeacher.setSubjectID(-1);
                subjectClassTeacher.setSubjectName(getString(R.string.title_all));
                subjectCategories.add(0, subjectClassTeacher);

                if (subjectCategories != null && subjectCategories.size() > 0) {
                    boolean isCheckSubjectSelected = false;
                    // Matches by display name and takes the first match. The match is checked
                    // before reordering, so the position is found again below.
                    if (!MISACommon.isNullOrEmpty(subjectNameSelect)) {
                        for (int i = 0; i < subjectCategories.size(); i++) {
                            if (subjectCategories.get(i).getSubjectName().equals(subjectNameSelect)) {
                                subjectID = subjectCategories.get(i).getSubjectID();
                                spinner.setText(subjectCategories.get(i).getSubjectName());
                                spinner.setPositionSelected(i);
                                isCheckSubjectSelected = true;
                                break;
                            }
                        }
                    }
                    // check môn học của teacher
                    if (listMainSubjects != null && listMainSubjects.size() > 0) {
                        // so sánh danh sách môn học và đưa môn học chính lên đầu list
                        for (int i = 0; i < listMainSubjects.size(); i++) {
                            // Each main subject found is moved to index listMainSubjects.size().
                            // For example, with [All, A, B, Math] and one main subject, Math, it
                            // is removed at index 3 and inserted at 1, giving [All, Math, A, B].
                            for (int j = 0; j < subjectCategories.size(); j++) {
                                if (listMainSubjects.get(i).getSubjectID() == subjectCategories.get(j).getSubjectID()) {
                                    SubjectClassTeacher subjectTeacher = new SubjectClassTeacher();
                                    subjectTeacher = subjectCategories.get(j);
                                    subjectCategories.remove(subjectCategories.get(j));
                                    subjectCategories.add(listMainSubjects.size(), subjectTeacher);
                                }
                            }
                        }
                    } else {
                        // nếu không phải teacher môn học, đưa dùng chung lên đầu tiên
                        for (int j = 0; j < subjectCategories.size(); j++) {
                            // Both names are compared without Vietnamese diacritics and with
                            // contains, so any subject whose name includes the shared-use label
                            // matches. The match is moved to index 1, just after "all".
                            if (MISACommon.removeVietnameseSign(subjectCategories.get(j).getSubjectName()).contains(MISACommon.removeVietnameseSign("D\u00f9ng chung"))) {
                                SubjectClassTeacher subjectTeacher = new SubjectClassTeacher();
                                subjectTeacher = subjectCategories.get(j);
                                subjectCategories.remove(subjectCategories.get(j));
                                subjectCategories.add(1, subjectTeacher);
                            }
                        }
                    }
                    // nếu chưa chọn môn học nào còn lại sẽ chọn mặc định 0
                    if (!isCheckSubjectSelected) {
                        // With no preselection, index 0 is used, which is normally "all" with ID
                        // -1.
                        subjectID = subjectCategories.get(0).getSubjectID();
                        spinner.setText(subjectCategories.get(0).getSubjectName());
                    } else {
                        // The reorder may have moved the preselected subject, so its spinner
                        // position is found again by ID.
                        for (int i = 0; i < subjectCategories.size(); i++) {
                            if (subjectCategories.get(i).getSubjectID() == subjectID) {
                                spinner.setPositionSelected(i);
                                break;
                            }
                        }
                    }
                    // gắn môn học vào view
                    spinner.bindItems(subjectCategories, new MISASpinner.SpinnerListener<SubjectClassTeacher>() {
                        @Override
                        public String toDisplayText(SubjectClassTeacher item) {
                            return item.getSubjectName();
                        }

                        // Choosing a subject updates subjectID and calls loadData(false), so the
                        // next requestData carries the new subject filter.
                        @Override
                        public void onItemSelected(SubjectClassTeacher item, int index) {
                            spinner.setText(item.getSubjectName());
                            spinner.setPositionSelected(index);
                            subjectID = item.getSubjectID();
                            loadData(false);
                        }
                    });
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Binds the views, registers for EventBus and wires the listeners. It then builds the
     * filter-type spinner with two entries: type 0 filters by subject and type 1 by grade. The
     * subject spinner is filled before the filter spinner's listener is attached.
     */
    @Override
    public void setupToolbar() {
        try {
            // This must run before any @Bind field is used, here or in setupAdapterListeners.
            ButterKnife.bind(this);
            // Paired with the unregister call in onDestroy. While registered, onEvent receives
            // DeviceReponse posts.
            EventBus.getDefault().register(this);
            initToolbar();
            setupListeners();

            // thiết lập danh sách spinner gồm môn học và khối lớp
            List<ItemFilter> listItemFilter = new ArrayList<>();
            listItemFilter.add(new ItemFilter(getString(R.string.subject), 0));
            listItemFilter.add(new ItemFilter(getString(R.string.grade_class), 1));
            // cập nhật giá trị môn học lên view
            spinnerGradeView.setText(listItemFilter.get(0).getName());
            spinnerGradeView.setPositionSelected(0);
            // thiết lập view mặc định
            setupSubjectSpinner();
            spinnerGradeView.bindItems(listItemFilter, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int index) {
                    spinnerGradeView.setText(item.getName());
                    spinnerGradeView.setPositionSelected(index);
                    // Grade mode relies on showSubjectClasses having filled subjectClassTeachers,
                    // and reads its index 0, the "all" grade. The subject filter is reset to -1,
                    // so only the grade filters the list. The second spinner is then rebound to
                    // the grade list.
                    if (item.getType() == 1) {
                        spinner.setText(subjectClassTeachers.get(0).getSubjectName());
                        spinner.setPositionSelected(0);
                        // thay đổi giá trị khối lớp
                        gradeID = subjectClassTeachers.get(0).getSubjectID();
                        subjectID = -1;
                        loadData(false);
                        spinner.bindItems(subjectClassTeachers, new MISASpinner.SpinnerListener<SubjectClassTeacher>() {
                            @Override
                            public String toDisplayText(SubjectClassTeacher item) {
                                return item.getSubjectName();
                            }

                            @Override
                            public void onItemSelected(SubjectClassTeacher item, int index) {
                                spinner.setText(item.getSubjectName());
                                spinner.setPositionSelected(index);
                                // In grade mode, the item's subject ID field holds the grade ID.
                                gradeID = item.getSubjectID();
                                loadData(false);
                            }
                        });
                    } else {
                        // Going back to subject mode clears the grade filter and rebuilds the
                        // subject list from the extras. Because setupSubjectSpinner copies the
                        // extra before adding "all", the list gets exactly one "all" entry.
                        gradeID = -1;
                        setupSubjectSpinner();
                        loadData(false);
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Wires the three bar buttons and the search box. Any error while wiring is only printed to
     * the log.
     */
    public final void setupListeners() {
        try {
            llMoreDeviceEducation.setOnClickListener((v) -> onMoreDeviceClick(v));
            tvDone.setOnClickListener((v) -> onDoneClick(v));
            llSelectDeviceEducation.setOnClickListener((v) -> onSelectDeviceEducationClick(v));
            edSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(final CharSequence s, int start, int before, int count) {
                    // tải lại dữ liệu theo từ khóa sau 500ms
                    new Handler().postDelayed(() -> {
                        keyword = MISACommon.removeVietnameseSign(s.toString());
                        loadData(false);
                    }, 500);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the current selection to Realm before opening MoreDeviceActivity. When the user comes
     * back, onResume rebuilds the selection from Realm. With nothing selected, only a warning is
     * shown.
     */
    private void onMoreDeviceClick(View v) {
        MISACommon.disableView(v);
        if (selectedDevices.size() > 0) {
            getSelectedDeviceList();
            Intent intent = new Intent(this, MoreDeviceActivity.class);
            startActivity(intent);
        } else {
            // Hiển thị thông báo không có thiết bị được chọn
            MISACommon.showToastWarning(this, getString(R.string.no_list_device));
        }
    }

    /**
     * In Edit mode, the selection is posted as a DeviceEditReponse without being saved to Realm.
     * Otherwise it is saved through getSelectedDeviceList and posted as a DeviceReponse, which
     * this activity also receives in onEvent. The screen then finishes.
     */
    private void onDoneClick(View v) {
        if (selectedDevices.size() > 0) {
            if (borrowType == CommonEnum.TypeBorrowed.Edit.getValue()) {
                EventBus.getDefault().post(new DeviceEditReponse(new ArrayList<Device>(selectedDevices.values())));
            } else {
                EventBus.getDefault().post(new DeviceReponse(getSelectedDeviceList()));
            }
            finish();
        } else {
            MISACommon.showToastWarning(this, getString(R.string.no_list_device));
        }
    }

    /**
     * Does the same as onDoneClick, for the select bar that is shown when KEY_CHECK_DEVICE_NEW is
     * set.
     */
    private void onSelectDeviceEducationClick(View v) {
        if (selectedDevices.size() > 0) {
            if (borrowType == CommonEnum.TypeBorrowed.Edit.getValue()) {
                EventBus.getDefault().post(new DeviceEditReponse(new ArrayList<Device>(selectedDevices.values())));
            } else {
                EventBus.getDefault().post(new DeviceReponse(getSelectedDeviceList()));
            }
            finish();
        } else {
            MISACommon.showToastWarning(this, getString(R.string.no_list_device));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNumberChanged(Device item) {
        selectedDevices.put(item.getEquipmentID(), item);
        updateSelectedCount();
    }

    /**
     * Lấy và lưu danh sách thiết bị đã chọn
     */
    public final ArrayList<Device> getSelectedDeviceList() {
        // The values are copied into a new list before saving, so later map changes do not alter
        // the returned list. The same list is posted in the non-edit confirm path.
        ArrayList<Device> data = new ArrayList<>(selectedDevices.values());
        RealmController.getInstance().saveDevices(data);
        return data;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNumberCleared(Device item) {
        // The device is also deleted from Realm. Otherwise the next onResume sync would bring it
        // back.
        selectedDevices.remove(item.getEquipmentID());
        RealmController.getInstance().deleteDevice(item);
        updateSelectedCount();
    }

    public final void updateSelectedCount() {
        // Both badges show the same count and are hidden when it is 0.
        tvNumberDevice.setText(String.valueOf(selectedDevices.size()));
        tvNumberSelectDevice.setText(String.valueOf(selectedDevices.size()));
        if (selectedDevices.size() < 1) {
            tvNumberDevice.setVisibility(View.GONE);
            tvNumberSelectDevice.setVisibility(View.GONE);
        } else {
            tvNumberDevice.setVisibility(View.VISIBLE);
            tvNumberSelectDevice.setVisibility(View.VISIBLE);
        }
    }

    public final void initToolbar() {
        try {
            // The toolbar has no @Bind annotation, so it is looked up here.
            toolbar = (CustomToolbar) findViewById(R.id.toolbar);
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
            toolbar.setTitleColor(this, R.color.colorWhite);
            toolbar.setBackground(0);
            toolbar.setTitle(getResources().getString(R.string.device_education));
            MISACommon.setFullStatusBar(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, ending the registration made in setupToolbar.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Đóng màn hình khi nhận được danh sách thiết bị đã chọn
     *
     * @param deviceResponse Dữ liệu trả về sau khi chọn
     */
    @Subscribe
    public void onEvent(DeviceReponse deviceResponse) {
        // Runs for any DeviceReponse posted on the default bus while registered, including the one
        // this screen posts when the user confirms.
        try {
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (isShowDevice) {
                // cập nhật lại số lượng thiết bị đã chọn từ dữ liệu đã lưu
                List<Device> listDeviceNew = RealmController.getInstance().getDevices();
                for (int i = 0; i < items.size(); i++) {
                    // Rows that are not a Device, such as shimmer placeholders, are skipped.
                    if (!(items.get(i) instanceof Device)) {
                        continue;
                    }
                    Device device = (Device) items.get(i);
                    boolean isCheckExit = false;
                    for (Device deviceNew : listDeviceNew) {
                        if (device.getEquipmentID().equals(deviceNew.getEquipmentID())) {
                            // The row object is replaced by the Realm instance, so the row shows
                            // the saved quantity and fields.
                            items.set(i, deviceNew);
                            isCheckExit = true;
                            break;
                        }
                    }
                    if (!isCheckExit) {
                        device.setNumberOfEquipment(0);
                        items.set(i, device);
                    }
                }
                selectedDevices.clear();
                for (Device deviceNew : listDeviceNew) {
                    selectedDevices.put(deviceNew.getEquipmentID(), deviceNew);
                }
                updateSelectedCount();
                adapter.notifyDataSetChanged();
            }
            isShowDevice = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLessons(List<LessonOfPractice> lessonOfPractices) {
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void showSubjectClasses(ArrayList<SubjectClassTeacher> subjectClasses) {
        // Keeps the presenter's list itself and inserts an "all" grade with ID -1 at index 0,
        // which the grade filter reads first.
        this.subjectClassTeachers = subjectClasses;
        SubjectClassTeacher subjectClassTeacher = new SubjectClassTeacher();
        subjectClassTeacher.setSubjectName(this.getString(R.string.title_all));
        subjectClassTeacher.setSubjectID(-1);
        this.subjectClassTeachers.add(0, subjectClassTeacher);
    }

    /**
     * Asks the presenter for the grade list for a school year. getEQV2SchoolYear is used unless it
     * is 0, in which case the general school year is used. A missing account or presenter ends in
     * a logged error, and grade mode then has no list.
     */
    public final void requestClassRooms() {
        try {
            TeacherLinkAccount accountTeacher = MISACommon.getTeacherLinkAccountObject();
            GetClassRoomParam getClassRoomParam = new GetClassRoomParam();
            getClassRoomParam.setSchoolYear(accountTeacher.getEQV2SchoolYear() != 0 ? accountTeacher.getEQV2SchoolYear() : accountTeacher.getSchoolYear());
            if (presenter != null) {
                presenter.loadClassRooms(getClassRoomParam);
            } else {
                Log.e("DeviceEducation", "mPresenter is null, cannot call getGradeRooms");
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DeviceEducationActivity getRoomClass");
        }
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Device rows are drawn by ItemDeviceEducationBinder with this activity as their quantity
        // listener. Placeholder rows are drawn by the shimmer adapter.
        adapter.register(Device.class, new ItemDeviceEducationBinder(this, this));
        adapter.register(ShimmerPlaceholder.class, new ShimmerNotificationAdapter());
    }

    @Override
    public void hideLoadingState() {
        // Shows the no-data panel. The message is chosen by the cached device-teacher role flag.
        this.lnNoData.setVisibility(View.VISIBLE);
        Boolean isCheckRole = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER");
        if (isCheckRole) {
            this.tvNoData.setText(this.getString(R.string.no_data_teacher_borrow_device_v2));
        } else {
            this.tvNoData.setText(this.getString(R.string.no_data_teacher_borrow_device));
        }
    }

    @Override
    public void showSuggestedDevices(List<SuggestDevice> suggestDeviceList) {

    }

    @Override
    public void showEmployees(ArrayList<Employee> listEmployee) {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Rows are laid out in a single vertical list.
        return new LinearLayoutManager(this);
    }


    @Override
    public Object createLoadingItem() {
        // The base class shows this placeholder as the loading row while a page is fetched.
        return new ShimmerPlaceholder();
    }

    @Override
    public void showEmptyView() {

    }
}
