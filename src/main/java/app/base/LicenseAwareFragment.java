/*
 * Base fragment that asks the server for license and equipment-role information and saves the
 * results as flags in the shared cache, which other code reads later. Each check notifies the
 * caller through DoneCallback once the flags are written. When a request fails, the license checks
 * fall back to treating the feature as licensed, and the role check falls back to no manager role,
 * registration history present and no order-and-return. Most checks skip cache writes once the
 * fragment's view is gone. The fragment also forwards activity results to its child fragments and
 * keeps a reference to the hosting BaseActivity.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import mainthread.MainScheduler;
import observer.ResultObserver;
import schedulers.IoScheduler;
import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.sisap.enties.GetRoleForEquipmentParam;
import vn.com.cyretro.sisap.enties.GetRoleForEquipmentResponse;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.LicenseInfoParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.preschool.dataservice.LicenseInfoResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public abstract class LicenseAwareFragment extends Fragment {

    /**
     * Built from the runtime class name, so each subclass gets its own log tag.
     */
    public String logTag = "Toro:" + this.getClass().getSimpleName();
    public boolean loaded = false;
    //is first load
    public boolean firstLoad;
    /**
     * Set in onAttach only when the host is a BaseActivity; otherwise it stays null.
     */
    public BaseActivity parentActivity;

    public void checkDeviceLicense(final DoneCallback callback) {
        final TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        // Without a linked teacher account the method returns without calling the callback.
        if (teacherLinkAccount == null) {
            return;
        }
        LicenseInfoParameter licenseInfo = new LicenseInfoParameter();
        // The equipment school year is used when it is non-zero; otherwise the general school year
        // is used. For example, EQSchoolYear 0 with SchoolYear 5 sends 5.
        if (teacherLinkAccount.getEQSchoolYear() != 0) {
            licenseInfo.setSchoolYear(teacherLinkAccount.getEQSchoolYear());
        } else {
            licenseInfo.setSchoolYear(teacherLinkAccount.getSchoolYear());
        }
        final String COMPANY_CODE = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().getLicenseInfo(licenseInfo, COMPANY_CODE)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(new ResultObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        try {
                            // The view is checked because the response can arrive after the
                            // fragment's view is destroyed; in that case nothing is cached, but
                            // the callback below still runs.
                            if (getView() != null) {
                                // The flag is set to true first and is overwritten only when a
                                // DEVICE entry is found, so a false status or a list without that
                                // entry leaves the device licensed.
                                MISACache.getInstance().putBooleanValue("LICENSE_DEVICE", true);
                                if (serviceResult.isStatus()) {
                                    Type itemType = new TypeToken<List<LicenseInfoResult>>() {
                                    }.getType();
                                    List<LicenseInfoResult> data = new ArrayList<>();
                                    // An empty data string keeps the empty list and skips parsing.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        data = GsonHelper.get().fromJsonType(serviceResult.getData(), itemType);
                                    }
                                    if (data != null && data.size() > 0) {
                                        for (LicenseInfoResult licenseInfoResult : data) {
                                            // Only the first DEVICE entry in the list is used.
                                            if (licenseInfoResult.getLicenseApp() == CommonEnum.LicenseApp.DEVICE.getValue()) {
                                                MISACache.getInstance().putBooleanValue("LICENSE_DEVICE", licenseInfoResult.isLicense());
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                        // This sits outside the try block, so the caller is notified even after a
                        // parsing exception.
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // With no view left, this returns without writing the fallback and without
                        // calling the callback.
                        if (getView() == null) {
                            return;
                        }
                        // A failed request treats the device feature as licensed.
                        MISACache.getInstance().putBooleanValue("LICENSE_DEVICE", true);
                        callback.onDone();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Writes three flags: manager role, equipment registration history and order-and-return. The
     * request uses an empty parameter object and needs no linked account.
     */
    public void checkDeviceRole(final DoneCallback callback) {
        final String COMPANY_CODE = MISACache.getInstance().getStringValue("COMPANY_CODE");
        GetRoleForEquipmentParam getRoleForEquipmentParam = new GetRoleForEquipmentParam();
        SisapApiService.getInstance().getRoleForEquipment(getRoleForEquipmentParam, COMPANY_CODE)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(new ResultObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        try {

                            if (serviceResult.isStatus()) {
                                // When the helper reports an expired equipment license, the method
                                // returns from inside the try block, so the flags keep their
                                // earlier values and the callback below is not reached.
                                if (MISACommon.expiredEquipment(serviceResult)) {
                                    return;
                                }
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    GetRoleForEquipmentResponse getRoleForEquipmentResponse = GsonHelper.get().fromJson(serviceResult.getData(), GetRoleForEquipmentResponse.class);
                                    // Each flag is true only when its integer is exactly 1; null
                                    // or any other value gives false.
                                    if (getRoleForEquipmentResponse != null) {
                                        // có quyền =1
                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER", getRoleForEquipmentResponse.getIsAcessWithEQMangagerRole() != null && getRoleForEquipmentResponse.getIsAcessWithEQMangagerRole() == 1);
                                        // có lịch sử đăng kí - cộng tác viên =1
                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION", getRoleForEquipmentResponse.getIsEquipmentRegistration() != null && getRoleForEquipmentResponse.getIsEquipmentRegistration() == 1);
                                        MISACache.getInstance().putBooleanValue("KEY_IsOrderAndReturn", getRoleForEquipmentResponse.getIsOrderAndReturn() != null && getRoleForEquipmentResponse.getIsOrderAndReturn() == 1);
                                    } else {
                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER", false);
                                        MISACache.getInstance().putBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION", true);
                                        MISACache.getInstance().putBooleanValue("KEY_IsOrderAndReturn", false);
                                    }
                                } else {
                                    MISACache.getInstance().putBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER", false);
                                    MISACache.getInstance().putBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION", true);
                                    MISACache.getInstance().putBooleanValue("KEY_IsOrderAndReturn", false);
                                }
                            } else {
                                MISACache.getInstance().putBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER", false);
                                MISACache.getInstance().putBooleanValue("KEY_IsOrderAndReturn", false);
                                MISACache.getInstance().putBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION", true);
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                        // Runs after the try block, so it is reached even after an exception, but
                        // not after the early return above.
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable exception) {
                        MISACache.getInstance().putBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER", false);
                        MISACache.getInstance().putBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION", true);
                        MISACache.getInstance().putBooleanValue("KEY_IsOrderAndReturn", false);
                        callback.onDone();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void checkFeatureLicense(final DoneCallback callback) {
        // Without a linked teacher account the method returns without calling the callback.
        final TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        if (teacherLinkAccount == null) {
            return;
        }
        LicenseInfoParameter licenseInfo = new LicenseInfoParameter();
        // Unlike the device check, this always uses the general school year.
        licenseInfo.setSchoolYear(teacherLinkAccount.getSchoolYear());
        final String COMPANY_CODE = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().getLicenseInfo(licenseInfo, COMPANY_CODE)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(new ResultObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        try {
                            // If the view is gone, the method returns early and the callback is
                            // not called.
                            if (getView() == null) {
                                return;
                            }
                            // A false status writes nothing, so the earlier cached values stay,
                            // and the callback still runs.
                            if (serviceResult.isStatus()) {
                                Type itemType = new TypeToken<List<LicenseInfoResult>>() {
                                }.getType();
                                List<LicenseInfoResult> data = new ArrayList<>();
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    data = GsonHelper.get().fromJsonType(serviceResult.getData(), itemType);
                                }
                                if (data != null && data.size() > 0) {
                                    // The first STUDENT entry stores both its license type and its
                                    // license flag. The second loop searches the whole list again
                                    // for the first SCHOOL_FEE entry, so the order of entries does
                                    // not matter. A missing entry leaves that cached flag
                                    // unchanged.
                                    for (LicenseInfoResult licenseInfoResult : data) {
                                        if (licenseInfoResult.getLicenseApp() == CommonEnum.LicenseApp.STUDENT.getValue()) {
                                            MISACache.getInstance().putIntValue("License_Student", licenseInfoResult.getLicenseType());
                                            MISACache.getInstance().putBooleanValue("LICENSE_FEATURE_TEACHER", licenseInfoResult.isLicense());
                                            break;
                                        }
                                    }
                                    for (LicenseInfoResult licenseInfoResult : data) {
                                        if (licenseInfoResult.getLicenseApp() == CommonEnum.LicenseApp.SCHOOL_FEE.getValue()) {
                                            MISACache.getInstance().putBooleanValue("LICENSE_FEATURE_TEACHER_FEE", licenseInfoResult.isLicense());
                                            break;
                                        }
                                    }
                                }
                            }
                            // This is inside the try block, so a parsing exception skips the
                            // callback.
                            callback.onDone();
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable exception) {
                        if (getView() == null) {
                            return;
                        }
                        // A failed request treats both the teacher feature and the fee feature as
                        // licensed.
                        MISACache.getInstance().putBooleanValue("LICENSE_FEATURE_TEACHER", true);
                        MISACache.getInstance().putBooleanValue("LICENSE_FEATURE_TEACHER_FEE", true);
                        callback.onDone();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hàm dùng để căn chỉnh phần status bar cho phù hợp theo thiết bị
     *
     * @param view view chứa view status bar
     */
    public void adjustStatusBarHeight(View view) {
        try {
            // Same as the activity version, but it looks for the spacer inside the given view and
            // measures the status bar with this fragment's context.
            View heightStatusBar = view.findViewById(R.id.heightStatusBar);
            if (heightStatusBar != null) {
                ViewGroup.LayoutParams params = heightStatusBar.getLayoutParams();
                int height = MISACommon.getHeightStatusBar(getContext());
                params.height = height;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setFirstLoad(boolean isFirstLoad) {
        this.firstLoad = isFirstLoad;
    }

    /**
     * Bắt sự kiện được trả về từ fragment con
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the fragment's own handling, the result is passed on to each child fragment, so
        // nested fragments also receive it.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // trả về cho từng Fragment con
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (childFragmentManager != null) {
                List<Fragment> fragments = childFragmentManager.getFragments();
                if (fragments == null || fragments.size() == 0) {
                    return;
                }
                for (Fragment childFragment : fragments) {
                    // Children that are detached or being removed are skipped, so only active
                    // children are notified.
                    if (childFragment != null && !childFragment.isDetached() && !childFragment.isRemoving()) {
                        childFragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that are not a BaseActivity leave parentActivity unchanged.
        if (context instanceof BaseActivity) {
            parentActivity = (BaseActivity) context;
        }
    }

    public interface DoneCallback {
        public void onDone();
    }
}
