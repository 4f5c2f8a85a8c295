/*
 * Sends three kinds of password-change request for the presenter's view. Each reads the company
 * code from the shared cache, runs the API call on a background scheduler and delivers results on
 * the main thread. A successful status stores the SHA-256 hash of the new password in the cache
 * under PASSWORD and then notifies the view. A failed status is mapped to a specific view callback
 * using the result's data, message or error code. Every view call is guarded by a null check, so a
 * result that arrives with no view changes only the cache.
 */
package password;

import app.base.BasePresenter;
import observer.ResultObserver;
import app.api.SisapApiService;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.DataError;
import vn.com.cyretro.sisap.enties.param.ChangePasswordLocalTeacherParam;
import vn.com.cyretro.sisap.enties.param.ChangePasswordParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.Utils;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    public ChangePasswordPresenter(ChangePasswordView view) {
        super(view);
    }

    /**
     * Local-teacher flow: errors arrive as a known string in the result data rather than as a
     * message. Stream failures and unrecognized strings both end in
     * onChangePasswordLocalTeacherFailed.
     */
    public void changePasswordLocalTeacher(ChangePasswordLocalTeacherParam param) {
        try {
            // The company code is read once, when the request is built, so a later cache change
            // does not affect this request.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().changePasswordLocalTeacher(param, companyCode)
                    .subscribeOn(IoScheduler.background())
                    .observeOn(MainScheduler.main())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onFailure(Throwable e) {
                            // Stream errors reach onFailure and produce the generic local-teacher
                            // failure when a view is attached.
                            if (ChangePasswordPresenter.this.getView() != null) {
                                ChangePasswordPresenter.this.getView().onChangePasswordLocalTeacherFailed();
                            }
                        }

                        @Override
                        public void onSuccess(ServiceResult result) {
                            if (result.isStatus()) {
                                // The cache is written before the view check, so the stored hash
                                // changes even when no view is attached.
                                MISACache.getInstance().putStringValue("PASSWORD", Utils.sha256(param.getNewPassword()));
                                if (ChangePasswordPresenter.this.getView() != null) {
                                    ChangePasswordPresenter.this.getView().onChangePasswordLocalTeacherSuccess();
                                }
                            } else if (ChangePasswordPresenter.this.getView() != null) {
                                // Null data gives no recognizable reason, so the generic failure
                                // is shown.
                                if (result.getData() == null) {
                                    ChangePasswordPresenter.this.getView().onChangePasswordLocalTeacherFailed();
                                } else if (result.getData()
                                        .equals(CommonEnum.ErrorChangePasswordTeacher.OldPasswordIsIncorrect.getError())) {
                                    ChangePasswordPresenter.this.getView().showLocalTeacherError(
                                            CommonEnum.ErrorChangePasswordTeacher.getErrorCode(result.getData()));
                                } else if (result.getData()
                                        .equals(CommonEnum.ErrorChangePasswordTeacher.PasswordIsTooShort.getError())) {
                                    ChangePasswordPresenter.this.getView().showLocalTeacherError(
                                            CommonEnum.ErrorChangePasswordTeacher.getErrorCode(result.getData()));
                                } else if (result.getData()
                                        .equals(CommonEnum.ErrorChangePasswordTeacher.OldPasswordOtherNewPassword.getError())) {
                                    ChangePasswordPresenter.this.getView().showLocalTeacherError(
                                            CommonEnum.ErrorChangePasswordTeacher.getErrorCode(result.getData()));
                                } else {
                                    ChangePasswordPresenter.this.getView().onChangePasswordLocalTeacherFailed();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {}
                    });
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    /**
     * Standard flow: on a failed status, a non-empty server message takes priority, then the
     * generic exception code, then the generic failure.
     */
    public void changePassword(ChangePasswordParameter param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().changePassword(param, companyCode)
                    .subscribeOn(IoScheduler.background())
                    .observeOn(MainScheduler.main())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onFailure(Throwable e) {
                            // Stream errors end in onChangePasswordFailed, the same callback used
                            // for unrecognized server failures.
                            if (ChangePasswordPresenter.this.getView() != null) {
                                ChangePasswordPresenter.this.getView().onChangePasswordFailed();
                            }
                        }

                        @Override
                        public void onSuccess(ServiceResult result) {
                            if (result.isStatus()) {
                                MISACache.getInstance().putStringValue("PASSWORD", Utils.sha256(param.getNewPassword()));
                                if (ChangePasswordPresenter.this.getView() != null) {
                                    ChangePasswordPresenter.this.getView().onChangePasswordSuccess();
                                }
                            } else if (ChangePasswordPresenter.this.getView() != null) {
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    ChangePasswordPresenter.this.getView().showErrorMessage(result.getMessage());
                                } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    ChangePasswordPresenter.this.getView().onException();
                                } else {
                                    ChangePasswordPresenter.this.getView().onChangePasswordFailed();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {}
                    });
        } catch (Exception exception) {
            // Setup exceptions are logged through the shared handler with a context label, and the
            // view is not told.
            MISACommon.handleException(exception, " ChangePasswordPresenter onChangePassword");
        }
    }

    /**
     * Teacher flow: like changePassword, except that JSON error details in the data field are
     * checked first. No try/catch surrounds it, so an exception thrown while building the call
     * reaches the caller.
     */
    public void changeTeacherPassword(ChangePasswordParameter param) {
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().changeTeacherPassword(param, companyCode)
                .subscribeOn(IoScheduler.background())
                .observeOn(MainScheduler.main())
                .subscribe(new ResultObserver<ServiceResult>() {
                    @Override
                    public void onFailure(Throwable e) {
                        if (ChangePasswordPresenter.this.getView() != null) {
                            // Teacher-flow stream errors use the standard flow's failure callback,
                            // not the local-teacher one.
                            ChangePasswordPresenter.this.getView().onChangePasswordFailed();
                        }
                    }

                    @Override
                    public void onSuccess(ServiceResult result) {
                        if (result.isStatus()) {
                            MISACache.getInstance().putStringValue("PASSWORD", Utils.sha256(param.getNewPassword()));
                            if (ChangePasswordPresenter.this.getView() != null) {
                                ChangePasswordPresenter.this.getView().onChangePasswordSuccess();
                            }
                        } else if (ChangePasswordPresenter.this.getView() != null) {
                            if (result.getData() != null) {
                                // The error details are returned as JSON in the data field
                                DataError dataError = GsonHelper.getInstance().fromJson(result.getData(), DataError.class);
                                // A payload that parses but carries no message ends in the generic
                                // failure, and the message and error-code checks below are not
                                // consulted.
                                if (dataError != null && !MISACommon.isNullOrEmpty(dataError.getMessage())) {
                                    ChangePasswordPresenter.this.getView().showDataErrorMessage(dataError.getMessage());
                                } else {
                                    ChangePasswordPresenter.this.getView().onChangePasswordFailed();
                                }
                            } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                ChangePasswordPresenter.this.getView().showErrorMessage(result.getMessage());
                            } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                ChangePasswordPresenter.this.getView().onException();
                            } else {
                                ChangePasswordPresenter.this.getView().onChangePasswordFailed();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
