/*
 * Saves one StudentCheck record through SisapApiService and reports the outcome to
 * StudentCheckView. The request runs on the io scheduler and is observed on the main thread. A
 * true status reports success, a false status picks a service message, a server error or a general
 * error, and a transport error reports a general error.
 */
package app.studentcheck2;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;

public class StudentCheckPresenter extends BasePresenter<StudentCheckView> {
    public StudentCheckPresenter(StudentCheckView view) {
        super(view);
    }

    /**
     * Unlike the semester requests, the company code comes from the caller rather than from
     * MISACache.
     */
    public void updateStudentCheck(StudentCheck studentCheck, String compCode) {
        try {
            SisapApiService.getInstance().saveStudentCheck(studentCheck, compCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // Status and view are tested together, so a successful result with
                                // no attached view goes to the else branch, where the view checks
                                // keep anything from being shown.
                                if (serviceResult.isStatus() && getView() != null) {
                                    getView().onUpdateSuccess();
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showErrorMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showServerError();
                                        } else {
                                            getView().showGeneralError();
                                        }
                                    }
                                    getView();
                                }
                            } catch (Exception exception) {
                                // Exceptions while handling the result, such as a null error code,
                                // are logged and the view is not told.
                                MISACommon.handleException(exception, " MedicalHealthPresenter onNext");
                            }
                        }

                        // Transport errors are reported to the view as a general error.
                        @Override
                        public void onError(Throwable throwable) {
                            if (getView() != null) {
                                getView().showGeneralError();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Covers failures while building or subscribing to the request; later failures reach
            // onError.
            MISACommon.handleException(e, " AttendanceManagerStudentListPresenter updateStudentCheckToService");
        }
    }
}
