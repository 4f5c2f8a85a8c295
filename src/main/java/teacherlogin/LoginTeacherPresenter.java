/*
 * Drives the teacher sign-in screen through LoginTeacherView: searching provinces, listing schools
 * in a chosen province, logging in with an optional two-factor step, and sending then confirming
 * an activation code. Each request is subscribed on the io scheduler and observed on the main
 * thread, and every callback checks that the view is still attached, since detach sets it to null.
 * A successful login is saved to MISACache through saveLoginData before the view is told, so the
 * session already exists when the screen moves on.
 */
package teacherlogin;

import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

import app.api.SisapApiService;
import app.base.Presenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import vn.com.cyretro.sisap.enties.GetLocationProvinceParam;
import vn.com.cyretro.sisap.enties.LocationItem;
import vn.com.cyretro.sisap.enties.SchoolResult;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.galnono.confirmregistermisaid.ConfirmGALNONOParam;
import vn.com.cyretro.sisap.enties.param.GetCompanyByLocationIDParam;
import vn.com.cyretro.sisap.enties.param.LoginGalnoNoTwoVerifyResponse;
import vn.com.cyretro.sisap.enties.param.LoginTeacherParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.Utils;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Đăng nhập giáo viên: tìm tỉnh thành, tìm trường theo tỉnh, đăng nhập, gửi và xác nhận mã kích hoạt
 */
public class LoginTeacherPresenter implements Presenter {
    public LoginTeacherView view;

