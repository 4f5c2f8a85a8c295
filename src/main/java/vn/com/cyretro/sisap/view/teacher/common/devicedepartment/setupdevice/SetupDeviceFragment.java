/*
 * Drives a form for creating, copying or editing a device borrowing slip. The presenter loads the
 * slip number, the grades with their classes, and the subjects, and its callbacks write the
 * results into borrowedSlip. The RecyclerView always holds three rows in a fixed order: the
 * purpose at 0, the slip at 1 and the device list at 2. Item refreshes address these rows by
 * index. Once the number, grades and subjects have all arrived, checkAllLoaded takes a one-time
 * copy of the form, which showSubmitSuccess uses to reset the form after a save. EventBus messages
 * bring in device lists, dates and copy requests, and submitSetup and then checkBeforeSave
 * validate the slip before saveSlip sends it.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListFragment2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import widget.LoadingDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import db.RealmController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import borrowdevice.BorrowDevicePresenter;
import borrowdevice.BorrowDeviceView;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacherReponse;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.CopyBorrowed;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.Lesson;
import vn.com.cyretro.sisap.enties.device.ManagerBorrowReturn;
import vn.com.cyretro.sisap.enties.device.PurposeUsing;
import vn.com.cyretro.sisap.enties.device.RoomDepartment;
import vn.com.cyretro.sisap.enties.device.Session;
import vn.com.cyretro.sisap.enties.device.SessionInDay;
import vn.com.cyretro.sisap.enties.device.ValidConfirmSession;
import vn.com.cyretro.sisap.enties.device.param.ClassRoom;
import vn.com.cyretro.sisap.enties.device.param.GetEQLessonOfDepartmentParam;
import vn.com.cyretro.sisap.enties.device.param.GetEQLessonOfPracticesParam;
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher;
import vn.com.cyretro.sisap.enties.device.param.SubjectEQParam;
import vn.com.cyretro.sisap.enties.param.GETEQSubjectFromSubjectParameter;
import vn.com.cyretro.sisap.enties.reponse.DeviceEditReponse;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemActivitySeeDetailDeviceBinder;
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemPurposeUsingBinder;
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice.itembinder.ItemBrrowedSlipBinder;
import vn.com.cyretro.sisapteacher.R;

/**
 * Thiết lập mượn thiết bị
 */
