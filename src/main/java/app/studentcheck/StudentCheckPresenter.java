/*
 * Sends a student check record with its class code to the API on an IO thread and handles the
 * reply on the main thread. The reply maps to one view callback: success when the status is true;
 * otherwise the server message if it is non-empty, the exception view for the exception error
 * code, or failure. Every callback checks getView() for null first.
 */
package app.studentcheck;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.api.SisapApiService;
import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;

public class StudentCheckPresenter extends BasePresenter<StudentCheckView> {

    public StudentCheckPresenter(StudentCheckView view) {
        super(view);
    }
    public void updateStudentCheckToService(StudentCheck studentCheck, String classCode) {
        try {
            // Errors from the stream are reported to the view as a failure.
            SisapApiService.getInstance().saveStudentCheck(studentCheck, classCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    if (getView() != null)
                        getView().showFailure();
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            // Hiển thị success
                            if(getView() != null)
                                getView().showSuccess();
                        }
                        else {
                            if(getView() != null) {
                                // A non-empty server message takes precedence over the error code.
                                if(!MISACommon.isNullOrEmpty(serviceResult.getMessage())){
                                    getView().showMessage(serviceResult.getMessage());
                                }else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    getView().showFailure();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                    }
                }

                // Nothing to do here, because the reply is fully handled in onNext.
                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceManagerStudentListPresenter updateStudentCheckToService");
        }
    }
}