    public LoginTeacherPresenter(LoginTeacherView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    /**
     * Tìm tỉnh thành theo từ khóa
     */
    public void searchLocation(String keySearch) {
        try {
            // Province search reports only success; a failed status, empty data or a network error
            // leave the view untouched, so the last shown list stays.
            SisapApiService.getInstance().getLocationProvinces(new GetLocationProvinceParam(keySearch))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (view != null && result.isStatus() && !MISACommon.isNullOrEmpty(result.getData())) {
                                    // The TypeToken carries the full List<LocationItem> type,
                                    // which Gson needs because the generic element type is erased
                                    // at runtime.
                                    List<LocationItem> locations = GsonHelper.getGson().fromJson(result.getData(), new TypeToken<List<LocationItem>>() {
                                    }.getType());
                                    view.onLocationsLoaded(locations);
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Tìm trường theo tỉnh thành và từ khóa
     */
    public void getCompanyByLocation(GetCompanyByLocationIDParam param) {
        try {
            SisapApiService.getInstance().getCompanyByLocationId(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (view == null) {
                                    return;
                                }
                                // Data is parsed only for a successful, non-empty response; a null
                                // result, a null list or an empty list all end in
                                // onCompaniesEmpty, so the view always gets exactly one of the two
                                // calls.
                                SchoolResult schoolResult = result.isStatus() && !MISACommon.isNullOrEmpty(result.getData())
                                        ? GsonHelper.getGson().fromJson(result.getData(), SchoolResult.class) : null;
                                if (schoolResult != null && schoolResult.getData() != null && schoolResult.getData().size() > 0) {
                                    view.onCompaniesLoaded(schoolResult.getData());
                                } else {
                                    view.onCompaniesEmpty();
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                // A network error is reported the same way as an empty search, so
                                // the screen cannot tell them apart.
                                view.onCompaniesEmpty();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Đăng nhập bằng tài khoản giáo viên của trường
     */
    public void loginTeacher(LoginTeacherParam param) {
        try {
            SisapApiService.getInstance().loginTeacher(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (view == null) {
                                    return;
                                }
                                if (result.isStatus()) {
                                    // A successful status with the VERIFY error code means a
                                    // second verification step is needed; the data is parsed as
                                    // the two-factor response and nothing is saved to the cache.
                                    if (CommonEnum.TypeTwoVerify.VERIFY.getValue().equals(result.getErrorCode())) {
                                        view.onTwoFactorRequired(GsonHelper.getGson().fromJson(result.getData(), LoginGalnoNoTwoVerifyResponse.class));
                                        return;
                                    }
                                    LoginData data = GsonHelper.getGson().fromJson(result.getData(), LoginData.class);
                                    // Login data without a teacher link account counts as a
                                    // failure, and in that case no session is stored.
                                    if (data != null && data.getTeacherLinkAcount() != null) {
                                        // Saving comes before onLoginSuccess so tokens and user
                                        // details are in the cache when the view continues.
                                        saveLoginData(data, param);
                                        view.onLoginSuccess(data.getTeacherLinkAcount());
                                    } else {
                                        view.onLoginFail();
                                    }
                                } else if (CommonEnum.ErrorCode.UserNotExist.getError().equals(result.getErrorCode())) {
                                    view.onAccountOrPassFail();
                                } else if (CommonEnum.ErrorCode.Exception.getError().equals(result.getErrorCode())) {
                                    view.onException();
                                } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    view.onLoginErrorMessage(result.getMessage());
                                } else {
                                    view.onLoginFail();
                                }
                            } catch (Exception e) {
                                // Parsing or saving errors are reported as onException rather than
                                // as a wrong-credentials failure.
                                MISACommon.handleException(e);
                                if (view != null) {
                                    view.onException();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                // Transport failures get their own callback, separate from
                                // failures the server reports.
                                view.onLoginApiFail();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lưu phiên đăng nhập (mã truy cập, tài khoản) và hồ sơ giáo viên
     */
    public final void saveLoginData(LoginData data, LoginTeacherParam param) {
        // Callers pass non-null data, as checked in loginTeacher; optional parts such as user info
        // and token are guarded below.
        MISACache cache = MISACache.getInstance();
        cache.putIntValue("KEY_STATUS_ACCOUNT", data.getAccountStatus());
        // Without user info the KEY_GALNONO entry keeps whatever value was cached before.
        if (data.getUserInfo() != null) {
            cache.putStringValue("KEY_GALNONO", data.getUserInfo().getId());
        }
        cache.putStringValue("KEY_SISAPID", data.getUserID());
        // CACHE_AVATAR holds the current time in epoch milliseconds, so it changes on every login.
        cache.putStringValue("CACHE_AVATAR", String.valueOf(new Date().getTime()));
        cache.putStringValue("USER_NAME", param.getUserName());
        // The password is stored as the output of Utils.sha256, not as the user typed it.
        cache.putStringValue("PASSWORD", Utils.sha256(param.getPassword()));
        // Both tokens are written only when a token object is present; otherwise the previously
        // cached tokens remain.
        if (data.getToken() != null) {
            cache.putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
            cache.putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        }
        TeacherLinkAccount teacherLinkAccount = data.getTeacherLinkAcount();
        // The teacher link account is persisted last through MISACommon, after the session values
        // above.
        MISACommon.saveTeacherLinkAcount(teacherLinkAccount);
    }

    /**
     * Gửi mã kích hoạt tới số điện thoại
     *
     * @param isFirst lần gửi đầu (false khi gửi lại)
     */
    public void requestActivationCode(String phoneNumber, boolean isFirst) {
        try {
            SisapApiService.getInstance().fetchByKeyWithFlag(phoneNumber, isFirst)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            // Sending a code reports only failures: a successful status triggers
                            // no callback, and a server message is preferred over the generic
                            // onError.
                            if (view != null && !result.isStatus()) {
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    view.onLoginError(result.getMessage());
                                } else {
                                    view.onError();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.onError();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Xác nhận mã kích hoạt đã nhận
     */
    public void confirmActivationCode(ConfirmGALNONOParam param) {
        try {
            SisapApiService.getInstance().confirmGalnoNo(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            if (view == null) {
                                return;
                            }
                            // Confirmation success goes to onActivateSuccess; a failure shows the
                            // server message if there is one, else onError, which is also used for
                            // network errors.
                            if (result.isStatus()) {
                                view.onActivateSuccess();
                            } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                view.onLoginError(result.getMessage());
                            } else {
                                view.onError();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.onError();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
