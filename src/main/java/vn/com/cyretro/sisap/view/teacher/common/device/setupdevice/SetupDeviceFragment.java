/*
 * Runs a screen that creates, copies or edits a device borrow slip, shown as three list rows: the
 * purpose of use at position 0, the slip at 1 and its devices at 2. The typeBorrowed mode picks
 * the defaults in setupListeners, the requests in loadData and whether saving inserts or updates.
 * Presenter callbacks set the number code, grades and subjects; checkReady waits for all three,
 * then hides the loading dialog and clones the first complete state, which showNoSubject restores.
 * EventBus events replace the devices or dates. Saving goes through validateAndSave, then
 * checkAndSubmit, then optional confirmation dialogs before the presenter call.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.setupdevice;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseListFragment2;
import app.borrow.presenter.BorrowedPresenter;
import app.borrow.presenter.DeviceView;
import db.RealmController;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import me.drakeet.multitype.MultiTypeAdapter;
import widget.LoadingDialog;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacherReponse;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.CopyBorrowed;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.Lesson;
import vn.com.cyretro.sisap.enties.device.ManagerBorrowReturn;
import vn.com.cyretro.sisap.enties.device.PurposeUsing;
import vn.com.cyretro.sisap.enties.device.ValidConfirmSession;
import vn.com.cyretro.sisap.enties.device.param.ClassRoom;
import vn.com.cyretro.sisap.enties.device.param.GetEQLessonOfPracticesParam;
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher;
import vn.com.cyretro.sisap.enties.device.param.SubjectEQParam;
import vn.com.cyretro.sisap.enties.param.GETEQSubjectFromSubjectParameter;
import vn.com.cyretro.sisap.enties.reponse.DeviceEditReponse;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemActivitySeeDetailDeviceBinder;
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemPurposeUsingBinder;
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationActivity;
import vn.com.cyretro.sisap.view.teacher.common.device.setupdevice.itembinder.ItemBrrowedSlipBinder;
import vn.com.cyretro.sisapteacher.R;

/**
 * Serves as the presenter's view and as the listener for the row binders registered in setAdapter.
 * Network results and row edits therefore both change the same borrowedSlip and purposeUsing
 * objects that the list rows display.
 */