public class SetupDeviceFragment
        extends BaseListFragment2<BorrowDevicePresenter>
        implements BorrowDeviceView,
        ItemBrrowedSlipBinder.BinderCallback,
        ItemPurposeUsingBinder.OnPurposeChangedListener,
        ItemActivitySeeDetailDeviceBinder.OnConfirmListener {

    /**
     * The slip being edited. It is row 1 of the list and is what saveSlip sends. Callbacks write
     * selections, dates and the device list straight into it.
     */
    public BorrowedSlip borrowedSlip = new BorrowedSlip();

    /**
     * Snapshot taken once by checkAllLoaded. showSubmitSuccess resets the form from it, so it
     * must hold the state before the user made any edits.
     */
    public BorrowedSlip originalBorrowedSlip = new BorrowedSlip();

    /**
     * Subjects from showSubjectClassTeacherResponse, handed to the device screen by onConfirm. It
     * stays null until that response arrives.
     */
    public List<SubjectClassTeacher> subjectClassTeachers;

    /**
     * Holds the device list shown at row 2. Whenever its data changes, the slip's device list is
     * set from it again.
     */
    public DeviceReponse deviceResponse = new DeviceReponse();

    /**
     * Compared with TypeBorrowed Insert and Copy. Any other value takes the edit path, which
     * labels the button save_edit and saves through submitOrder.
     */
    public int borrowedType;

    /**
     * Row 0. Its type of use is set to match the slip's target-using value by setupListeners,
     * showOrderInfo and onPurposeChanged.
     */
    public PurposeUsing purposeUsing = new PurposeUsing();

    /**
     * Taken together with originalBorrowedSlip and restored by showSubmitSuccess.
     */
    public PurposeUsing originalPurposeUsing = new PurposeUsing();

    /**
     * Grades with their classes. They come from the presenter in showGradeAndClassTeacher, or from
     * the Realm cache in copy and edit mode. buildClassFilters reads this list whenever class
     * filters are rebuilt.
     */
    public List<GradeAndClassTeacher> gradeAndClassTeachers = new ArrayList<>();
    /**
     * These three load flags are set by showRoomSchedule, showGradeAndClassTeacher and
     * showSubjectClasses. checkAllLoaded waits until all three are true.
     */
    public boolean hasNumberCode;
    public boolean gradesLoaded;
    public boolean subjectsLoaded;
    /**
     * Cleared after the first snapshot, so later reloads, such as the one after a save, do not
     * replace it.
     */
    public boolean firstSnapshot = true;

    @Bind(R.id.rvData)
    public RecyclerView rvData;

    @Bind(R.id.tvSetupDevice)
    public TextView tvSetupDevice;

    /**
     * Created on the first showProgress call and null before then.
     */
    public LoadingDialog progressDialog;

    /**
     * Filled by loadSubjectParameters. It is null when the helper returns no account.
     */
    public TeacherLinkAccount teacherLinkAccount;

    /**
     * Tạo fragment
     */
    public static SetupDeviceFragment newInstance() {
        Bundle args = new Bundle();
        SetupDeviceFragment fragment = new SetupDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens an existing slip for copying or editing. The slip, response and type are assigned to
     * fields, while the arguments Bundle stays empty.
     */
    public static SetupDeviceFragment newInstanceWithSlip(BorrowedSlip borrowedSlip, DeviceReponse deviceResponse, int borrowedType) {
        Bundle args = new Bundle();
        SetupDeviceFragment fragment = new SetupDeviceFragment();
        fragment.setArguments(args);
        fragment.borrowedSlip = borrowedSlip;
        fragment.deviceResponse = deviceResponse;
        fragment.borrowedType = borrowedType;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setup_device;
    }

    /**
     * Đăng ký nhận sự kiện
     */
    @Override
    public void initViews(View view) {
        // Registered here and unregistered in onDestroy. The @Subscribe handlers below receive
        // copy requests, device lists and date changes only while the fragment is registered.
        EventBus.getDefault().register(SetupDeviceFragment.this);
    }

    /**
     * Tạo presenter
     */
    @Override
    public BorrowDevicePresenter createPresenter() {
        return new BorrowDevicePresenter(this);
    }

    /**
     * Tạo adapter
     *
     * @return Trả về adapter
     */
    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * Đăng ký item
     */
    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        try {
            // Each class maps to a row binder, so the type of object placed in items decides how a
            // row is drawn: PurposeUsing, BorrowedSlip and DeviceReponse for rows 0, 1 and 2.
            adapter.register(PurposeUsing.class, new ItemPurposeUsingBinder(getContext(), this));
            adapter.register(BorrowedSlip.class, new ItemBrrowedSlipBinder(getContext(), this));
            adapter.register(DeviceReponse.class, new ItemActivitySeeDetailDeviceBinder(getContext(), this));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Tạo layout manager
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    // ==========================================================================================
    // Data Loading
    // ==========================================================================================

    /**
     * Khởi tạo dữ liệu
     */
    @Override
    public void loadData() {
        try {
            // Insert needs a new slip number and the grade list. Copy needs only a new number,
            // since setupListeners reads grades from the cache. Edit mode loads neither. Subjects
            // load in every mode.
            if (borrowedType == CommonEnum.TypeBorrowed.Insert.getValue()) {
                // Only Insert shows the loading dialog here. checkAllLoaded or one of the error
                // callbacks hides it.
                showProgress();
                presenter.loadRoomSchedule();
                presenter.loadGradeAndClasses();
            } else if (borrowedType == CommonEnum.TypeBorrowed.Copy.getValue()) {
                presenter.loadRoomSchedule();
            }
            loadSubjectParameters();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void loadSubjectParameters() {
        try {
            GETEQSubjectFromSubjectParameter param = new GETEQSubjectFromSubjectParameter();
            // Account fields fill the request. When the helper returns no account, the request is
            // sent without them.
            teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                param.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
                // A zero EQ school year falls back to the general school year. For example, EQ
                // year 0 and school year 2 sends 2, while EQ year 5 sends 5.
                if (teacherLinkAccount.getEQSchoolYear() == 0) {
                    param.setSchoolYear(teacherLinkAccount.getSchoolYear());
                } else {
                    param.setSchoolYear(teacherLinkAccount.getEQSchoolYear());
                }
                param.setEmployeeId(teacherLinkAccount.getEmployeeID());
            }

            // The answer arrives in showSubjectClassTeacherResponse.
            presenter.loadSubjectClasses(param);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Khởi tạo dữ liệu hiển thị và sự kiện
     */
    @Override
    public void setupListeners() {
        // A new slip starts with unchecked morning and afternoon sessions, the current time as
        // both dates, the first target option, teacher use and NotBorrowed status.
        if (borrowedType == CommonEnum.TypeBorrowed.Insert.getValue()) {
            //Khởi tạo buổi
            SessionInDay sessionInDay = createDefaultSessions();
            borrowedSlip.setSessionInDay(sessionInDay);
            borrowedSlip.setEndDate(new Date());
            borrowedSlip.setStartDate(new Date());
            //Mục đích sử dụng
            borrowedSlip.setFilterTarget(buildTargetFilters());
            // buildTargetFilters is called a second time here, so the selected option is a
            // separate object built from the same values as the list's first entry.
            borrowedSlip.setSelectFilterTarget(buildTargetFilters().get(0));
            purposeUsing.setTypeUsing(CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue());
            borrowedSlip.setTargetUsing(purposeUsing.getTypeUsing());
            borrowedSlip.setStatus(CommonEnum.TypeDevice.NotBorrowed.getValue());
            tvSetupDevice.setText(getString(R.string.setup_device));
        } else if (borrowedType == CommonEnum.TypeBorrowed.Copy.getValue()) {
            //Mục đích sử dụng
            purposeUsing.setTypeUsing(borrowedSlip.getTargetUsing());
            //lấy dữ liệu khối lớp đã lưu nếu có
            gradeAndClassTeachers = RealmController.getInstance().getGradeAndClassTeachers();

            tvSetupDevice.setText(getString(R.string.setup_device));

            // Điều chỉnh ngày mượn nếu đã qua ngày hiện tại
            Date now = MISACommon.getCurrentDay();
            // Dates are adjusted only when the current day is known. If the start is past and the
            // end is still ahead, the start moves to now. If the end has passed, both dates move
            // to now. For example, start on the 1st, end on the 10th and today the 5th gives start
            // now, end the 10th.
            if (now != null) {
                if (borrowedSlip.getStartDate().getTime() < now.getTime() && now.getTime() < borrowedSlip.getEndDate().getTime()) {
                    borrowedSlip.setStartDate(new Date());
                } else if (borrowedSlip.getEndDate().getTime() <= now.getTime()) {
                    borrowedSlip.setEndDate(new Date());
                    borrowedSlip.setStartDate(new Date());
                }
            }
        } else {
            //Mục đích sử dụng
            purposeUsing.setTypeUsing(borrowedSlip.getTargetUsing());
            //lấy dữ liệu khối lớp đã lưu nếu có
            gradeAndClassTeachers = RealmController.getInstance().getGradeAndClassTeachers();
            // Edit mode keeps the slip's own values and only relabels the button.
            tvSetupDevice.setText(getString(R.string.save_edit));
        }
        // The row order of purpose, slip and devices must match the indexes that
        // notifyItemChanged(1) and notifyItemChanged(2) use elsewhere.
        items.clear();
        items.add(purposeUsing);
        items.add(borrowedSlip);
        items.add(deviceResponse);
        adapter.notifyDataSetChanged();

        // Clicks start the validation chain. Nothing is sent until submitSetup and checkBeforeSave
        // pass.
        tvSetupDevice.setOnClickListener(view -> {
            submitSetup(view);
        });
    }

    @Override
    public void setupEvents() {
        // Khong can implement: cac su kien duoc gan trong setupListeners
    }

    /**
     * Tạo các buổi
     */
    public final SessionInDay createDefaultSessions() {
        // Builds two lists of five unchecked sessions numbered 1 to 5, one for the morning and one
        // for the afternoon. Each list has its own Session objects, so ticking a morning period
        // leaves the afternoon one unchanged.
        Session buoi1 = new Session("1", 1, false);

        Session buoi2 = new Session("2", 2, false);

        Session buoi3 = new Session("3", 3, false);

        Session buoi4 = new Session("4", 4, false);

        Session buoi5 = new Session("5", 5, false);

        List<Session> buoisang = new ArrayList<>();
        buoisang.add(buoi1);
        buoisang.add(buoi2);
        buoisang.add(buoi3);
        buoisang.add(buoi4);
        buoisang.add(buoi5);

        Session buoi6 = new Session("1", 1, false);

        Session buoi7 = new Session("2", 2, false);

        Session buoi8 = new Session("3", 3, false);

        Session buoi9 = new Session("4", 4, false);

        Session buoi10 = new Session("5", 5, false);

        List<Session> buoichieu = new ArrayList<>();
        buoichieu.add(buoi6);
        buoichieu.add(buoi7);
        buoichieu.add(buoi8);
        buoichieu.add(buoi9);
        buoichieu.add(buoi10);

        SessionInDay sessionInDay = new SessionInDay();
        sessionInDay.setSessionListMorning(buoisang);
        sessionInDay.setSessionListAfternoon(buoichieu);
        return sessionInDay;
    }

    /**
     * Xử lý sự kiên khi chọn khối lớp
     */
    @Override
    public void onGradeSelected(ItemFilter itemFilter, int position) {
        try {
            // The grade is read from the slip's selected grade, not from itemFilter, so the slip
            // must already hold the new selection. The class list is then rebuilt and its first
            // class, if any, is preselected.
            borrowedSlip.setFilterClass(buildClassFilters(gradeAndClassTeachers));
            List<ItemFilter> classList = new ArrayList<>();
            if (buildClassFilters(gradeAndClassTeachers).size() > 0) {
                classList.add(buildClassFilters(gradeAndClassTeachers).get(0));
            }
            borrowedSlip.setSelectFilterClass(classList);
            // Subjects depend on the grade, so they are reloaded. The result comes back in
            // showSubjectClasses.
            loadSubjectEQ();
            adapter.notifyItemChanged(1);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showGradeAndClassError() {
        try {
            // Hides the loading dialog so a failed grade load does not leave it open.
            hideProgress();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Xử lý sự kiện khi nhập số phiếu
     */
    @Override
    public void showRoomSchedule(String numberCode) {
        try {
            // The room-schedule answer supplies the slip number. It arrives after loadData, after
            // a copy and after each successful save.
            borrowedSlip.setNumberCode(numberCode);
            hasNumberCode = true;
            adapter.notifyDataSetChanged();
            // This is one of the three signals checkAllLoaded waits for.
            checkAllLoaded();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Sự kiện khi load thông tin môn học của giáo viên chuyên môn
     */
    @Override
    public void showSubjectClassTeacherResponse(SubjectClassTeacherReponse subjectClassTeacherReponse) {
        try {
            // Kept for onConfirm, which passes it to the device screen.
            subjectClassTeachers = subjectClassTeacherReponse.getSubjectEQs();
            // Stored on the slip so that showSubjectClasses can preselect the assigned
            // subject.
            borrowedSlip.setSubjectIDAssignment(subjectClassTeacherReponse.getSubjectIDAssignment());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Xử lý sự kiện khi ghi sổ thành công
     */
    @Override
    public void showInsertOrderSuccess() {
        // After the update succeeds, the activity finishes one second later, once the toast has
        // shown. The null check skips finish when the fragment is no longer attached.
        hideProgress();
        MISACommon.showToastSuccessful(getActivity(), getString(R.string.update_borrowed_slip_success));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }, 1000);
    }

    /**
     * Xử lý sự khi khi sao chép phiếu thành công
     */
    @Override
    public void showOrderInfo(BorrowedSlip borrowedSlip, DeviceReponse deviceReponse) {
        try {
            MISACommon.showToastSuccessful(getActivity(), getString(R.string.copy_device_success));
            hideProgress();
            // Điều chỉnh ngày mượn nếu đã qua ngày hiện tại
            Date now = MISACommon.getCurrentDay();
            // Applies the same date rule as setupListeners, here to the slip returned by the copy
            // request. For example, an end date before today sets both dates to now.
            if (borrowedSlip.getStartDate().getTime() < now.getTime() && now.getTime() < borrowedSlip.getEndDate().getTime()) {
                borrowedSlip.setStartDate(new Date());
            } else if (borrowedSlip.getEndDate().getTime() <= now.getTime()) {
                borrowedSlip.setEndDate(new Date());
                borrowedSlip.setStartDate(new Date());
            }
            // The field now points at the copied slip, so later callbacks and the submit act on it
            // instead of the previous object.
            this.borrowedSlip = borrowedSlip;
            purposeUsing.setTypeUsing(borrowedSlip.getTargetUsing());
            this.deviceResponse = deviceReponse;
            // Every copied device is reset to NotBorrowed before it is shown.
            for (Device device : deviceResponse.getData()) {
                device.setOrderStatus(CommonEnum.TypeDevice.NotBorrowed.getValue());
            }
            // The rows are rebuilt from the new objects in the same three-row order.
            items.clear();
            items.add(purposeUsing);
            items.add(borrowedSlip);
            items.add(deviceReponse);
            adapter.notifyDataSetChanged();
            // The room schedule is reloaded for the copied slip.
            presenter.loadRoomSchedule();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void showGradeAndClassTeacher(List<GradeAndClassTeacher> gradeAndClassTeachers) {
        try {
            // The list is stored even when it is null or empty. gradesLoaded is still set below,
            // so checkAllLoaded is not held up by an empty answer.
            this.gradeAndClassTeachers = gradeAndClassTeachers;
            if (gradeAndClassTeachers != null && gradeAndClassTeachers.size() > 0) {
                borrowedSlip.setFilterGrade(buildGradeFilters(gradeAndClassTeachers));
                // Only a new slip gets the first grade and its first class preselected. Copy and
                // edit keep the selections the slip already carries.
                if (borrowedType == CommonEnum.TypeBorrowed.Insert.getValue()) {
                    // The grade is selected before buildClassFilters runs, because that method
                    // keeps only the classes of the selected grade.
                    borrowedSlip.setSelectFilterGrade(buildGradeFilters(gradeAndClassTeachers).get(0));
                    borrowedSlip.setFilterClass(buildClassFilters(gradeAndClassTeachers));
                    List<ItemFilter> classList = new ArrayList<>();
                    if (buildClassFilters(gradeAndClassTeachers).size() > 0) {
                        //Lấy lớp đầu tiên trong danh sách lớp của khối lớp vừa chọn
                        classList.add(buildClassFilters(gradeAndClassTeachers).get(0));
                    }
                    borrowedSlip.setSelectFilterClass(classList);
                } else if (borrowedType == CommonEnum.TypeBorrowed.Copy.getValue()) {

                }
                adapter.notifyItemChanged(1);
            }
            // Subjects are requested for the selected grade, or for the first grade in the filter
            // list when none is selected.
            loadSubjectEQ();
            gradesLoaded = true;
            checkAllLoaded();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Load môn học theo khối lớp
     */
    public final void loadSubjectEQ() {
        // The grade ID comes from the selected grade, or else from the first grade in the filter
        // list. With neither, the request goes out without a grade.
        SubjectEQParam param = new SubjectEQParam();
        TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        if (teacherLinkAccount != null) {
            param.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
        }
        // gán dữ liệu khối lớp
        if (borrowedSlip != null && borrowedSlip.getSelectFilterGrade() != null) {
            param.setGradeID(borrowedSlip.getSelectFilterGrade().getType());
        } else if (borrowedSlip != null && borrowedSlip.getFilterGrade() != null) {
            param.setGradeID(borrowedSlip.getFilterGrade().get(0).getType());
        }

        // The results arrive in showSubjectClasses, or in an error callback.
        presenter.loadSubjectClassTeachers(param);
    }

    @Override
    public void showSubjectClasses(List<SubjectClassTeacher> data) {
        try {
            // A null or empty answer leaves the subject filters unchanged but still marks subjects
            // as loaded.
            if (data != null && data.size() > 0) {
                // The subjects are cached in Realm before the filters are built.
                RealmController.getInstance().saveSubjectClassTeachers(data);
                List<ItemFilter> filterList = buildSubjectFilters(data);
                if (filterList != null && filterList.size() > 0) {
                    borrowedSlip.setFilterSubjet(filterList);
                    boolean hasSelect = false;
                    // Preselects the subject whose ID equals the assigned subject ID from
                    // showSubjectClassTeacherResponse. For example, assigned ID 7 with subjects 3
                    // and 7 selects 7. If none matches, the first subject is taken.
                    for (ItemFilter itemFilter : filterList) {
                        if (borrowedSlip.getSubjectIDAssignment() == itemFilter.getType()) {
                            hasSelect = true;
                            borrowedSlip.setSelectFilterSubjet(itemFilter);
                            break;
                        }
                    }
                    if (!hasSelect) {
                        borrowedSlip.setSelectFilterSubjet(filterList.get(0));
                    }
                }
                adapter.notifyItemChanged(1);
            }
            subjectsLoaded = true;
            checkAllLoaded();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Sự khi tải danh sách thiết bị hoàn tất
     *
     * @param data Danh sách thiết bị
     */
    @Override
    public void showPracticeLessons(ArrayList<Device> data) {
        try {
            // Each device's count is capped at its getCategoryRest value. For example, 5 with a
            // rest of 3 becomes 3, while 2 with a rest of 3 stays 2.
            for (Device device : data) {
                if (device.getNumberOfEquipment() > device.getCategoryRest()) {
                    device.setNumberOfEquipment(device.getCategoryRest());
                }
            }
            // An existing device list is replaced only after the user confirms. A slip with no
            // devices takes the new list at once.
            if (borrowedSlip.getDeviceList() != null && borrowedSlip.getDeviceList().size() > 0) {
                new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.notification))
                        .setMessage(getString(R.string.update_list_device_suggets))
                        .setPositiveButton(getString(R.string.Yes), (dialogInterface, i) -> onDeviceListConfirmed(data, dialogInterface, i))
                        .setNegativeButton(getString(R.string.cancels), (dialogInterface, i) -> closeDialog(dialogInterface, i)).show();
            } else {
                deviceResponse.setData(data);
                // Only the device row is redrawn. The slip's device list is set from the same data
                // just after.
                adapter.notifyItemChanged(2);
                borrowedSlip.setDeviceList(deviceResponse.getData());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Thay danh sách thiết bị bằng danh sách vừa tải
     */
    private void onDeviceListConfirmed(ArrayList<Device> data, DialogInterface dialogInterface, int i) {
        // Removing index 2 and then appending keeps the device row at position 2, provided items
        // holds the three rows set up earlier.
        dialogInterface.dismiss();
        deviceResponse.setData(data);
        borrowedSlip.setDeviceList(deviceResponse.getData());
        items.remove(2);
        items.add(deviceResponse);
        adapter.notifyDataSetChanged();
    }

    /**
     * Negative button of the replace prompt: it closes the prompt and keeps the current device
     * list.
     */
    public static void closeDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Hiện không có thiết bị
     */
    @Override
    public void showNoDeviceSelected() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.no_list_device));
            // Position 2 is the device row, where the missing devices would be chosen.
            rvData.smoothScrollToPosition(2);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hiện không có buổi nào
     */
    @Override
    public void showNoSessionSelected() {
        MISACommon.showToastError(getActivity(), getString(R.string.no_session_device));
    }

    @Override
    public void showLoadDataError() {
        try {
            hideProgress();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showExceptionError() {
        try {
            hideProgress();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showSubjectClassError() {
        // No try block here, unlike the other error handlers. It still hides the dialog and shows
        // the generic error.
        hideProgress();
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }

    @Override
    public void showRoomScheduleError() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Số phiếu đã tồn tại
     */
    @Override
    public void showSubmitError() {
        try {
            hideProgress();
            MISACommon.showToastError(getActivity(), getString(R.string.coupon_already_exist));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Cập nhật phiếu mượn thất bại
     */
    @Override
    public void showInsertOrderError() {
        hideProgress();
        MISACommon.showToastError(getActivity(), getString(R.string.update_borrowed_slip_fail));
    }

    /**
     * Hiển thị lỗi
     */
    @Override
    public void showMessage(String mess) {
        try {
            hideProgress();
            MISACommon.showToastError(getActivity(), mess);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Sự kiện sao chép phiếu mượn
     */
    @Subscribe
    public void onEvent(CopyBorrowed event) {
        // A copy request from another screen. It loads the source slip by its order ID, and the
        // answer arrives in showOrderInfo or showNoOrderInfo.
        if (event == null) {
            return;
        }
        try {
            progressDialog.show();
            GetEQOrderInfoParameter param = new GetEQOrderInfoParameter();
            param.setOrderID(event.getOrderID());
            presenter.loadOrderInfo(param);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showNoOrderInfo() {
        try {
            hideProgress();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rvData and tvSetupDevice after the base class creates the view. onDestroyView
        // unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Gọi hàm hủy sự kiện
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(SetupDeviceFragment.this);
    }

    /**
     * Hủy view
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(SetupDeviceFragment.this);
    }

    // ==========================================================================================
    // Event bus
    // ==========================================================================================
    @Subscribe
    public void onEvent(DeviceReponse deviceResponse) {
        try {
            // Row 2 is replaced by the received event object, and the field's data and the slip's
            // device list are set from that object's data.
            this.deviceResponse.setData(deviceResponse.getData());
            borrowedSlip.setDeviceList(this.deviceResponse.getData());
            items.set(2, deviceResponse);
            adapter.notifyItemChanged(2);
            // Scrolls to the last row, which is the device row.
            rvData.smoothScrollToPosition(items.size() - 1);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Cập nhật danh sách thiết bị sau khi sửa
     */
    @Subscribe
    public void onEvent(DeviceEditReponse deviceEditReponse) {
        try {
            // For a new or copied slip, only the device cache in Realm is cleared. Only edit mode
            // applies the edited list to the slip and redraws row 2.
            if (borrowedType == CommonEnum.TypeBorrowed.Insert.getValue()) {
                RealmController.getInstance().deleteDevices();
            } else if (borrowedType == CommonEnum.TypeBorrowed.Copy.getValue()) {
                RealmController.getInstance().deleteDevices();
            } else {
                deviceResponse.setData(deviceEditReponse.getData());
                borrowedSlip.setDeviceList(deviceResponse.getData());
                rvData.getAdapter().notifyItemChanged(2);
                rvData.smoothScrollToPosition(items.size() - 1);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Cập nhật ngày mượn, ngày trả
     */
    @Subscribe
    public void onEvent(ManagerBorrowReturn managerBorrowReturn) {
        try {
            // Only the two dates are taken from the event's slip. Every other slip field stays as
            // it is.
            borrowedSlip.setStartDate(managerBorrowReturn.getBorrowedSlip().getStartDate());
            borrowedSlip.setEndDate(managerBorrowReturn.getBorrowedSlip().getEndDate());
            rvData.getAdapter().notifyItemChanged(1);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Sự kiện thay đổi mục đích sử dụng
     */
    @Override
    public void onPurposeChanged(PurposeUsing using) {
        if (using == null) {
            return;
        }
        try {
            // The purpose row and the slip's target are set to the same value, and row 1 is
            // redrawn with it.
            purposeUsing.setTypeUsing(using.getTypeUsing());
            borrowedSlip.setTargetUsing(using.getTypeUsing());
            adapter.notifyItemChanged(1);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Khi đã tải xong số phiếu, khối lớp và môn học thì lưu bản sao ban đầu
     */
    public final void checkAllLoaded() {
        try {
            // Once all three flags are true, every call hides the loading dialog, but only the
            // first such call takes the snapshot.
            if (hasNumberCode && gradesLoaded && subjectsLoaded) {
                hideProgress();

                if (firstSnapshot) {
                    // Taken once the number, grades and subjects are in place and before any
                    // submit.
                    originalBorrowedSlip = MISACommon.cloneOject(borrowedSlip);
                    originalPurposeUsing = MISACommon.cloneOject(purposeUsing);

                    firstSnapshot = false;
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Thêm phiếu thành công: gửi phiếu vừa lưu và khôi phục form ban đầu
     */
    @Override
    public void showSubmitSuccess() {
        try {
            hideProgress();
            // The saved slip, passed through cloneOject, is posted on EventBus before the form
            // fields are replaced.
            BorrowedSlip slip = MISACommon.cloneOject(borrowedSlip);
            EventBus.getDefault().post(slip);
            items.clear();
            // The form is reset from the snapshot. Then the device list is emptied, the target is
            // set from the snapshot's purpose and the sessions are rebuilt unchecked.
            borrowedSlip = MISACommon.cloneOject(originalBorrowedSlip);
            purposeUsing = MISACommon.cloneOject(originalPurposeUsing);
            borrowedSlip.setDeviceList(new ArrayList<>());
            borrowedSlip.setTargetUsing(originalPurposeUsing.getTypeUsing());
            SessionInDay sessionInDay = createDefaultSessions();
            borrowedSlip.setSessionInDay(sessionInDay);
            items.add(purposeUsing);
            items.add(borrowedSlip);
            // A fresh empty response is placed at index 2 and kept in the deviceResponse field.
            deviceResponse = new DeviceReponse();
            items.add(deviceResponse);
            adapter.notifyDataSetChanged();
            // Requests a new slip number, which showRoomSchedule stores. checkAllLoaded does not
            // retake the snapshot, since firstSnapshot is now false.
            presenter.loadRoomSchedule();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onFilterSelected(ItemFilter itemFilter, int position) {
        // Only row 1 is redrawn. Neither itemFilter nor position is used here.
        adapter.notifyItemChanged(1);
    }

    private void onConfirmSave(DialogInterface dialogInterface, int i) {
        saveSlip();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(DeviceReponse data) {
        try {
            Intent intent = new Intent(getContext(), DeviceEducationActivity.class);
            // The current devices replace any earlier ones in the Realm cache, for the device
            // screen started below.
            RealmController.getInstance().deleteDevices();
            RealmController.getInstance().saveDevices(data.getData());
            // The extras carry the mode, the subject list and, when a subject with a non-empty
            // name is selected, that name.
            intent.putExtra("TYPE_BORROWED", borrowedType);
            intent.putExtra("SubjectCategory", (Serializable) subjectClassTeachers);
            if (borrowedSlip.getSelectFilterSubjet() != null && !MISACommon.isNullOrEmpty(borrowedSlip.getSelectFilterSubjet().getName())) {
                intent.putExtra("SubjectNameSelect", borrowedSlip.getSelectFilterSubjet().getName());
            }
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hiển thị progress dialog
     */
    @Override
    public void showProgress() {
        // Creates the dialog on first use and reuses the same instance afterwards.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getContext());
            progressDialog.show();
        } else {
            progressDialog.show();
        }
    }

    /**
     * Ẩn dialog loading
     */
    public void hideProgress() {
        // Does nothing when no dialog exists or it is already hidden, so every error handler can
        // call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Maps each subject to an ItemFilter of name and subject ID. It returns null if building
     * fails, and showSubjectClasses checks for that.
     */
    public final List<ItemFilter> buildSubjectFilters(List<SubjectClassTeacher> subjectClassTeachers) {
        try {
            List<ItemFilter> itemFilterList = new ArrayList<>();
            for (SubjectClassTeacher subjectClassTeacher : subjectClassTeachers) {
                ItemFilter itemFilter = new ItemFilter(subjectClassTeacher.getSubjectName(),
                        subjectClassTeacher.getSubjectID());
                itemFilterList.add(itemFilter);
            }

            return itemFilterList;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            return null;
        }
    }

    @Override
    public void onLessonSelected(Lesson itemFilter) {
        GetEQLessonOfPracticesParam param = new GetEQLessonOfPracticesParam();
        // Loads the devices of the chosen practice lesson. They arrive in showPracticeLessons,
        // where the count cap and replace prompt apply.
        param.setEQLessonOfPracticeID(itemFilter.getLessonOfPracticeID());
        presenter.loadPracticeLessons(param);
    }

    @Override
    public void onDepartmentSelected(RoomDepartment roomDepartment) {
        // Room and subject come from the chosen department. The lesson ID is added only when the
        // slip already has a selected lesson.
        GetEQLessonOfDepartmentParam param = new GetEQLessonOfDepartmentParam();
        param.setRoomID(roomDepartment.getRoomID());
        param.setSubjectID(roomDepartment.getSubjectID());
        if (borrowedSlip.getSelectFilterLession() != null) {
            param.setLessonOfPracticeID(String.valueOf(borrowedSlip.getSelectFilterLession().getLessonOfPracticeID()));
        }
        presenter.loadDepartmentLessons(param);
    }

    public final List<ItemFilter> buildClassFilters(List<GradeAndClassTeacher> gradeAndClassTeachers) {
        List<ItemFilter> itemFilterList = new ArrayList<>();
        try {
            // Keeps only classes whose grade ID equals the selected grade's type. For example,
            // selected grade 6 with grades 6 and 7 yields only grade 6's classes.
            for (GradeAndClassTeacher gradeAndClassTeacher : gradeAndClassTeachers) {
                //Chỉ dùng lớp của khối lớp được chọn
                if (gradeAndClassTeacher.getGradeID() == borrowedSlip.getSelectFilterGrade().getType()) {
                    List<ClassRoom> classRooms = gradeAndClassTeacher.getClassRooms();
                    if (classRooms != null && classRooms.size() > 0) {
                        for (ClassRoom classRoom : classRooms) {
                            ItemFilter itemFilter = new ItemFilter(classRoom.getClassName(), classRoom.getClassID());
                            itemFilterList.add(itemFilter);
                        }
                    }
                }
            }
            // The full grade list is cached in Realm on each call. Copy and edit mode read it back
            // from there in setupListeners.
            RealmController.getInstance().saveGradeAndClassTeachers(gradeAndClassTeachers);
        } catch (Exception ex) {
            // With a non-empty list and no selected grade, the comparison throws. The error is
            // handled and an empty list is returned without caching.
            MISACommon.handleException(ex);
        }
        return itemFilterList;
    }

    /**
     * Builds grade name and ID pairs in list order. The ID becomes the filter type that
     * buildClassFilters and loadSubjectEQ match against.
     */
    public final List<ItemFilter> buildGradeFilters(List<GradeAndClassTeacher> gradeAndClassTeachers) {
        List<ItemFilter> itemFilterList = new ArrayList<>();
        try {
            if (gradeAndClassTeachers.size() > 0) {
                for (GradeAndClassTeacher gradeAndClassTeacher : gradeAndClassTeachers) {
                    ItemFilter itemFilter = new ItemFilter(gradeAndClassTeacher.getGradeName(), gradeAndClassTeacher.getGradeID());
                    itemFilterList.add(itemFilter);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return itemFilterList;
    }

    /**
     * Two target options, Render then PRATICES. setupListeners selects the first.
     */
    public final List<ItemFilter> buildTargetFilters() {
        List<ItemFilter> filters = new ArrayList<>();
        filters.add(new ItemFilter(getString(R.string.render), CommonEnum.TargetUser.Render.getValue()));
        filters.add(new ItemFilter(getString(R.string.pratices), CommonEnum.TargetUser.PRATICES.getValue()));
        return filters;
    }

    private void submitSetup(View view) {
        try {
            // Checks run in order: slip number, then, for teacher use, a session count above zero,
            // then the network. The first failure shows its message and stops.
            if (!MISACommon.isNullOrEmpty(borrowedSlip.getNumberCode())) {
                if (borrowedSlip.getTargetUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                    if (borrowedSlip.getNumberSession() != null) {
                        if (borrowedSlip.getNumberSession() > 0) {
                            if (getContext() != null) {
                                if (MISACommon.checkNetwork(this.getContext())) {
                                    checkBeforeSave();
                                } else {
                                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                                }
                            }
                        } else {
                            MISACommon.showToastError(getActivity(), getString(R.string.value_bigger_one));
                        }
                    } else {
                        MISACommon.showToastError(getActivity(), getString(R.string.you_need_to_enter_the_session_class));
                        // ValidConfirmSession is posted along with the toast when the session
                        // count is null.
                        EventBus.getDefault().post(new ValidConfirmSession());
                    }
                } else {
                    if (getContext() != null) {
                        if (MISACommon.checkNetwork(this.getContext())) {
                            // For other targets, the class filters are emptied first, so
                            // checkBeforeSave sees the slip with no class selected.
                            borrowedSlip.setFilterClass(new ArrayList<>());
                            borrowedSlip.setSelectFilterClass(new ArrayList<>());
                            checkBeforeSave();
                        } else {
                            MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                        }
                    }
                }
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.you_need_to_enter_the_coupon_information));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Xử lý sự kiện khi ghi sổ thiết bị
     */
    public final void saveSlip() {
        // New and copied slips go through submitSlip. Edit mode updates through submitOrder.
        if (borrowedType == CommonEnum.TypeBorrowed.Insert.getValue()) {
            presenter.submitSlip(borrowedSlip);
        } else if (borrowedType == CommonEnum.TypeBorrowed.Copy.getValue()) {
            presenter.submitSlip(borrowedSlip);
        } else {
            presenter.submitOrder(borrowedSlip);
        }
    }

    public final void checkBeforeSave() {
        try {
            // A room must be chosen first. Devices are then put in a map keyed by employee ID, so
            // the map size counts distinct IDs, including null.
            if (borrowedSlip.getSelectFilterRoom() != null) {
                if (borrowedSlip.getTargetUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                    // Teacher use requires at least one device.
                    if (borrowedSlip.getDeviceList() != null && borrowedSlip.getDeviceList().size() > 0) {
                        Map<String, Device> map = new HashMap<>();
                        for (Device device : borrowedSlip.getDeviceList()) {
                            map.put(device.getEmployeeID(), device);
                        }
                        // More than one distinct employee ID asks for confirmation before saving.
                        if (map.size() > 1) {
                            showConfirmDialog();
                        } else {
                            if (borrowedSlip.getSelectFilterRoom() != null) {
                                if (!MISACommon.isNullOrEmpty(borrowedSlip.getSelectFilterRoom().getEmployeeIDs())) {
                                    // With a single ID, the slip saves directly only when the
                                    // room's EmployeeIDs text contains that ID, ignoring case. For
                                    // example, ID "ab" with room text "AB,CD" saves, while "EF"
                                    // asks first.
                                    if (map.keySet().toArray()[0] != null) {
                                        if (borrowedSlip.getSelectFilterRoom().getEmployeeIDs().toLowerCase().contains(map.keySet().toArray()[0].toString().toLowerCase())) {
                                            saveSlip();
                                        } else {
                                            showConfirmDialog();
                                        }
                                    } else {
                                        showConfirmDialog();
                                    }
                                } else {
                                    // A room with no employee IDs saves directly only when the
                                    // single device's employee ID is null. Otherwise it asks
                                    // first.
                                    if (map.keySet().toArray()[0] != null) {
                                        showConfirmDialog();
                                    } else {
                                        saveSlip();
                                    }
                                }
                            } else {
                                saveSlip();
                            }
                        }
                    } else {
                        MISACommon.showToastError(getActivity(), getString(R.string.no_list_device));
                    }
                } else {
                    // Other targets need no devices. An empty list gives a map size of 0 and saves
                    // directly, while more than one employee ID still asks first.
                    Map<String, Device> map = new HashMap<>();
                    if (borrowedSlip.getDeviceList() != null && borrowedSlip.getDeviceList().size() > 0) {
                        for (Device device : borrowedSlip.getDeviceList()) {
                            map.put(device.getEmployeeID(), device);
                        }
                    }
                    if (map.size() > 1) {
                        showConfirmDialog();
                    } else {
                        saveSlip();
                    }

                }
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.choose_room_department));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void showConfirmDialog() {
        // Agree saves through onConfirmSave. Cancel only dismisses the dialog and leaves the form
        // unchanged.
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.confirm_split_order_bussiness_room))
                .setPositiveButton(getString(R.string.agree), (dialogInterface, i) -> onConfirmSave(dialogInterface, i))
                .setNegativeButton(getString(R.string.cancels), (dialogInterface, i) -> SetupDeviceFragment.dismissDialog(dialogInterface, i)).create();
        dialog.show();
    }

    @Override
    public void setLoading(boolean isRefreshing) {}

    @Override
    public void showEmptySubjectClasses() {}

    @Override
    public void showLessonLoadError() {}
}
