/*
 * Sends a teacher-account link request and turns the server's reply into calls on an
 * AccountExistsView. The request runs on the IO scheduler and its result arrives on the main
 * thread. A true status shows success, and a false one is mapped by error code to an
 * account-linked, invalid-grant or unknown-error message. Every view call checks getView() first,
 * so a reply that comes after the view is gone is dropped.
 */
package app.account.dialog;

import android.content.Context;

import app.api.SisapApiService;
import app.base.BasePresenter;
import observer.ResultObserver;
import schedulers.IoScheduler;
import mainthread.MainScheduler;

import vn.com.cyretro.sisap.enties.TeacherAccountParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Presenter việc dùng tài khoản giáo viên
 */
public class TeacherAccountPresenter extends BasePresenter<AccountExistsView> {
    public Context context;
    public TeacherAccountPresenter(AccountExistsView accountView) {
        super(accountView);
        // The view must also be a Context; any other implementation fails this cast with a
        // ClassCastException while the presenter is being built.
        context = (Context) accountView;
    }

    /**
     * Đăng kí tài khoản giáo viên
     */
    public void linkAccount(TeacherAccountParam teacherAccountParam) {
        try {
            // The catch below only covers exceptions thrown while the call is built and
            // subscribed; failures of the request itself reach onError instead.
            SisapApiService.getInstance().getTeacherAccount(teacherAccountParam)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (serviceResult.isStatus()) {
                                if (getView() != null)
                                    getView().showSuccess();
                            } else {
                                // The server error codes UserLinked and InvalidGrant each get
                                // their own message. Any other code, including a null one, falls
                                // through to default.
                                switch (serviceResult.getErrorCode() != null ? serviceResult.getErrorCode() : "") {
                                    case "UserLinked":
                                        if (getView() != null)
                                            getView().showAccountLinked();
                                        break;
                                    case "InvalidGrant":
                                        if (getView() != null)
                                            getView().showInvalidGrant();
                                        break;
                                    default:
                                        if (getView() != null)
                                            getView().showUnknownError();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (getView() != null) {
                                // A transport failure calls both showLoadError and
                                // showUnknownError, in that order, while a server-side failure
                                // calls only one view method.
                                getView().showLoadError();
                                getView().showUnknownError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