public class SetupDeviceFragment extends BaseListFragment2<BorrowedPresenter> implements DeviceView, ItemBrrowedSlipBinder.BorrowedSlipListener, ItemPurposeUsingBinder.OnPurposeChangedListener, ItemActivitySeeDetailDeviceBinder.OnConfirmListener {
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.tvSetupDevice)
    public TextView tvSetupDevice;
    /**
     * Created lazily by ensureLoadingDialog and closed through hideLoading, so it can be null
     * before the first show.
     */
    public LoadingDialog loadingDialog;
    /**
     * Compared with the Insert and Copy values of CommonEnum.TypeBorrowed. Any other value is
     * handled as editing an existing slip, which saves through updateBorrowOrder.
     */
    public int typeBorrowed;
    /**
     * These three flags are set by showSlipError, showGradeAndClassTeacher and
     * showSubjectClassList. checkReady acts only when all three are true, so the callbacks may
     * arrive in any order.
     */
    public boolean numberCodeLoaded;
    public boolean gradesLoaded;
    public boolean subjectsLoaded;
    /**
     * Filled by requestGradeAndClassList. checkAndSubmit and showSchoolYearWarning compare its EQ
     * school year with the cached year, so it has to be loaded before saving.
     */
    public TeacherLinkAccount teacherLinkAccount;
    public List<SubjectClassTeacher> subjectClasses;
    public List<GradeAndClassTeacher> gradeAndClassTeachers = new ArrayList<>();
    public BorrowedSlip borrowedSlip = new BorrowedSlip();
    /**
     * Written once by checkReady from the first complete state. showNoSubject restores the slip
     * and the purpose from these two backups.
     */
    public BorrowedSlip borrowedSlipBackup = new BorrowedSlip();
    public DeviceReponse deviceResponse = new DeviceReponse();
    public PurposeUsing purposeUsing = new PurposeUsing();
    public PurposeUsing purposeUsingBackup = new PurposeUsing();
    /**
     * Stops checkReady from overwriting the backups when it runs again after all three flags are
     * already true.
     */
    public boolean firstLoad2 = true;

    /**
     * Leaves typeBorrowed at its default 0 and the slip, device response and purpose as new empty
     * objects.
     */
    public static SetupDeviceFragment newInstance() {
        Bundle args = new Bundle();
        SetupDeviceFragment fragment = new SetupDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigns the slip, the device response and the mode straight to fields. The arguments bundle
     * is left empty.
     */
    public static SetupDeviceFragment newInstanceWithSlip(BorrowedSlip borrowedSlip, DeviceReponse deviceResponse, int typeBorrowed) {
        Bundle args = new Bundle();
        SetupDeviceFragment fragment = new SetupDeviceFragment();
        fragment.setArguments(args);
        fragment.borrowedSlip = borrowedSlip;
        fragment.deviceResponse = deviceResponse;
        fragment.typeBorrowed = typeBorrowed;
        return fragment;
    }

    /**
     * Asks the presenter for the practice lessons that match the chosen lesson's practice ID.
     */
    @Override
    public void onLessonSelected(Lesson lesson) {
        GetEQLessonOfPracticesParam getEQLessonOfPracticesParam = new GetEQLessonOfPracticesParam();
        getEQLessonOfPracticesParam.setEQLessonOfPracticeID(lesson.getLessonOfPracticeID());
        presenter.loadLessonsOfPractice(getEQLessonOfPracticesParam);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setup_device;
    }

    @Override
    public void initViews(View view) {
        // Subscribes the @Subscribe handlers below to the default bus. The matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Fills mode-specific defaults, then rebuilds the three rows in the fixed order that the
     * position-based notifications depend on: 1 for the slip and 2 for the devices.
     */
    @Override
    public void setupListeners() {
        // For a new slip, both dates start as now, the first target filter is selected, teacher
        // use is the purpose and the status is not borrowed.
        if (typeBorrowed == CommonEnum.TypeBorrowed.Insert.getValue()) {
            borrowedSlip.setEndDate(new Date());
            borrowedSlip.setStartDate(new Date());
            borrowedSlip.setFilterTarget(buildTargetFilters());
            // Builds the filter list a second time only to take its first entry, so the selected
            // item is a separate object from the one stored in the list.
            borrowedSlip.setSelectFilterTarget(buildTargetFilters().get(0));
            purposeUsing.setTypeUsing(CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue());
            // Mirrors the purpose onto the slip, so validateAndSave's teacher-use check sees it.
            borrowedSlip.setTargetUsing(purposeUsing.getTypeUsing());
            borrowedSlip.setStatus(CommonEnum.TypeDevice.NotBorrowed.getValue());
            tvSetupDevice.setText(getString(R.string.setup_device));
        } else if (typeBorrowed == CommonEnum.TypeBorrowed.Copy.getValue()) {
            // Copy and edit take the purpose from the slip that was passed in and reload the
            // cached grades and classes from Realm.
            purposeUsing.setTypeUsing(borrowedSlip.getTargetUsing());
            gradeAndClassTeachers = RealmController.getInstance().getGradeAndClassTeachers();
            tvSetupDevice.setText(getString(R.string.setup_device));

            // Moves past dates forward. Take start at day 1, end at day 10 and today at day 5:
            // only the start becomes now. With the end on or before today, both become now. A slip
            // wholly in the future keeps its dates, and a null current day skips the check.
            Date date = MISACommon.getCurrentDay();
            if (date != null) {
                if (borrowedSlip.getStartDate().getTime() < date.getTime() && date.getTime() < borrowedSlip.getEndDate().getTime()) {
                    borrowedSlip.setStartDate(new Date());
                } else if (borrowedSlip.getEndDate().getTime() <= date.getTime()) {
                    borrowedSlip.setEndDate(new Date());
                    borrowedSlip.setStartDate(new Date());
                }
            }
        } else {
            // Any other mode is editing: the stored dates are kept and the button reads save edit.
            purposeUsing.setTypeUsing(borrowedSlip.getTargetUsing());
            gradeAndClassTeachers = RealmController.getInstance().getGradeAndClassTeachers();
            tvSetupDevice.setText(getString(R.string.save_edit));
        }

        // Rows must stay in the order purpose, slip, devices, because onPurposeChanged,
        // showDevices and the bus handlers refresh rows 1 and 2 by index.
        items.clear();
        items.add(this.purposeUsing);
        items.add(this.borrowedSlip);
        items.add(this.deviceResponse);
        adapter.notifyDataSetChanged();

        tvSetupDevice.setOnClickListener(view -> onSetupClick(view));

    }

    /**
     * Sends any exception from validation or saving to the shared handler instead of letting it
     * escape the click.
     */
    private void onSetupClick(View view) {
        try {
            validateAndSave();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Copies the new type onto both the fragment's purpose and the slip, then redraws only the
     * slip row at position 1. A null item is ignored.
     */
    @Override
    public void onPurposeChanged(PurposeUsing purposeUsingItem) {
        if (purposeUsingItem != null) {
            try {
                this.purposeUsing.setTypeUsing(purposeUsingItem.getTypeUsing());
                borrowedSlip.setTargetUsing(purposeUsingItem.getTypeUsing());
                adapter.notifyItemChanged(1);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    @Override
    public BorrowedPresenter createPresenter() {
        return new BorrowedPresenter(this);
    }

    /**
     * Insert shows the loading dialog and asks the presenter for borrow orders and for grades and
     * classes. Copy asks only for borrow orders, and edit asks for neither. Every mode then calls
     * requestGradeAndClassList.
     */
    @Override
    public void loadData() {
        try {
            if (typeBorrowed == CommonEnum.TypeBorrowed.Insert.getValue()) {
                this.ensureLoadingDialog();
                loadingDialog.show();
                presenter.loadBorrowOrders();
                presenter.loadGradeAndClasses();
            } else if (typeBorrowed == CommonEnum.TypeBorrowed.Copy.getValue()) {
                presenter.loadBorrowOrders();
            }
            requestGradeAndClassList();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Returns two filters in a fixed order, render then practices. setupListeners selects index 0,
     * the render filter, by default.
     */
    public final List<ItemFilter> buildTargetFilters() {
        List<ItemFilter> list = new ArrayList<>();
        list.add(new ItemFilter(getString(R.string.render), CommonEnum.TargetUser.Render.getValue()));
        list.add(new ItemFilter(getString(R.string.pratices), CommonEnum.TargetUser.PRATICES.getValue()));
        return list;
    }

    /**
     * Maps each row model class to its binder so the items list can mix the three types. Each
     * binder gets this fragment as its listener.
     */
    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        try {
            adapter.register(PurposeUsing.class, new ItemPurposeUsingBinder(getContext(), this));
            adapter.register(BorrowedSlip.class, new ItemBrrowedSlipBinder(getContext(), this));
            adapter.register(DeviceReponse.class, new ItemActivitySeeDetailDeviceBinder(getContext(), this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Only closes the loading dialog; no toast is shown and the screen stays open.
     */
    @Override
    public void onBorrowSuccess() {
        hideLoading();
    }


    /**
     * Checks run in this order: a number code is present; for teacher use, the session count is
     * non-null and above 0; then a context exists and the network is up. For example, a session
     * count of 0 shows the value-bigger-than-one toast. Each failed check shows a toast and stops.
     */
    public final void validateAndSave() {
        if (!MISACommon.isNullOrEmpty(borrowedSlip.getNumberCode())) {
            if (borrowedSlip.getTargetUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                if (borrowedSlip.getNumberSession() != null) {
                    //kiểm tra nếu buổi dạy lớn hơn 0
                    if (borrowedSlip.getNumberSession() > 0) {

                        // With no context the click does nothing and shows no toast.
                        if (getContext() != null) {
                            if (MISACommon.checkNetwork(getContext())) {
                                checkAndSubmit();
                            } else {
                                MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                            }
                        }
                    } else {
                        MISACommon.showToastError(this.getActivity(), getString(R.string.value_bigger_one));
                    }
                } else {
                    MISACommon.showToastError(this.getActivity(), getString(R.string.you_need_to_enter_the_session_class));
                    // Posts ValidConfirmSession on the bus. This fragment has no handler for that
                    // event type.
                    EventBus.getDefault().post(new ValidConfirmSession());
                }
            } else {
                if (getContext() != null) {
                    if (MISACommon.checkNetwork(getContext())) {
                        // Other targets clear the class filter and its selection before
                        // submitting, so the slip carries no class choice.
                        borrowedSlip.setFilterClass(new ArrayList<>());
                        borrowedSlip.setSelectFilterClass(new ArrayList<>());
                        checkAndSubmit();
                    } else {
                        MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                    }
                }
            }
        } else {
            MISACommon.showToastError(this.getActivity(), getString(R.string.you_need_to_enter_the_coupon_information));
        }
    }

    /**
     * Submits only when the slip has at least one device; an empty or null list shows the
     * no-device toast instead.
     */
    public final void checkAndSubmit() {
        try {
            if (borrowedSlip.getDeviceList() != null && borrowedSlip.getDeviceList().size() > 0) {
                // The account's EQ school year is the second argument to the cache lookup, and the
                // cached year is then compared with that account year to decide whether the year
                // warning is shown.
                int schoolYear = MISACache.getInstance().getIntValue("KEY_SCHOOL_YEAR_DEVICE_V1", teacherLinkAccount.getEQSchoolYear());
                String schoolDescription = MISACache.getInstance().getStringValue("KEY_CHOOSE_SCHOOL_YEAR_DEVICE_V1");
                // devices grouped by employee; more than one group means the order is split
                Map<Object, Device> deviceMap = new HashMap<>();
                // Later devices overwrite earlier ones under the same employee ID, so only the key
                // count matters. Devices from employees A, A and B give a size of 2, which
                // triggers the split-order prompt.
                for (Device item : borrowedSlip.getDeviceList()) {
                    deviceMap.put(item.getEmployeeID(), item);
                }
                // With more than one employee the user confirms first. Agreeing moves on to the
                // school-year check in showSchoolYearWarning, and cancelling just closes the
                // dialog.
                if (deviceMap.size() > 1) {
                    new androidx.appcompat.app.AlertDialog.Builder(getContext())
                            .setTitle(getString(R.string.notification))
                            .setMessage(getString(R.string.confirm_split_order_bussiness))
                            .setPositiveButton(getString(R.string.agree), (dialog, id) -> showSchoolYearWarning(schoolYear, schoolDescription, dialog, id))
                            .setNegativeButton(getString(R.string.cancels), (dialog, id) -> cancelDialog(dialog, id))
                            .create()
                            .show();
                } else {
                    // If the years match, the loading dialog is shown and the slip is submitted at
                    // once. Insert and Copy both insert a new order; any other mode updates the
                    // existing one.
                    if (schoolYear == teacherLinkAccount.getEQSchoolYear()) {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        } else {
                            this.ensureLoadingDialog();
                            loadingDialog.show();
                        }
                        if (typeBorrowed == CommonEnum.TypeBorrowed.Insert.getValue()) {
                            presenter.insertBorrowOrder(borrowedSlip);
                        } else if (typeBorrowed == CommonEnum.TypeBorrowed.Copy.getValue()) {
                            presenter.insertBorrowOrder(borrowedSlip);
                        } else {
                            presenter.updateBorrowOrder(borrowedSlip);
                        }
                     } else {
                        // If the years differ, a warning is built from today's date in dd/MM/yyyy
                        // form and the cached school year description. The slip is submitted only
                        // if the user agrees.
                        new AlertDialog.Builder(getContext())
                                .setTitle("Ca\u0309nh ba\u0301o")
                                .setMessage("Nga\u0300y m\u01b0\u01a1\u0323n " + MISACommon.convertDateToString(MISACommon.getCurrentDay(), "dd/MM/yyyy") + " kh\u00f4ng n\u0103\u0300m trong khoa\u0309ng th\u01a1\u0300i gian cu\u0309a n\u0103m ho\u0323c " + schoolDescription + ". N\u00ea\u0301u l\u00e2\u0323p phi\u00ea\u0301u m\u01b0\u01a1\u0323n na\u0300y h\u00ea\u0323 th\u00f4\u0301ng se\u0303 l\u01b0u va\u0300o n\u0103m ho\u0323c " + schoolDescription + ", ba\u0323n co\u0301 mu\u00f4\u0301n ti\u00ea\u0301p tu\u0323c kh\u00f4ng?")
                                .setPositiveButton(getString(R.string.agree), (dialog, id) -> onContinueConfirmed(dialog, id))
                                .setNegativeButton(getString(R.string.cancels), (dialog, id) -> onContinueCancelled(dialog, id))
                                .create()
                                .show();
                    }
                }
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.no_list_device));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Second step after the split-order confirmation. It repeats the same-year check from
     * checkAndSubmit and either submits directly or shows the year warning, whose buttons lead to
     * onSaveConfirmed or onSaveCancelled.
     */
    private void showSchoolYearWarning(int schoolYear, String schoolDescription, DialogInterface dialog, int id) {
        if (schoolYear == teacherLinkAccount.getEQSchoolYear()) {
            if (loadingDialog != null) {
                loadingDialog.show();
            } else {
                this.ensureLoadingDialog();
                loadingDialog.show();
            }
            if (typeBorrowed == CommonEnum.TypeBorrowed.Insert.getValue()) {
                presenter.insertBorrowOrder(borrowedSlip);
            } else if (typeBorrowed == CommonEnum.TypeBorrowed.Copy.getValue()) {
                presenter.insertBorrowOrder(borrowedSlip);
            } else {
                presenter.updateBorrowOrder(borrowedSlip);
            }
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle("Ca\u0309nh ba\u0301o")
                    .setMessage("Nga\u0300y m\u01b0\u01a1\u0323n " + MISACommon.convertDateToString(MISACommon.getCurrentDay(), "dd/MM/yyyy") + " kh\u00f4ng n\u0103\u0300m trong khoa\u0309ng th\u01a1\u0300i gian cu\u0309a n\u0103m ho\u0323c " + schoolDescription + ". N\u00ea\u0301u l\u00e2\u0323p phi\u00ea\u0301u m\u01b0\u01a1\u0323n na\u0300y h\u00ea\u0323 th\u00f4\u0301ng se\u0303 l\u01b0u va\u0300o n\u0103m ho\u0323c " + schoolDescription + ", ba\u0323n co\u0301 mu\u00f4\u0301n ti\u00ea\u0301p tu\u0323c kh\u00f4ng?")
                    .setPositiveButton(getString(R.string.agree), (dialog2, id2) -> onSaveConfirmed(dialog2, id2))
                    .setNegativeButton(getString(R.string.cancels), (dialog2, id2) -> onSaveCancelled(dialog2, id2))
                    .create()
                    .show();
        }
    }

    /**
     * Shows the loading dialog, closes the warning and submits with the same mode rule as
     * checkAndSubmit: Insert or Copy inserts, any other mode updates.
     */
    private void onContinueConfirmed(DialogInterface dialog, int id) {
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            this.ensureLoadingDialog();
            loadingDialog.show();
        }
        dialog.dismiss();
        if (typeBorrowed == CommonEnum.TypeBorrowed.Insert.getValue()) {
            presenter.insertBorrowOrder(borrowedSlip);
        } else if (typeBorrowed == CommonEnum.TypeBorrowed.Copy.getValue()) {
            presenter.insertBorrowOrder(borrowedSlip);
        } else {
            presenter.updateBorrowOrder(borrowedSlip);
        }
    }

    /**
     * Closes the warning and any loading dialog. Nothing is submitted, and the slip keeps its
     * current edits for another try.
     */
    private void onContinueCancelled(DialogInterface dialog, int id) {
        dialog.dismiss();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Performs the same submission as onContinueConfirmed, reached through the split-order path
     * instead.
     */
    private void onSaveConfirmed(DialogInterface dialog, int id) {
        dialog.dismiss();

        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            this.ensureLoadingDialog();
            loadingDialog.show();
        }
        if (typeBorrowed == CommonEnum.TypeBorrowed.Insert.getValue()) {
            presenter.insertBorrowOrder(borrowedSlip);
        } else if (typeBorrowed == CommonEnum.TypeBorrowed.Copy.getValue()) {
            presenter.insertBorrowOrder(borrowedSlip);
        } else {
            presenter.updateBorrowOrder(borrowedSlip);
        }
    }

    /**
     * Closes the warning and any loading dialog without submitting.
     */
    private void onSaveCancelled(DialogInterface dialog, int id) {
        dialog.dismiss();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Creates the dialog once with the current context; later calls reuse the same instance.
     */
    public void ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
    }

    /**
     * Used by the negative button of the split-order dialog; it only closes that dialog.
     */
    public static void cancelDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Builds the subject query from a fresh account lookup, not the teacherLinkAccount field. When
     * a subject is selected, the grade comes from the selected grade filter; otherwise it is the
     * first entry of the grade filter list; with neither, no grade is set.
     */
    public final void requestSubjects() {
        SubjectEQParam subjectEQParam = new SubjectEQParam();
        TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        if (teacherLinkAccount != null) {
            subjectEQParam.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
        }
        if (borrowedSlip != null && borrowedSlip.getSelectFilterSubjet() != null) {
            subjectEQParam.setGradeID(borrowedSlip.getSelectFilterGrade().getType());
        } else if (borrowedSlip != null && borrowedSlip.getFilterGrade() != null) {
            subjectEQParam.setGradeID(borrowedSlip.getFilterGrade().get(0).getType());
        }
        presenter.loadSubjectClasses(subjectEQParam);
    }

    public static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Applies the suggested list after the user agrees, and the slip then shares that list with
     * deviceResponse. The row is removed at index 2 and appended, so this relies on exactly three
     * rows for it to land back at index 2.
     */
    private void updateDeviceList(ArrayList list, DialogInterface dialog, int id) {
        dialog.dismiss();
        deviceResponse.setData(list);
        borrowedSlip.setDeviceList(deviceResponse.getData());
        items.remove(2);
        items.add(deviceResponse);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reports that the slip code already exists: hides the loading dialog and shows an error
     * toast.
     */
    @Override
    public void showBorrowLoading() {
        try {

            hideLoading();
            MISACommon.showToastError(getActivity(), getString(R.string.coupon_already_exist));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the loading dialog and shows the update-failed toast.
     */
    @Override
    public void hideBorrowLoading() {
        hideLoading();
        MISACommon.showToastError(getActivity(), getString(R.string.update_borrowed_slip_fail));
    }

    /**
     * The screen closes one second after the success toast, so the toast is seen first. The
     * activity check covers a fragment that was detached during the delay.
     */
    @Override
    public void showDeviceSuccess() {
        hideLoading();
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
     * Refreshes the teacherLinkAccount field, then asks for subject EQs with the EQ school year,
     * or with the plain school year when the EQ year is 0. Without an account, the request goes
     * out with only the parameter object's defaults.
     */
    public final void requestGradeAndClassList() {
        try {
            GETEQSubjectFromSubjectParameter getEQSubjectFromSubjectParameter = new GETEQSubjectFromSubjectParameter();
            teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                getEQSubjectFromSubjectParameter.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
                if (teacherLinkAccount.getEQSchoolYear() != 0) {
                    getEQSubjectFromSubjectParameter.setSchoolYear(teacherLinkAccount.getEQSchoolYear());
                } else {
                    getEQSubjectFromSubjectParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
                }
                getEQSubjectFromSubjectParameter.setEmployeeId(teacherLinkAccount.getEmployeeID());
            }
            presenter.loadSubjectEQs(getEQSubjectFromSubjectParameter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Does nothing; this screen shows and hides progress only through loadingDialog.
     */
    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Handled as a failure: hides the loading dialog and shows the generic error toast.
     */
    @Override
    public void showProgress() {
        hideLoading();
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }


    /**
     * Shows the server-update toast and leaves the loading dialog as it is.
     */
    @Override
    public void showServerError() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the loading dialog, then shows the presenter's message as an error toast.
     */
    @Override
    public void showMessage(String message) {
        try {
            hideLoading();
            MISACommon.showToastError(getActivity(), message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Handled as an error: hides the loading dialog and shows the generic error toast.
     */
    @Override
    public void showDeviceEmpty() {
        try {
            hideLoading();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Receives the slip's number code, marks it loaded and redraws every row, then lets checkReady
     * test whether all three loads are done.
     */
    @Override
    public void showSlipError(String numberCode) {
        try {
            borrowedSlip.setNumberCode(numberCode);
            numberCodeLoaded = true;
            adapter.notifyDataSetChanged();
            checkReady();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Keeps the subject list that onConfirm passes to the device screen. Also stores the assigned
     * subject ID that showSubjectClassList uses to pick the default subject.
     */
    @Override
    public void showSubjectClassTeacher(SubjectClassTeacherReponse subjectClassTeacherReponse) {
        try {
            subjectClasses = subjectClassTeacherReponse.getSubjectEQs();
            borrowedSlip.setSubjectIDAssignment(subjectClassTeacherReponse.getSubjectIDAssignment());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Caches a non-empty list in Realm and builds one filter per subject. It selects the filter
     * whose type equals the slip's assigned subject ID, or else the first: with assigned ID 7 and
     * filter types 3, 7, 9, the second is chosen, while ID 5 picks the first. subjectsLoaded is
     * set even for a null or empty list.
     */
    @Override
    public void showSubjectClassList(List<SubjectClassTeacher> subjectClassTeachers) {
        List<ItemFilter> listSubject;
        try {
            if (subjectClassTeachers != null && subjectClassTeachers.size() > 0) {
                RealmController.getInstance().saveSubjectClassTeachers(subjectClassTeachers);
                listSubject = buildSubjectFilters(subjectClassTeachers);
                if (listSubject != null && listSubject.size() > 0) {
                    borrowedSlip.setFilterSubjet(listSubject);
                    boolean isSelectSubject = false;
                    for (final ItemFilter item : listSubject) {
                        if (borrowedSlip.getSubjectIDAssignment() != item.getType()) {
                            continue;
                        }
                        borrowedSlip.setSelectFilterSubjet(item);
                        isSelectSubject = true;
                        break;
                    }
                    if (!isSelectSubject) {
                        borrowedSlip.setSelectFilterSubjet(listSubject.get(0));
                    }
                }
                adapter.notifyItemChanged(1);
            }
            subjectsLoaded = true;
            checkReady();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Caps each device's requested count at its remaining stock first, so 5 requested with 3 left
     * becomes 3. If the slip already holds devices, the user decides whether to replace them;
     * otherwise the list goes straight into row 2.
     */
    @Override
    public void showDevices(final ArrayList<Device> devices) {
        try {
            for (Device item : devices) {
                if (item.getNumberOfEquipment() > item.getCategoryRest()) {
                    item.setNumberOfEquipment(item.getCategoryRest());
                }
            }
            if (borrowedSlip.getDeviceList() != null && borrowedSlip.getDeviceList().size() > 0) {
                new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.notification))
                        .setMessage(getString(R.string.update_list_device_suggets))
                        .setPositiveButton(getString(R.string.Yes), (dialog, id) -> updateDeviceList(devices, dialog, id))
                        .setNegativeButton(getString(R.string.cancels), (dialog, id) -> dismissDialog(dialog, id)).show();
            } else {
                // deviceResponse is the object held at row 2, so setting its data and notifying
                // position 2 is enough; the slip then shares that list.
                deviceResponse.setData(devices);
                adapter.notifyItemChanged(2);
                borrowedSlip.setDeviceList(deviceResponse.getData());
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Replaces the Realm device cache with this row's devices, then opens the education screen
     * with the mode, the subject list and the selected subject's name. If no subject is selected
     * yet, getName throws, the handler gets the exception and nothing opens.
     */
    @Override
    public void onConfirm(DeviceReponse deviceReponse) {
        try {
            Intent intent = new Intent(getContext(), DeviceEducationActivity.class);

            RealmController.getInstance().deleteDevices();

            RealmController.getInstance().saveDevices(deviceReponse.getData());

            intent.putExtra("TYPE_BORROWED", typeBorrowed);
            // The cast needs the runtime list to be Serializable; a list that is not makes the
            // cast throw, and the screen does not open.
            intent.putExtra("SubjectCategory", (Serializable) subjectClasses);
            intent.putExtra("SubjectNameSelect", borrowedSlip.getSelectFilterSubjet().getName());
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Makes one filter per subject from its name and ID, keeping the input order. It returns null
     * only when an exception is caught, such as for a null input list.
     */
    public final List<ItemFilter> buildSubjectFilters(List<SubjectClassTeacher> subjectClassTeachers) {
        List<ItemFilter> listSubject;
        try {
            listSubject = new ArrayList<>();
            for (SubjectClassTeacher item : subjectClassTeachers) {
                ItemFilter itemFilter = new ItemFilter(item.getSubjectName(), item.getSubjectID());
                listSubject.add(itemFilter);
            }
            return listSubject;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }

    /**
     * Makes one filter per grade from its name and ID. An empty input gives an empty list, and a
     * null input is caught and also gives an empty list.
     */
    public final List<ItemFilter> buildGradeFilters(List<GradeAndClassTeacher> gradeAndClassTeachers) {
        List<ItemFilter> listGrades = new ArrayList<>();
        try {
            if (gradeAndClassTeachers.size() > 0) {
                for (GradeAndClassTeacher item : gradeAndClassTeachers) {
                    ItemFilter itemFilter = new ItemFilter(item.getGradeName(), item.getGradeID());
                    listGrades.add(itemFilter);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return listGrades;
    }

    /**
     * Collects the classes of every grade entry whose ID equals the selected grade's type, then
     * saves the whole grade list to Realm, so each call writes it again. With no selected grade,
     * the exception is caught before saving and the list comes back empty.
     */
    public final List<ItemFilter> buildClassFilters(List<GradeAndClassTeacher> gradeAndClassTeachers) {
        List<ItemFilter> listClass = new ArrayList<>();
        try {
            for (GradeAndClassTeacher item : gradeAndClassTeachers) {
                if (item.getGradeID() == borrowedSlip.getSelectFilterGrade().getType()) {
                    List<ClassRoom> listClassRoom = item.getClassRooms();
                    if (listClassRoom != null && listClassRoom.size() > 0) {
                        for (ClassRoom classRoom : listClassRoom) {
                            ItemFilter itemFilter = new ItemFilter(classRoom.getClassName(), classRoom.getClassID());
                            listClass.add(itemFilter);
                        }
                    }
                }
            }
            RealmController.getInstance().saveGradeAndClassTeachers(gradeAndClassTeachers);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return listClass;
    }

    /**
     * Safe to call at any time: it dismisses only a dialog that exists and is showing.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Stores the list, even if it is null, and fills the grade filters. In Insert mode it also
     * selects the first grade, that grade's classes, and only the first class. Subjects are then
     * requested, and gradesLoaded is set whatever the list held.
     */
    @Override
    public void showGradeAndClassTeacher(List<GradeAndClassTeacher> gradeAndClassTeachers) {
        try {
            this.gradeAndClassTeachers = gradeAndClassTeachers;
            if (gradeAndClassTeachers != null && gradeAndClassTeachers.size() > 0) {
                borrowedSlip.setFilterGrade(buildGradeFilters(gradeAndClassTeachers));
                if (typeBorrowed == CommonEnum.TypeBorrowed.Insert.getValue()) {
                    borrowedSlip.setSelectFilterGrade(buildGradeFilters(gradeAndClassTeachers).get(0));
                    borrowedSlip.setFilterClass(buildClassFilters(gradeAndClassTeachers));
                    List<ItemFilter> newListClass = new ArrayList<>();
                    // buildClassFilters runs up to three times here with the same result, and each
                    // run also saves the grade list to Realm.
                    if (buildClassFilters(gradeAndClassTeachers).size() > 0) {
                        newListClass.add(buildClassFilters(gradeAndClassTeachers).get(0));
                    }
                    borrowedSlip.setSelectFilterClass(newListClass);
                } else if (typeBorrowed == CommonEnum.TypeBorrowed.Copy.getValue()) {

                }
                adapter.notifyItemChanged(1);
            }
            requestSubjects();

            gradesLoaded = true;
            checkReady();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // Once number code, grades and subjects have all loaded, hides the loading dialog and keeps a copy of the initial state
    public final void checkReady() {
        try {
            if (numberCodeLoaded && gradesLoaded && subjectsLoaded) {
                hideLoading();
                if (firstLoad2) {
                    borrowedSlipBackup = MISACommon.cloneOject(borrowedSlip);
                    purposeUsingBackup = MISACommon.cloneOject(purposeUsing);
                    firstLoad2 = false;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Takes a device list posted on the bus, which the slip then shares. Row 2 is replaced by the
     * posted object and the list scrolls to its last row. Afterwards the deviceResponse field and
     * row 2 are different objects holding the same data.
     */
    @Subscribe
    public void onEvent(DeviceReponse eventPost) {
        try {
            deviceResponse.setData(eventPost.getData());
            borrowedSlip.setDeviceList(deviceResponse.getData());
            items.set(2, eventPost);
            adapter.notifyItemChanged(2);
            rvData.scrollToPosition(items.size() - 1);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Insert and Copy only clear the Realm device cache. Editing copies the posted data into
     * deviceResponse and the slip, then redraws row 2.
     */
    @Subscribe
    public void onEvent(DeviceEditReponse eventPost) {
        try {
            if (typeBorrowed == CommonEnum.TypeBorrowed.Insert.getValue()) {
                RealmController.getInstance().deleteDevices();
            } else if (typeBorrowed == CommonEnum.TypeBorrowed.Copy.getValue()) {
                RealmController.getInstance().deleteDevices();
            } else {
                deviceResponse.setData(eventPost.getData());
                borrowedSlip.setDeviceList(deviceResponse.getData());
                rvData.getAdapter().notifyItemChanged(2);
                rvData.scrollToPosition(items.size() - 1);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Copies only the start and end dates from the posted slip, then redraws the slip row.
     */
    @Subscribe
    public void onEvent(ManagerBorrowReturn mbr) {
        try {
            borrowedSlip.setStartDate(mbr.getBorrowedSlip().getStartDate());
            borrowedSlip.setEndDate(mbr.getBorrowedSlip().getEndDate());
            rvData.getAdapter().notifyItemChanged(1);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Calls show on loadingDialog directly, so the dialog has to exist already; otherwise the
     * exception goes to the handler and no order info is requested.
     */
    @Subscribe
    public void onEvent(CopyBorrowed copyItem) {
        try {
            if (copyItem != null) {
                loadingDialog.show();
                GetEQOrderInfoParameter orderInfoParameter = new GetEQOrderInfoParameter();
                orderInfoParameter.setOrderID(copyItem.getOrderID());
                presenter.loadOrderInfo(orderInfoParameter);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the loading dialog and shows the generic error toast.
     */
    @Override
    public void showDeviceError() {
        try {
            hideLoading();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Handled as an error, like showDeviceError: hides the loading dialog and shows the generic
     * error toast.
     */
    @Override
    public void showDeviceLoading() {
        try {
            hideLoading();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Shows the no-device toast and scrolls to the device row at index 2. The loading dialog is
     * left as it is.
     */
    @Override
    public void hideDeviceLoading() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.no_list_device));
            rvData.scrollToPosition(2);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reads the grade from borrowedSlip rather than from itemGrade. It rebuilds that grade's
     * classes and selects only the first class, or none if the grade has no classes, then requests
     * subjects again and redraws row 1.
     */
    @Override
    public void onGradeSelected(ItemFilter itemGrade, int id) {
        try {
            borrowedSlip.setFilterClass(buildClassFilters(gradeAndClassTeachers));
            List<ItemFilter> newListClass = new ArrayList<>();
            if (buildClassFilters(gradeAndClassTeachers).size() > 0) {
                newListClass.add(buildClassFilters(gradeAndClassTeachers).get(0));
            }
            borrowedSlip.setSelectFilterClass(newListClass);
            requestSubjects();
            adapter.notifyItemChanged(1);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Only redraws the slip row; the selected value is not read here.
     */
    @Override
    public void onFilterSelected(ItemFilter itemFilter, int id) {
        adapter.notifyItemChanged(1);
    }

    /**
     * Posts a clone of the current slip on the bus, then resets the screen from checkReady's
     * backups with an empty device list and a new empty device response. The slip's target is set
     * to the backup purpose type so the two match. Borrow orders are then requested again.
     */
    @Override
    public void showNoSubject() {
        try {
            hideLoading();
            BorrowedSlip itemBorrowedSlip = MISACommon.cloneOject(borrowedSlip);
            EventBus.getDefault().post(itemBorrowedSlip);
            items.clear();
            borrowedSlip = MISACommon.cloneOject(borrowedSlipBackup);
            purposeUsing = MISACommon.cloneOject(purposeUsingBackup);

            borrowedSlip.setDeviceList(new ArrayList<>());
            borrowedSlip.setTargetUsing(purposeUsingBackup.getTypeUsing());
            items.add(purposeUsing);
            items.add(borrowedSlip);
            deviceResponse = new DeviceReponse();
            items.add(deviceResponse);
            adapter.notifyDataSetChanged();
            presenter.loadBorrowOrders();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Loads a slip to copy: shows a success toast, shifts the dates by the same rule as
     * setupListeners' Copy branch, and rebuilds the three rows around the new objects.
     */
    @Override
    public void showBorrowedSlip(BorrowedSlip borrowedSlipItem, DeviceReponse deviceReponseItem) {
        try {
            MISACommon.showToastSuccessful(getActivity(), getString(R.string.copy_device_success));
            hideLoading();
            Date date = MISACommon.getCurrentDay();
            if (borrowedSlipItem.getStartDate().getTime() < date.getTime() && date.getTime() < borrowedSlipItem.getEndDate().getTime()) {
                borrowedSlipItem.setStartDate(new Date());
            } else if (borrowedSlipItem.getEndDate().getTime() <= date.getTime()) {
                borrowedSlipItem.setEndDate(new Date());
                borrowedSlipItem.setStartDate(new Date());
            }
            borrowedSlip = borrowedSlipItem;
            purposeUsing.setTypeUsing(borrowedSlipItem.getTargetUsing());
            deviceResponse = deviceReponseItem;
            // Each copied device is reset to not borrowed, so the new slip does not take over the
            // source's order status.
            for (Device item1 : deviceReponseItem.getData()) {
                item1.setOrderStatus(CommonEnum.TypeDevice.NotBorrowed.getValue());
            }
            items.clear();
            items.add(purposeUsing);
            items.add(borrowedSlip);
            items.add(deviceReponseItem);
            presenter.loadBorrowOrders();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setupEvents() {

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated binder's unbind.
        ButterKnife.unbind(this);
    }

}
