/*
 * Drives the two network steps of a password reset for an ActiveCodeView: asking the server to
 * send an activation code, then submitting a new password. Each method subscribes to a
 * SisapApiService call on the IO scheduler and receives the result on the main thread. It turns
 * the ServiceResult into at most one view callback: a success callback when the status is true, a
 * specific message for known error codes, or showError otherwise. Every callback first checks
 * getView() for null, so results that arrive after the view is detached are dropped.
 */
package passwordreset;

import android.content.Context;

import java.lang.reflect.Type;

import app.base.BasePresenter;

import app.api.SisapApiService;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import observer.ResultObserver;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.param.ResetPasswordParameter;
import vn.com.cyretro.sisap.enties.param.SendActiveCodeParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.ActiveCodeResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Presenter xác thực mã kích hoạt
 */
public class ActiveCodePresenter extends BasePresenter<ActiveCodeView> {
    public Context context;

    public ActiveCodePresenter(ActiveCodeView view) {
        super(view);
        // The view implementation must itself be a Context, such as an Activity; otherwise this
        // cast throws ClassCastException when the presenter is built.
        context = (Context) view;
    }

    /**
     * Hàm gửi mã kích hoạt tới điện thoại
     */
    public void sendActiveCodeToPhone(SendActiveCodeParameter param) {
        try {
            // Network work runs on the IO scheduler and callbacks run on the main thread, so the
            // view methods below are called on the UI thread. The surrounding try only catches
            // exceptions thrown while building or subscribing the chain; errors delivered later
            // arrive in onFailure.
            SisapApiService.getInstance().sendActiveCode(param).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onFailure(Throwable e) {
                    // Transport-level failures all collapse into the generic error message.
                    if (getView() != null) {
                        getView().showError();
                    }
                }

                @Override
                public void onResult(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            // The TypeToken wraps a non-generic type, so it resolves to
                            // ActiveCodeResult itself, and the shared Gson instance parses the
                            // payload from getData() into it.
                            Type listType = new TypeToken<ActiveCodeResult>() {
                            }.getType();
                            ActiveCodeResult activeCodeResult = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                            // A true status whose payload parses to null is reported as a generic
                            // error rather than as a success.
                            if (activeCodeResult != null) {
                                if (getView() != null) {
                                    getView().onActiveCodeSuccess(activeCodeResult);
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showError();
                                }
                            }
                        } else {
                            // Without braces, this if guards the whole else-if chain. Each branch
                            // compares the server error code with a CommonEnum value, and unknown
                            // codes fall through to showError. A null error code makes equals
                            // throw; the catch below absorbs it, and no view callback runs.
                            if (getView() != null)
                                if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.UserNotExist.getError())) {
                                    getView().showUserNotExist();
                                } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.SendSMSError.getError())) {
                                    getView().showSendSmsError();
                                } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.InvalidActiveCode.getError())) {
                                    getView().showInvalidActiveCode();
                                } else {
                                    getView().showError();
                                }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " RegisterPresenter onNext");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ActiveCodePresenter sendActiveCodeToPhone");
        }
    }

    /**
     * Hàm đổi mật khẩu
     *
     * @param parameter param
     */
    public void resetPassword(ResetPasswordParameter parameter) {
        try {
            SisapApiService.getInstance().resetPassword(parameter).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onFailure(Throwable e) {
                    if (getView() != null) {
                        getView().showError();
                    }
                }

                @Override
                public void onResult(ServiceResult serviceResult) {
                    if (serviceResult.isStatus()) {
                        if (getView() != null) {
                            // The new password is written to MISACache under the PASSWORD key
                            // before the view is notified, and only while a view is attached; with
                            // no view, neither the cache write nor the callback happens.
                            MISACache.getInstance().putStringValue("PASSWORD", parameter.getNewPassword());
                            getView().onPasswordReset(parameter);
                        }
                    } else {
                        // Both phone-number validation codes share showPhoneNumberError, and any
                        // code not listed falls through to showError.
                        if (getView() != null)
                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.UserExist.getError())) {
                                getView().showUserNotExist();
                            } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.UserNotExist.getError())) {
                                getView().showUserNotExist();
                            } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.SendSMSError.getError())) {
                                getView().showSendSmsError();
                            } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.PhoneNumberNotValidLength.getError())) {
                                getView().showPhoneNumberError();
                            } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.PhoneNumberExistSymbolNotNumber.getError())) {
                                getView().showPhoneNumberError();
                            } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.InvalidActiveCode.getError())) {
                                getView().showInvalidActiveCode();
                            } else {
                                getView().showError();
                            }


                    }

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ActiveCodePresenter onResetPassword");
        }
    }
}
