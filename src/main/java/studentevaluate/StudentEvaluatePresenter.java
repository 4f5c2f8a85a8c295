/*
 * Loads circular types and student evaluations and pushes summary score notifications for a
 * StudentEvaluateView, each by the same path. Each method reads the company code from the cache
 * and calls the API service with it. The request runs on the IO scheduler, and the ServiceResult
 * is delivered on the main thread. The observer turns each result into at most one view call:
 * success gives data or an empty state, and a failed status gives a message, a system error or the
 * empty or failed state. A stream error gives the empty or failed state, and getView is checked
 * for null before it is used.
 */
package studentevaluate;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;

import app.base.BasePresenter;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import observer.ResultObserver;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.ListStudentEvaluateParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.PushNotifyGroupStudentSummaryScoreParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class StudentEvaluatePresenter extends BasePresenter<StudentEvaluateView> {

    public Context context;


    public StudentEvaluatePresenter(StudentEvaluateView onDetectListenner, Context context) {
        super(onDetectListenner);
        this.context = context;
    }

    public void loadApplyCircularsTypes(GetApplyCircularsTypeParam param) {
        try {
            // The company code is read at call time, so a value changed in the cache applies to
            // the next request.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // subscribeOn puts the network call on the IO scheduler, and observeOn moves onNext
            // and onError to the main thread, where view methods can touch the UI.
            SisapApiService.getInstance().getApplyCircularsType(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // The raw data is passed to the view unparsed; parsing is
                                        // left to showCircularsTypes.
                                        if (getView() != null)
                                            getView().showCircularsTypes( serviceResult.getData());
                                    } else {
                                        getView().showEmptyCirculars();
                                    }
                                } else {
                                    // Without braces, this null check governs the whole chain
                                    // below. The branches are tried in order: a server message
                                    // wins over the error code, only the Exception error code maps
                                    // to showSystemError, and every other code maps to
                                    // showEmptyCirculars. For example, a failed status with an
                                    // empty message and the Exception code shows the system error.
                                    if (getView() != null)
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showErrorMessage(serviceResult.getMessage());
                                        } else if(serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())){
                                            getView().showSystemError();
                                        }else{
                                            getView().showEmptyCirculars();
                                        }
                                }
                            } catch (Exception e) {
                                // Any exception while handling the result is passed to
                                // handleException, and the view then gets no call for this result.
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport or stream failure is shown as the empty state, not as an
                            // error message.
                            if (getView() != null)
                                getView().showEmptyCirculars();
                        }


                        // Nothing to do on completion: each result is fully handled in onNext.
                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while reading the cache or setting up the request end here, and
            // the view is not told.
            MISACommon.handleException(e);
        }
    }

    public void loadStudentEvaluates(ListStudentEvaluateParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().listStudentEvaluations(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // The anonymous TypeToken subclass keeps the generic
                                        // List<StudentEvaluate> type that erasure would otherwise
                                        // drop, so Gson builds StudentEvaluate elements rather
                                        // than maps.
                                        Type listType = new TypeToken<List<StudentEvaluate>>() {
                                        }.getType();
                                        List<StudentEvaluate> listStudentEvaluates = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);

                                        // A null result and an empty list both end in
                                        // showEmptyState; for example, data "[]" parses to a list
                                        // of size 0 and lands in the else branch.
                                        if (listStudentEvaluates != null && listStudentEvaluates.size() > 0) {
                                            if (getView() != null)
                                                getView().showStudentEvaluates(listStudentEvaluates);
                                        } else {
                                            if (getView() != null)
                                                getView().showEmptyState();
                                        }


                                    } else {
                                        if (getView() != null)
                                            getView().showEmptyState();
                                    }
                                } else {
                                    // Same failure order as in loadApplyCircularsTypes: server
                                    // message first, then the Exception error code, otherwise the
                                    // empty state.
                                    if (getView() != null)
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showErrorMessage(serviceResult.getMessage());
                                        } else if(serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())){
                                            getView().showSystemError();
                                        }else{
                                            getView().showEmptyState();
                                        }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Stream errors are shown as an empty list of evaluations.
                            if (getView() != null)
                                getView().showEmptyState();
                        }


                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void pushSummaryScoreNotify(PushNotifyGroupStudentSummaryScoreParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().pushNotifyGroupStudentSummaryScore(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // Only the status is checked; any data in a successful result is
                                // ignored.
                                if (serviceResult.isStatus()) {
                                    if (getView() != null)
                                        getView().onPushSucceeded();
                                } else {
                                    // The failure branch tries the message, then the Exception
                                    // error code, then falls back to onPushFailed, so an attached
                                    // view hears of a failed status through one of these three
                                    // calls.
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showErrorMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showSystemError();
                                        } else {
                                            getView().onPushFailed();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A stream error is reported the same way as a failed status that has
                            // no message and no matching code.
                            if (getView() != null)
                                getView().onPushFailed();
                        }


                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Setup failures are only logged, so the view gets neither onPushSucceeded nor
            // onPushFailed.
            MISACommon.handleException(e);
        }
    }

}
