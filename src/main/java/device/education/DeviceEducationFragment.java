/*
 * Lists education devices page by page for a chosen subject, grade and keyword, lets the teacher
 * enter a quantity per device, and hands the chosen set on to other screens. requestData fills one
 * shared paging parameter and calls one of two endpoints depending on useV2Api. processData parses
 * the page with the matching model, copies quantities from selectedDevices onto matching rows, and
 * appends the rows to items. selectedDevices is seeded once from the Realm cache and then kept up
 * to date by the row binder's callbacks. The done, select and more buttons either post the
 * selection over EventBus or save it to Realm and open another activity.
 */
package device.education;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.google.gson.reflect.TypeToken;
import me.drakeet.multitype.MultiTypeAdapter;
import io.reactivex.Observable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.notification.adapters.ShimmerNotificationAdapter;
import shimmer.ShimmerPlaceholder;
import db.RealmController;
import app.base.PagedListFragment;
import app.api.SisapApiService;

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
import vn.com.cyretro.sisap.enties.reponse.DeviceBorrowedLongTermResponse;
import vn.com.cyretro.sisap.enties.reponse.DeviceEditReponse;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.enties.reponse.EventFinish;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.itembinder.ItemDeviceEducationBinder;
import vn.com.cyretro.sisap.view.teacher.common.device.moredevice.MoreDeviceActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Implements LessonDataView to receive presenter results, and DeviceNumberListener so each device
 * row reports quantity edits back to this fragment.
 */
