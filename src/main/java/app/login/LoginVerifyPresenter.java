/*
 * Sends the two-step verification login request and turns its result into view callbacks. The
 * request runs on the io scheduler and its result is handled on the main thread. A network error
 * or a false status gives onLoginError, the VERIFY error code asks the view for verification, and
 * any other error code shows the server message. On success the account status, ids, tokens,
 * username and password hash are written to MISACache, and deliverLoginData then reports whether a
 * teacher link account came back.
 */
package app.login;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;

import java.util.Date;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.LoginGalnoNoTwoVerifyResponse;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.Utils;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class LoginVerifyPresenter extends BasePresenter<LoginVerifyView> {
    public Context context;

    public LoginVerifyPresenter(LoginVerifyView view, Context context) {
        super(view);
        this.context = context;
    }

    public void loginTwoVerify(LoginTwoVerifyParam param) {
        try {
            SisapApiService.getInstance().loginTwoVerify(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // getView() is null-checked, so an error arriving after the view is
                            // gone calls nothing.
                            if (getView() != null) {
                                getView().onLoginError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                // A false status is a failure whatever the code; with a true
                                // status, a non-empty error code means login is not finished, and
                                // only the VERIFY code parses data, as a
                                // LoginGalnoNoTwoVerifyResponse.
                                if (result.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(result.getErrorCode())) {
                                        if (result.getErrorCode().equals(CommonEnum.TypeTwoVerify.VERIFY.getValue())) {
                                            LoginGalnoNoTwoVerifyResponse verifyResponse = GsonHelper.getInstance().fromJson(
                                                    result.getData(), LoginGalnoNoTwoVerifyResponse.class);
                                            getView().onVerifyRequired(verifyResponse);
                                        } else {
                                            getView().onLoginMessage(result.getMessage());
                                        }
                                    } else {
                                        // An empty error code marks success; a null parse result
                                        // is reported as a login error.
                                        LoginData dt = GsonHelper.getInstance().fromJson(result.getData(), LoginData.class);
                                        if (dt != null) {
                                            MISACache.getInstance().putIntValue("KEY_STATUS_ACCOUNT", dt.getAccountStatus());
                                            //Lưu galnoNo và sisapID
                                            if (dt.getUserInfo() != null) {
                                                MISACache.getInstance().putStringValue("KEY_GALNONO", dt.getUserInfo().getId());
                                            }
                                            MISACache.getInstance().putStringValue("KEY_SISAPID", dt.getUserID());

                                            // Lưu cache avatar:
                                            Date curDate = new Date();
                                            String millisInstance = String.valueOf(curDate.getTime());
                                            MISACache.getInstance().putStringValue("CACHE_AVATAR", millisInstance);

                                            //Lưu username, refreshToken, accessToken, mã băm password
                                            MISACache.getInstance().putStringValue("USER_NAME", param.getUserName());
                                            MISACache.getInstance().putStringValue("REFRESH_TOKEN", dt.getToken().getRefreshToken());
                                            MISACache.getInstance().putStringValue("ACCESS_TOKEN", dt.getToken().getAccessToken());
                                            MISACache.getInstance().putStringValue("PASSWORD", Utils.sha256(param.getPassword()));

                                            // All cache writes finish before deliverLoginData, so
                                            // the values are already stored when any view callback
                                            // runs.
                                            deliverLoginData(dt);
                                        } else {
                                            if (getView() != null) {
                                                getView().onLoginError();
                                            }
                                        }
                                    }
                                } else {
                                    getView().onLoginError();
                                }
                            } catch (Exception e) {
                                // An exception anywhere in this handler goes only to
                                // handleException, and the view gets no callback for that
                                // response.
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown while building or subscribing the request; failures
            // of the request itself arrive in onError.
            MISACommon.handleException(e, " LoginPresenter login");
        }
    }

    /**
     * Saves the teacher link account and reports onTeacherLinked when the login data has one,
     * otherwise reports onTeacherLinkFailed; both calls check that the view is non-null.
     */
    public final void deliverLoginData(LoginData dt) {
        try {
            TeacherLinkAccount teacherLinkAccount = dt.getTeacherLinkAcount();
            if (teacherLinkAccount != null) {
                MISACommon.saveTeacherLinkAcount(teacherLinkAccount);
                if (getView() != null) {
                    getView().onTeacherLinked();
                }
            } else {
                if (getView() != null) {
                    getView().onTeacherLinkFailed();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }
}
