/*
 * Loads a teacher's attendance follow-up list and option values, and sends attendance status
 * updates, all through SisapApiService. Each request subscribes on an io thread and observes on
 * the Android main thread, so every FollowAttendanceView callback runs on the UI thread.
 * Successful JSON payloads are parsed with Gson into typed lists before reaching the view. Every
 * view call is guarded by a getView() null check, so a result that arrives once no view is
 * attached is dropped. Exceptions thrown while building a request or handling a result are passed
 * to MISACommon.handleException.
 */
package app.follow.attendance;

import io.reactivex.observers.DisposableObserver;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;

import io.reactivex.observers.DisposableObserver;

import vn.com.cyretro.sisap.enties.GetListOptionValueByOptionIdsParam;
import vn.com.cyretro.sisap.enties.TeacherFollowParam;
import vn.com.cyretro.sisap.enties.UpdateStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.followteacher.FollowAttendance;
import vn.com.cyretro.sisap.enties.group.GetListOptionValueByOptionIdsResponse;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.UpdateRegisterStudentAttendenceSISAPStatusParameter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class FollowAttendancePresenter extends BasePresenter<FollowAttendanceView> {

    public FollowAttendancePresenter(FollowAttendanceView view) {
        super(view);
    }

    /**
     * Maps each outcome to one view callback: a non-empty list goes to showAttendanceList; a null
     * or empty list goes to showEmptyAttendance; a failed status shows the server message, or else
     * a server or update error; a transport error goes to showUpdateError.
     */
    public void getFollowAttendance(TeacherFollowParam teacherFollowParam) {
        try {
            // The base address is read from the cache under "COMPANY_CODE" on every call, so a
            // changed cached value applies to the next request.
            String baseAddress = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().followTeacher(teacherFollowParam, baseAddress)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult response) {
                            try {
                                if (response != null && response.isStatus()) {
                                    // The anonymous TypeToken subclass keeps the generic type
                                    // List<FollowAttendance>, so Gson builds FollowAttendance
                                    // elements instead of untyped maps.
                                    Type listType = new TypeToken<List<FollowAttendance>>() {
                                    }.getType();
                                    List<FollowAttendance> followAttendances;
                                    followAttendances = GsonHelper.a().fromJson(response.getData(), listType);
                                    // A null parse result and a list of size 0 both lead to the
                                    // empty state.
                                    if (followAttendances != null && followAttendances.size() > 0) {
                                        if (getView() != null) {
                                            getView().showAttendanceList(followAttendances);
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showEmptyAttendance();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // A non-empty server message takes priority over the
                                        // generic error callbacks.
                                        if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                            getView().showMessage(response.getMessage());
                                        } else {
                                            // The server or update error is chosen by comparing
                                            // the response error code with
                                            // CommonEnum.ErrorCode.Exception's error value; any
                                            // other code, including a different non-null one,
                                            // gives showUpdateError.
                                            if (response.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showServerError();
                                            } else {
                                                getView().showUpdateError();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // An exception raised during parsing or in a view callback only
                                // reaches handleException, so the view gets no callback for that
                                // response.
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            if (getView() != null) {
                                // Stream errors such as network failures all collapse into the
                                // generic update error.
                                getView().showUpdateError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // A failure while setting up the request, before any subscription delivers, still
            // reports an update error to the view.
            if (getView() != null) {
                getView().showUpdateError();
            }
            MISACommon.handleException(ex);
        }
    }

    /**
     * Unlike the other requests, the caller supplies baseAddress here. When the response status is
     * false, no view callback is made.
     */
    public void getListOptionValue(GetListOptionValueByOptionIdsParam param, String baseAddress) {
        try {

            // Only the option id list from param is sent.
            SisapApiService.getInstance().getListOptionValueByOptionIds(param.getListOptionIds(), baseAddress)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult response) {
                            try {
                                if (response.isStatus()) {
                                    if (getView() != null) {
                                        // An empty payload, an empty parsed list and a stream
                                        // error all end in showOptionValueError.
                                        if (!MISACommon.isNullOrEmpty(response.getData())) {
                                            Type listType = new TypeToken<ArrayList<GetListOptionValueByOptionIdsResponse>>() {
                                            }.getType();
                                            List<GetListOptionValueByOptionIdsResponse> listResponse;
                                            listResponse = GsonHelper.a().fromJson(response.getData(), listType);
                                            if (listResponse != null && listResponse.size() > 0) {
                                                // Only the first parsed element is shown: a payload
                                                // with three entries shows index 0 and ignores the
                                                // other two.
                                                getView().showListOptionValue(listResponse.get(0));
                                            } else {
                                                getView().showOptionValueError();
                                            }
                                        } else {
                                            getView().showOptionValueError();
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            if (getView() != null) {
                                getView().showOptionValueError();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            // Setup failures here reach handleException only. Unlike getFollowAttendance, no error
            // is shown to the view.
            MISACommon.handleException(ex);
        }
    }

    /**
     * This call fires the update and gives the view no feedback: an error delivered to onError is
     * discarded as well. Only exceptions thrown while building the request reach handleException.
     */
    public void updateRegisterStudentAttendance(final UpdateRegisterStudentAttendenceSISAPStatusParameter param) {
        try {
            String baseAddress = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // The server's answer is not used here.
            SisapApiService.getInstance().updateRegisterStudentAttendanceStatus(param, baseAddress)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {

                        @Override
                        public void onNext(ServiceResult result) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The attendance item is handed back to the view unchanged, so the view can update that exact
     * row.
     */
    public void updateStudentAttendance(UpdateStudentAttendanceParam updateStudentAttendanceParam,
                                        FollowAttendance attendanceDailyDTO) {
        try {
            String baseAddress = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().updateStudentAttendance(updateStudentAttendanceParam, baseAddress)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {

                        @Override
                        public void onNext(ServiceResult result) {
                            if (getView() != null) {
                                if (result.isStatus()) {
                                    // The flag is true only when the sent status equals 2; for
                                    // example, status 1 gives false.
                                    getView().onAttendanceUpdated(attendanceDailyDTO, updateStudentAttendanceParam.getStatus() == 2);
                                } else {
                                    // The server message is passed as is to showUpdateFailure.
                                    getView().showUpdateFailure(result.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // Transport errors show the generic update error rather than a
                                // server message.
                                getView().showUpdateError();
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