public class DeviceEducationFragment extends PagedListFragment<OtherTeacherPresenter, ServiceResult> implements LessonDataView,
        ItemDeviceEducationBinder.DeviceNumberListener {
    public LinearLayout selectDeviceEducationLayout;
    public LinearLayout selectDeviceLayout;
    public LinearLayout moreDeviceLayout;
    public TextView numberSelectDeviceText;
    public TextView noDataText;
    public TextView moreDeviceText;
    public TextView doneText;
    public TextView numberDeviceText;
    public List<SubjectClassTeacher> subjects;
    public List<SubjectClassTeacher> subjectClassTeachers;
    public String selectedSubjectName;
    public int borrowType;
    public RecyclerView dataRecyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View statusBarHeightView;
    public MISASpinner subjectSpinner;
    public MISASpinner gradeSpinner;
    public EditText searchEditText;
    public LinearLayout noDataLayout;
    public LinearLayout moreDeviceEducationLayout;
    /**
     * Keyed by equipment ID and holds the last Device reported for each ID, so its size is the
     * selected-device count shown in the counters and its values are what gets posted or saved.
     */
    public final Map<String, Device> selectedDevices = new HashMap<>();
    /**
     * -1 is the starting value and also the ID given to the "all" entry that showSubjectClasses
     * inserts.
     */
    public int selectedSubjectId = -1;
    public int selectedGradeId = -1;
    /**
     * A single instance is reused by every request; requestData overwrites all of its fields each
     * time, so no filter from an earlier page carries over.
     */
    public final GetCategoryPagingFromSubjectParameter categoryPagingParameter = new GetCategoryPagingFromSubjectParameter();
    /**
     * While false, the next syncDevicesWithCache call only sets it to true and changes no rows.
     */
    public boolean isDataLoaded = false;
    public boolean useV2Api = false;
    public boolean isSelectDeviceMode = false;
    public boolean isLongTermBorrow = false;
    /**
     * Set after the first parsed page, so the Realm cache is merged into selectedDevices at most
     * once per fragment instance.
     */
    private boolean isCacheMerged = false;

    @Override
    public Observable<ServiceResult> requestData(int take, int skip, String keyword) {
        // The keyword, subject and grade come from fields that the spinners and the search box
        // change before they call loadData.
        categoryPagingParameter.setSort("");
        categoryPagingParameter.setSkip(skip);
        categoryPagingParameter.setTake(take);
        categoryPagingParameter.setKeyword(keyword);
        categoryPagingParameter.setSubjectID(selectedSubjectId);
        categoryPagingParameter.setGradeID(selectedGradeId);
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        // useV2Api selects both the endpoint here and the parser in processData, so the two must
        // stay paired.
        if (!useV2Api)
            return SisapApiService.getInstance().getCategoryListFromSubject(categoryPagingParameter, companyCode);
        else
            return SisapApiService.getInstance().getCategoryPagingFromSubject(categoryPagingParameter, companyCode);
    }

    @Override
    public void processData(ServiceResult data) {
        try {
            if (!useV2Api) {
                // The v1 payload maps directly onto Device objects, so no field-by-field
                // conversion is needed here.
                DeviceReponse deviceReponse = GsonHelper.getGson().fromJson(data.getData(),
                        DeviceReponse.class);
                noDataLayout.setVisibility(View.GONE);
                // Cached devices are merged into selectedDevices once, before the first page is applied.
                // Because of this, selections saved earlier survive a reload, and a duplicate
                // equipment ID keeps the cached entry.
                List<Device> listCategories = RealmController.getInstance().getDevices();
                if (listCategories != null && !isCacheMerged) {
                    for (Device item : listCategories) {
                        selectedDevices.put(item.getEquipmentID(), item);
                    }
                }
                // Set even when the cache returned null, so devices cached after this point are
                // not merged here; syncDevicesWithCache re-reads the cache for already shown rows.
                isCacheMerged = true;

                if (deviceReponse != null) {
                    // Each selected entry is checked against every row on the page. For example,
                    // if "A" maps to quantity 3 and the page holds device A with 0, that row is
                    // shown with 3.
                    for (Map.Entry<String, Device> item : selectedDevices.entrySet()
                    ) {
                        for (int i = 0; i < deviceReponse.getData().size(); i++) {
                            Device deviceData = deviceReponse.getData().get(i);
                            if (deviceData.getEquipmentID().equals(item.getKey())) {
                                deviceData.setNumberOfEquipment(item.getValue().getNumberOfEquipment());
                            }
                        }
                    }
                    // The server's total count goes to setMaxCount before the rows are appended.
                    setMaxCount(deviceReponse.getTotalCount());
                    items.addAll(deviceReponse.getData()
                    );
                }
            } else {
                // v2 rows are copied field by field into Device, so the same binder and the same
                // selection map serve both API versions.
                DeviceReponseDataV2 deviceReponseDataV2 = GsonHelper.getGson().fromJson(data.getData(), DeviceReponseDataV2.class);
                noDataLayout.setVisibility(View.GONE);
                List<Device> listCategories = RealmController.getInstance().getDevices();
                if (listCategories != null && listCategories.size() > 0 && !isCacheMerged) {
                    for (Device item : listCategories) {
                        selectedDevices.put(item.getEquipmentID(), item);
                    }
                }
                isCacheMerged = true;

                if (deviceReponseDataV2 != null) {
                    List<Device> deviceList = new ArrayList<>();
                    if (deviceReponseDataV2.getPageData() != null && deviceReponseDataV2.getPageData().size() > 0) {
                        for (vn.com.cyretro.sisap.enties.devicev2.DeviceReponse deviceDataV2 : deviceReponseDataV2.getPageData()
                        ) {
                            Device device = new Device();
                            // The category ID, turned into a string, becomes the equipment ID that
                            // selectedDevices and the overlay loop match on.
                            if (deviceDataV2.getEquipmentCategoryID() != null)
                                device.setEquipmentID(deviceDataV2.getEquipmentCategoryID().toString());
                            device.setCategoryName(deviceDataV2.getEquipmentCategoryName());
                            device.setCategoryTypeName(deviceDataV2.getCategoryTypeName());
                            device.setEquipmentCategoryCode(deviceDataV2.getEquipmentCategoryCode());
                            device.setEquipmentCategoryID(deviceDataV2.getEquipmentCategoryID());
                            device.setEquipmentCategoryName(deviceDataV2.getEquipmentCategoryName());
                            device.setGradeApply(deviceDataV2.getGradeApply());
                            if (deviceDataV2.getCategoryType() != null)
                                device.setCategoryType(deviceDataV2.getCategoryType());
                            if (useV2Api) {
                                // Null or negative quantities become 0. For example, -2 gives a
                                // rest of 0 and 5 gives 5.
                                if (deviceDataV2.getQuantityAvailableForOrder() != null && deviceDataV2.getQuantityAvailableForOrder() >= 0) {
                                    device.setCategoryRest(deviceDataV2.getQuantityAvailableForOrder());
                                } else {
                                    device.setCategoryRest(0);
                                }
                            } else {
                                if (deviceDataV2.getNumberInAvailable() != null)
                                    device.setCategoryRest(deviceDataV2.getNumberInAvailable());
                            }
                            // These null checks keep the Device's default values when the server
                            // omits a count, instead of unboxing a null Integer.
                            if (deviceDataV2.getNumberInAvailable() != null)
                                device.setNumberInAvailable(deviceDataV2.getNumberInAvailable());
                            if (deviceDataV2.getNumberInUse() != null)
                                device.setNumberInUse(deviceDataV2.getNumberInUse());
                            if (deviceDataV2.getQuantityAvailableForOrder() != null)
                                device.setQuantityAvailableForOrder(deviceDataV2.getQuantityAvailableForOrder());
                            if (deviceDataV2.getQuantityRegistration() != null)
                                device.setQuantityRegistration(deviceDataV2.getQuantityRegistration());
                            if (deviceDataV2.getNumberOfDamage() != null)
                                device.setNumberOfDamage(deviceDataV2.getNumberOfDamage());
                            if (deviceDataV2.getNumberOfLost() != null)
                                device.setNumberOfLost(deviceDataV2.getNumberOfLost());
                            if (deviceDataV2.getUnitID() != null)
                                device.setUnitID(deviceDataV2.getUnitID());
                            device.setQuantityRegistration(deviceDataV2.getQuantityRegistration());
                            device.setUnit(deviceDataV2.getUnitName());
                            if (deviceDataV2.getSubjectID() != null)
                                device.setSubjectID(deviceDataV2.getSubjectID());
                            device.setSubjectName(deviceDataV2.getSubjectName());
                            // Marks the Device as built from the v2 model.
                            device.setV2(true);
                            deviceList.add(device);
                        }
                    }
                    // Same quantity overlay as in the v1 branch, applied to the converted list.
                    for (Map.Entry<String, Device> item : selectedDevices.entrySet()
                    ) {
                        for (int i = 0; i < deviceList.size(); i++) {
                            Device deviceData = deviceList.get(i);
                            if (deviceData.getEquipmentID().equals(item.getKey())) {
                                deviceData.setNumberOfEquipment(item.getValue().getNumberOfEquipment());
                            }
                        }
                    }
                    // Unlike v1, the total count here is a boxed value and is applied only when
                    // present.
                    if (deviceReponseDataV2.getTotalCount() != null) {
                        setMaxCount(deviceReponseDataV2.getTotalCount());
                    }
                    items.addAll(deviceList
                    );
                }
            }
            // One notify covers both branches. Any exception while parsing goes to
            // handleException, and the page is not appended.
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showEmptyView2() {
        // If either cached flag is true, the v2 wording is used. The empty layout is shown whether
        // or not the text could be set.
        boolean isCheckDevice = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER");
        boolean isOrderAndReturn = MISACache.getInstance().getBooleanValue("KEY_IsOrderAndReturn");
        if (isCheckDevice || isOrderAndReturn) {
            // getString needs an attached context, so the text is left unchanged when the fragment
            // is detached.
            if (getContext() != null)
                this.noDataText.setText(getString(R.string.no_data_teacher_borrow_device_v2));
        } else {
            if (getContext() != null)
                this.noDataText.setText(getString(R.string.no_data_teacher_borrow_device));
        }
        this.noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public OtherTeacherPresenter createPresenter() {
        return new OtherTeacherPresenter(this);
    }

    @Override
    public void showLessons(List<LessonOfPractice> data) {
    }

    @Override
    public void showSubjectClasses(ArrayList<SubjectClassTeacher> subjectClasses) {
        // Keeps the list that the presenter passed in and inserts an "all" entry with ID -1 at
        // index 0. The grade option of the filter spinner relies on that index-0 entry.
        this.subjectClassTeachers = subjectClasses;
        SubjectClassTeacher subjectClassTeacher = new SubjectClassTeacher();
        subjectClassTeacher.setSubjectName(getString(R.string.title_all));
        subjectClassTeacher.setSubjectID(-1);
        this.subjectClassTeachers.add(0, subjectClassTeacher);
    }

    @Override
    public void showSuggestedDevices(List<SuggestDevice> data) {
    }

    @Override
    public void showEmployees(ArrayList<Employee> data) {
    }

    @Override
    public void showEmptyView() {
    }

    public final void loadClassRooms() {
        TeacherLinkAccount teacherLinkAccountObject = MISACommon.getTeacherLinkAccountObject();
        // The EQV2 school year is preferred; a value of 0 means it is unset, so the account's
        // plain school year is used instead.
        int schoolYear = teacherLinkAccountObject.getEQV2SchoolYear() != 0 ? teacherLinkAccountObject.getEQV2SchoolYear() : teacherLinkAccountObject.getSchoolYear();
        presenter.loadClassRooms(new GetClassRoomParam(schoolYear));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_device_education;
    }

    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void afterViewCreated() {
        try {
            // Which bottom bar is visible depends on isSelectDeviceMode, so setSelectDeviceMode
            // must be called before the view is built to take effect.
            if (isSelectDeviceMode) {
                selectDeviceLayout.setVisibility(View.VISIBLE);
                moreDeviceLayout.setVisibility(View.GONE);
            } else {
                selectDeviceLayout.setVisibility(View.GONE);
                moreDeviceLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNumberChanged(Device data) {
        // Putting under the same ID replaces the earlier entry, so repeated edits of one device
        // keep a single entry that carries the latest quantity.
        selectedDevices.put(data.getEquipmentID(), data);
        updateSelectedCount();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNumberCleared(Device data) {
        // Removing an ID that is not present leaves the map unchanged, but the counters are still
        // refreshed.
        selectedDevices.remove(data.getEquipmentID());
        updateSelectedCount();
    }

    @Override
    public Object createLoadingItem() {
        return new ShimmerPlaceholder();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * On each call after the first, every shown row is replaced by the cached Device with the same
     * equipment ID, or has its quantity set to 0 when none is cached. selectedDevices is not
     * touched. Every element of items must be a Device, because any other element makes the cast
     * throw; the exception is printed and the remaining rows are skipped.
     */
    public void syncDevicesWithCache() {
        try {
            if (isDataLoaded) {
                List<Device> listCategories = RealmController.getInstance().getDevices();
                for (int i = 0; i < items.size(); i++) {
                    Device itemDevice = (Device) items.get(i);
                    boolean isChecked = false;
                    for (Device item : listCategories) {
                        if (itemDevice.getEquipmentID().equals(item.getEquipmentID())) {
                            items.set(i, item);
                            isChecked = true;
                            break;
                        }
                    }
                    if (!isChecked) {
                        itemDevice.setNumberOfEquipment(0);
                        items.set(i, itemDevice);
                    }
                }
                this.adapter.notifyDataSetChanged();
            }
            // Set on every successful pass, so the first call only arms the sync for later calls.
            isDataLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openMoreDevice(View v) {
        MISACommon.disableView(v);
        // The selection is saved to Realm through getSelectedDeviceList before MoreDeviceActivity
        // starts, and the returned list is not used. With nothing selected, a warning toast is
        // shown instead.
        if (selectedDevices.size() > 0) {
            getSelectedDeviceList();
            Intent intent = new Intent(getActivity(), MoreDeviceActivity.class);
            startActivity(intent);
        } else {
            if (getContext() != null)
                MISACommon.showToastWarning(getActivity(), getContext().getString(R.string.no_list_device));
        }
    }

    private void onDoneClick(View v) {
        if (selectedDevices.size() > 0) {
            // In Edit mode a copy of the selection is posted without being saved to Realm. Other
            // modes save it and post either a long-term or a normal borrow response. EventFinish
            // is posted in every case where something is selected.
            if (borrowType == CommonEnum.TypeBorrowed.Edit.getValue()) {
                EventBus.getDefault().post(new DeviceEditReponse(new ArrayList<>(selectedDevices.values())));
            } else {
                if (isLongTermBorrow)
                    EventBus.getDefault().post(new DeviceBorrowedLongTermResponse(getSelectedDeviceList()));
                else
                    EventBus.getDefault().post(new DeviceReponse(getSelectedDeviceList()));
            }
            EventBus.getDefault().post(new EventFinish());
        } else {
            if (getContext() != null)
                MISACommon.showToastWarning(getActivity(), getString(R.string.no_list_device));
        }
    }

    private void onSelectDeviceEducationClick(View v) {
        if (selectedDevices.size() > 0) {
            // Same flow as onDoneClick, wired to the select-device bar instead of the done text.
            if (borrowType == CommonEnum.TypeBorrowed.Edit.getValue()) {
                EventBus.getDefault().post(new DeviceEditReponse(new ArrayList<>(selectedDevices.values())));
            } else {
                if (isLongTermBorrow)
                    EventBus.getDefault().post(new DeviceBorrowedLongTermResponse(getSelectedDeviceList()));
                else
                    EventBus.getDefault().post(new DeviceReponse(getSelectedDeviceList()));
            }
            EventBus.getDefault().post(new EventFinish());
        } else {
            if (getContext() != null)
                MISACommon.showToastWarning(getActivity(), getString(R.string.no_list_device));
        }
    }

    public final ArrayList<Device> getSelectedDeviceList() {
        // The list is a snapshot of the map's values, so its order follows HashMap iteration
        // rather than the order of the shown rows.
        ArrayList<Device> deviceList = new ArrayList<>(selectedDevices.values());
        RealmController.getInstance().saveDevices(deviceList);
        return deviceList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated, which uses isRegistered so that a
        // recreated view does not register the fragment twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews() {
        try {
            if (getActivity() != null) {
                // Adds enough shimmer rows to fill the screen, which is the screen height minus
                // 150dp divided by the row dimension, rounded, plus one. For example, a 1920 px
                // screen with 150dp at 450 px and a 300 px row gives 1470/300 = 4.9, which rounds
                // to 5, so 6 placeholders are added.
                int size = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150))
                        / getResources().getDimension(R.dimen.shimmer_notification_width)) + 1;
                for (int i = 0; i < size; i++) {
                    items.add(new ShimmerPlaceholder());
                }
            }
            // Runs even when no activity is attached, in which case no placeholders were added.
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void setSubjects(List<SubjectClassTeacher> subjects) {
        this.subjects = subjects;
    }

    @Override
    public void setupContent(View v) {
        try {
            dataRecyclerView = (RecyclerView) v.findViewById(R.id.rvData);
            swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipe);
            moreDeviceText = (TextView) v.findViewById(R.id.tvMoreDevice);
            doneText = (TextView) v.findViewById(R.id.tvDone);
            moreDeviceLayout = (LinearLayout) v.findViewById(R.id.llMoreDevice);
            statusBarHeightView = v.findViewById(R.id.heightStatusBar);
            subjectSpinner = (MISASpinner) v.findViewById(R.id.spinner);
            gradeSpinner = (MISASpinner) v.findViewById(R.id.spinnerGrade);
            searchEditText = (EditText) v.findViewById(R.id.edSearch);
            numberDeviceText = (TextView) v.findViewById(R.id.tvNumberDevice);
            noDataLayout = (LinearLayout) v.findViewById(R.id.lnNoData);
            moreDeviceEducationLayout = (LinearLayout) v.findViewById(R.id.llMoreDeviceEducation);
            numberSelectDeviceText = (TextView) v.findViewById(R.id.tvNumberSelectDevice);
            noDataText = (TextView) v.findViewById(R.id.tvNoData);
            selectDeviceEducationLayout = (LinearLayout) v.findViewById(R.id.llSelectDeviceEducation);
            selectDeviceLayout = (LinearLayout) v.findViewById(R.id.llSelectDevice);
            // Listeners are attached only after the views above are found, because setupListeners
            // dereferences them.
            setupListeners();
            // Asks the presenter for class rooms once the views exist.
            loadClassRooms();
            // Two filter modes: type 0 filters by subject and type 1 by grade. The spinner starts
            // on the subject mode.
            List<ItemFilter> itemFilters = new ArrayList<>();
            itemFilters.add(new ItemFilter(getString(R.string.subject), 0));
            itemFilters.add(new ItemFilter(getString(R.string.grade_class), 1));
            gradeSpinner.setText(itemFilters.get(0).getName());
            gradeSpinner.setPositionSelected(0);
            setupSubjectSpinner();
            gradeSpinner.bindItems(itemFilters, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int index) {
                    gradeSpinner.setText(item.getName());
                    gradeSpinner.setPositionSelected(index);
                    // Grade mode rebinds the subject spinner to the list from showSubjectClasses
                    // and selects its "all" entry at index 0. That list must already have been
                    // delivered, because this listener runs outside the try block above. The
                    // entry's ID is stored as the grade ID, the subject filter is reset to -1, and
                    // data reloads.
                    if (item.getType() == 1) {
                        subjectSpinner.setText(getSubjectClassTeachers(DeviceEducationFragment.this).get(0).getSubjectName());
                        subjectSpinner.setPositionSelected(0);
                        setSelectedGradeId(DeviceEducationFragment.this,
                                getSubjectClassTeachers(DeviceEducationFragment.this).get(0).getSubjectID());
                        setSelectedSubjectId(DeviceEducationFragment.this,-1);
                        loadData(false);
                        subjectSpinner.bindItems(getSubjectClassTeachers(DeviceEducationFragment.this), new MISASpinner.SpinnerListener<SubjectClassTeacher>() {
                            @Override
                            public String toDisplayText(SubjectClassTeacher item) {
                                return item.getSubjectName();
                            }

                            @Override
                            public void onItemSelected(SubjectClassTeacher item, int position) {
                                subjectSpinner.setText(item.getSubjectName());
                                subjectSpinner.setPositionSelected(position);
                                // In grade mode a pick changes only the grade ID; the subject
                                // filter stays at -1.
                                setSelectedGradeId(DeviceEducationFragment.this, item.getSubjectID());
                                loadData(false);
                            }
                        });
                    } else {
                        // Switching back to subject mode clears the grade filter.
                        // setupSubjectSpinner then rebuilds the subject spinner and resets
                        // selectedSubjectId from the stored name or the first entry, and the
                        // reload uses those values.
                        setSelectedGradeId(DeviceEducationFragment.this,-1);
                        refreshSubjects(DeviceEducationFragment.this);
                        loadData(false);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Static helpers used by the anonymous spinner listeners. The setters return the value they
     * were given.
     */
    public static List<SubjectClassTeacher> getSubjectClassTeachers(DeviceEducationFragment fragment) {
        return fragment.subjectClassTeachers;
    }

    public static int setSelectedGradeId(DeviceEducationFragment fragment, int selectedGradeId) {
        fragment.selectedGradeId = selectedGradeId;
        return selectedGradeId;
    }

    public static void refreshSubjects(DeviceEducationFragment fragment) {
        fragment.setupSubjectSpinner();
    }

    public static int setSelectedSubjectId(DeviceEducationFragment fragment, int selectedSubjectId) {
        fragment.selectedSubjectId = selectedSubjectId;
        return selectedSubjectId;
    }

    public final void updateSelectedCount() {
        // Both counters show the selection size and are hidden when nothing is selected.
        numberDeviceText.setText(String.valueOf(selectedDevices.size()));
        numberSelectDeviceText.setText(String.valueOf(selectedDevices.size()));
        if (selectedDevices.size() < 1) {
            numberDeviceText.setVisibility(View.GONE);
            numberSelectDeviceText.setVisibility(View.GONE);
        } else {
            numberDeviceText.setVisibility(View.VISIBLE);
            numberSelectDeviceText.setVisibility(View.VISIBLE);
        }
    }

    public final void setupListeners() {
        try {
            moreDeviceEducationLayout.setOnClickListener(this::openMoreDevice);
            doneText.setOnClickListener(this::onDoneClick);
            selectDeviceEducationLayout.setOnClickListener(this::onSelectDeviceEducationClick);
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each text change schedules its own reload 500 ms later on a new Handler.
                    // Earlier posts are not cancelled, so several quick changes lead to several
                    // loads. The keyword is stored with Vietnamese diacritics removed.
                    new Handler().postDelayed(() -> {
                        keyword = MISACommon.removeVietnameseSign(s.toString());
                        loadData(false);
                    }, 500);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the subject spinner from subjects. It matches the preselected name, moves the
     * account's preferred subjects to the front, repositions entries that contain the phrase, and
     * binds the pick listener. If subjects is empty, the spinner is left unbound.
     */
    public final void setupSubjectSpinner() {
        try {
            if (subjects == null) {
                subjects = new ArrayList<>();
            }
            TeacherLinkAccount teacherLinkAccountObject = MISACommon.getTeacherLinkAccountObject();
            if (subjects == null) {
                subjects = new ArrayList<>();
            }
            List<SubjectClassTeacher> listSubject = new ArrayList<>();
            // The account's preferred subjects are stored as a JSON array and parsed with a
            // TypeToken so Gson yields a typed list.
            if (teacherLinkAccountObject != null && !MISACommon.isNullOrEmpty(teacherLinkAccountObject.getListSubjectName())) {
                Type type = new TypeToken<List<SubjectClassTeacher>>() {
                }.getType();
                listSubject = GsonHelper.getGson().fromJson(teacherLinkAccountObject.getListSubjectName(), type);
            }
            if (subjects.size() > 0) {
                boolean chkSetSubject = false;
                if (!MISACommon.isNullOrEmpty(selectedSubjectName)) {
                    // The position found here may shift once the list is reordered below, so the
                    // loop further down looks the ID up again.
                    for (int i = 0; i < subjects.size(); i++) {
                        if (subjects.get(i).getSubjectName().equals(selectedSubjectName)) {
                            selectedSubjectId = subjects.get(i).getSubjectID();
                            subjectSpinner.setText(subjects.get(i).getSubjectName());
                            subjectSpinner.setPositionSelected(i);
                            chkSetSubject = true;
                            break;
                        }
                    }
                }
                //sort môn theo list môn đã chọn ở đầu, còn lại xuống dưới
                if (listSubject != null && listSubject.size() > 0) {
                    // For each preferred subject, its match is removed and the preferred object is
                    // inserted at the front, so later preferences end up ahead of earlier ones.
                    // For example, preferred [Math, Physics] with [Art, Math, Physics] becomes
                    // [Math, Art, Physics], then [Physics, Math, Art].
                    for (int i = 0; i < listSubject.size(); i++) {
                        for (int j = 0; j < subjects.size(); j++) {
                            if (listSubject.get(i).getSubjectID() == subjects.get(j).getSubjectID()) {
                                subjects.remove(subjects.get(j));
                                subjects.add(0, listSubject.get(i));
                            }
                        }
                    }
                    // Entries whose diacritic-free name contains the phrase move to index
                    // min(preferred count, size), which places them right after the preferred
                    // block. For example, with 2 preferred subjects and 5 entries, they go to
                    // index 2.
                    for (int i = 0; i < subjects.size(); i++) {
                        if (MISACommon.removeVietnameseSign(subjects.get(i).getSubjectName()).contains(MISACommon.removeVietnameseSign("Dùng chung"))) {
                            SubjectClassTeacher subjectSub = new SubjectClassTeacher();
                            subjectSub = subjects.get(i);
                            subjects.remove(subjects.get(i));
                            subjects.add(Math.min(listSubject.size(), subjects.size()), subjectSub);
                        }
                    }
                } else {
                    // Without a preferred list, such entries move to index 1, or to index 0 when
                    // they were the only entry.
                    for (int i = 0; i < subjects.size(); i++) {
                        if (MISACommon.removeVietnameseSign(subjects.get(i).getSubjectName()).contains(MISACommon.removeVietnameseSign("Dùng chung"))) {
                            SubjectClassTeacher subjectSub = new SubjectClassTeacher();
                            subjectSub = subjects.get(i);
                            subjects.remove(subjects.get(i));
                            subjects.add(Math.min(1, subjects.size()), subjectSub);
                        }
                    }
                }
                // With no name match, the first entry after reordering sets the text and the
                // subject ID, but no position is set.
                if (!chkSetSubject) {
                    SubjectClassTeacher subjectByIndex = subjects.get(0);
                    selectedSubjectId = subjectByIndex.getSubjectID();
                    subjectSpinner.setText(subjectByIndex.getSubjectName());
                } else {
                    // Restores the spinner position by ID because the reordering above may have
                    // moved the matched subject.
                    for (int i = 0; i < subjects.size(); i++) {
                        if (subjects.get(i).getSubjectID() == selectedSubjectId) {
                            subjectSpinner.setPositionSelected(i);
                            break;
                        }
                    }
                }
                subjectSpinner.bindItems(subjects, new MISASpinner.SpinnerListener<SubjectClassTeacher>() {
                    @Override
                    public String toDisplayText(SubjectClassTeacher item) {
                        return item.getSubjectName();
                    }

                    @Override
                    public void onItemSelected(SubjectClassTeacher item, int position) {
                        subjectSpinner.setText(item.getSubjectName());
                        subjectSpinner.setPositionSelected(position);
                        // A subject pick changes only the subject ID; the grade ID is left as it
                        // was.
                        setSelectedSubjectId(DeviceEducationFragment.this, item.getSubjectID());
                        loadData(false);
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void bindAdapter(MultiTypeAdapter adapter) {
        // Two row types are registered: Device rows, which report quantity changes back through
        // this fragment, and shimmer placeholders for loading.
        adapter.register(Device.class, new ItemDeviceEducationBinder(getContext(), this));
        adapter.register(ShimmerPlaceholder.class, new ShimmerNotificationAdapter());
    }

    @Subscribe
    public void onEvent(DeviceReponse event) {
        try {
            EventBus.getDefault().post(new EventFinish());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens per view creation, and the isRegistered check allows onViewCreated
        // to run again without a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void setSelectedSubjectName(String selectedSubjectName) {
        this.selectedSubjectName = selectedSubjectName;
    }

    /**
     * Compared with TypeBorrowed.Edit in both click handlers to decide whether a DeviceEditReponse
     * is posted.
     */
    public void setBorrowType(int borrowType) {
        this.borrowType = borrowType;
    }

    /**
     * Switches both the endpoint in requestData and the parser in processData, so it should be set
     * before the first page is requested.
     */
    public void setUseV2Api(boolean useV2Api) {
        this.useV2Api = useV2Api;
    }

    /**
     * Setting this to true makes the next syncDevicesWithCache call apply the cache to the rows
     * immediately.
     */
    public void setDataLoaded(boolean dataLoaded) {
        isDataLoaded = dataLoaded;
    }

    /**
     * Read only in afterViewCreated.
     */
    public void setSelectDeviceMode(boolean selectDeviceMode) {
        isSelectDeviceMode = selectDeviceMode;
    }

    /**
     * Decides between the long-term and the normal borrow event whenever the borrow type is not
     * Edit.
     */
    public void setLongTermBorrow(boolean longTermBorrow) {
        isLongTermBorrow = longTermBorrow;
    }
}
