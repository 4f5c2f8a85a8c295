/*
 * Base activity for the app's screens. Each new context is first localized and then wrapped for
 * ViewPump. onCreate builds a per-activity fragment navigator and creates one FirebaseAnalytics
 * instance that all activities share. On every resume, except on the passcode and splash screens,
 * the passcode screen is launched when passcode protection is on. The class also provides
 * progress-dialog helpers, fragment adding and status-bar spacer sizing. checkFollowAttendance
 * fetches the teacher's follow-attendance list on an IO thread, parses it on the main thread and
 * reports the result through FollowCallback.
 */
package app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import compat.CompatActivity;
import mainthread.MainScheduler;
import observer.ResultObserver;
import schedulers.IoScheduler;
import com.google.gson.reflect.TypeToken;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import vn.com.cyretro.sisap.enties.TeacherFollowParam;
import vn.com.cyretro.sisap.enties.followteacher.FollowAttendance;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.passcode.SecurityCodeActivity;
import vn.com.cyretro.sisap.view.splash.SplashActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public abstract class BaseActivity extends CompatActivity {
    public ProgressDialog progressDialog;
    public FragmentNavigator fragmentNavigator;
    /**
     * Static, so every activity uses the same instance; the first activity to run onCreate creates
     * it.
     */
    public static FirebaseAnalytics analytics;

    @Override
    public void attachBaseContext(Context newBase) {
        // The localized context is created first and the ViewPump wrapper goes around it, so views
        // inflated through the wrapper see the chosen language.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(MISACommon.localizeLanguage(newBase)));
    }


    /**
     * Ẩn progress
     *
     */
    public void hideProgress() {
        // progressDialog stays null until showProgress is called, so hiding before any show is a
        // no-op.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Kiểm tra điểm danh
     *
     * @param followTeacher
     * @param callback
     */
    public void checkFollowAttendance(TeacherFollowParam followTeacher, final FollowCallback callback) {
        try {
            // The company code saved in the cache goes with every request; if it was never stored,
            // the request is sent with whatever the cache returns for a missing key.
            final String COMPANY_CODE = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The request runs on the IO scheduler and results are observed on the main scheduler,
            // so the callback may touch views directly.
            SisapApiService.getInstance().followTeacher(followTeacher, COMPANY_CODE)
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // A null result and a false status both count as failure.
                                if (serviceResult != null && serviceResult.isStatus()) {
                                    // The anonymous TypeToken subclass captures the generic type
                                    // List<FollowAttendance>, so Gson builds a list of that
                                    // element type instead of raw maps.
                                    Type itemType = new TypeToken<List<FollowAttendance>>() {
                                    }.getType();
                                    List<FollowAttendance> dataTemp = GsonHelper.get().fromJsonType(serviceResult.getData(), itemType);
                                    // An empty or unparsable list is reported as failure, not as
                                    // success with no items.
                                    if (dataTemp != null && dataTemp.size() > 0) {
                                        // hasNew becomes true at the first item marked new, and
                                        // the loop stops there. For items [old, new, old] it is
                                        // set on the second item.
                                        boolean hasNew = false;
                                        for (FollowAttendance item : dataTemp) {
                                            if (item.isNew()) {
                                                hasNew = true;
                                                break;
                                            }
                                        }
                                        if (callback != null) {
                                            callback.onSuccess(dataTemp, hasNew);
                                        }
                                    } else {
                                        if (callback != null) {
                                            callback.onFailure();
                                        }
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onFailure();
                                    }
                                }
                            } catch (Exception ex) {
                                if (callback != null) {
                                    callback.onFailure();
                                }
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or server errors only reach the caller as failure; nothing
                            // is logged here.
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception ex) {
            if (callback != null) {
                callback.onFailure();
            }
            MISACommon.handleException(ex);
        }
    }

    /**
     * Kiểm tra điểm danh
     */
    public interface FollowCallback {
        /**
         * Callback success
         *
         * @param followAttendances
         * @param hasNew
         */
        void onSuccess(List<FollowAttendance> followAttendances, boolean hasNew);

        /**
         * hàm gọi failure
         */
        void onFailure();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // addFragment and addFragmentWithTag use this navigator, so subclasses must call
            // super.onCreate before adding fragments.
            fragmentNavigator = new FragmentNavigator(this);
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Both screens are excluded so that showing the passcode screen does not trigger
            // another passcode screen on top of itself.
            if (!(this instanceof SecurityCodeActivity) && !(this instanceof SplashActivity)) {
                boolean isPassCode = MISACache.getInstance().getBooleanValue(MISAConstant.IsPassCode);
                // The screen is shown only when the cached passcode setting and the static
                // passcodeActive flag on the passcode activity are both true.
                if (isPassCode && SecurityCodeActivity.passcodeActive) {
                    Intent intent = new Intent(getApplicationContext(), SecurityCodeActivity.class);
                    intent.putExtra("PassCodeType", CommonEnum.Passcode.FromSplash.getValue());
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " MISAActivity onResume");
        }
    }


    /**
     * Hàm dùng để thêm mới fragment
     *
     * @param fragment fragment cần add
     * @param id_view  vị trí cần add
     */
    public void addFragment(Fragment fragment, int id_view) {
        // A container id of zero or less is ignored silently.
        if (id_view > 0) {
            // The tag is the fragment's simple class name, so two fragments of the same class get
            // the same tag; use addFragmentWithTag to tell them apart.
            fragmentNavigator.showFragment(
                    id_view,
                    fragment,
                    true,
                    3, fragment.getClass().getSimpleName());
        }
    }

    /**
     * Hàm dùng để thêm mới fragment kèm tag
     *
     * @param fragment fragment cần add
     * @param id_view  vị trí cần add
     * @param tag      gán tag
     */
    public void addFragmentWithTag(Fragment fragment, int id_view, String tag) {
        if (id_view > 0) {
            fragmentNavigator.showFragment(
                    id_view,
                    fragment,
                    true,
                    3, tag);
        }
    }

    /**
     * Hàm dùng để căn chỉnh phần status bar cho phù hợp theo thiết bị
     *
     */
    public void adjustStatusBarHeight() {
        try {
            // Layouts without a heightStatusBar view are left untouched.
            View heightStatusBar = findViewById(R.id.heightStatusBar);
            if (heightStatusBar != null) {
                ViewGroup.LayoutParams params = heightStatusBar.getLayoutParams();
                int height = MISACommon.getHeightStatusBar(this);
                // Only the height field of the view's existing layout params object is changed.
                params.height = height;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void showProgress(String message) {
        // Each call replaces the stored reference, so hideProgress only dismisses the most
        // recently shown dialog. The empty title leaves just the message visible.
        progressDialog = ProgressDialog.show(this, "", message);
        // Cancelable, so the user can dismiss it with the back key.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

}
