/*
 * Implements the attendance presenter by calling the remote service and routing each outcome to a
 * StudentAttendanceView. Both loaders read the selected school code from MISACache and send the
 * request on the I/O scheduler. Results come back on the Android main thread, so view calls run
 * there. A reply with a true status is parsed with Gson and shown. Otherwise a non-empty message
 * is shown first, then an exception error code leads to showException, and any other code to an
 * empty-state call. Transport failures lead to showNetworkError, and each view call is skipped
 * while getView() returns null.
 */
package attendance;

import com.google.gson.reflect.TypeToken;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;

import app.base.BasePresenter;

import observer.ResultObserver;

import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.supervisor.GetStudentAttendanceStatisticInfoResponse;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetStudentAttendanceStatisticInfoParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class StudentAttendancePresenterImpl extends BasePresenter<StudentAttendanceView>
        implements StudentAttendancePresenter {
    public Context context;

    public StudentAttendancePresenterImpl(StudentAttendanceView baseView, Context context) {
        super(baseView);
        this.context = context;
    }


    @Override
    public void loadAttendanceStatistic(GetStudentAttendanceStatisticInfoParam param) {
        // The outer catch covers failures while reading the cache or building the request chain;
        // errors raised inside the callbacks are caught by their own try blocks.
        try {
            /*
             * lấy ra mã trường đã chọn ở giao diện
             */
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // Order of the chain matters: subscribeOn moves the network call off the main thread,
            // and observeOn brings the callbacks back to it before any view method runs.
            SisapApiService.getInstance().getStudentAttendanceStatisticInfo(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onFailure(Throwable e) {
                    // The view may be detached by the time the reply arrives, so with a null view
                    // the failure is dropped.
                    if (getView() != null){
                        getView().showNetworkError();
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onResult(ServiceResult serviceResult) {
                    try {
                        if (getView() != null) {
                            // A true status means the payload holds one statistics object, which
                            // Gson maps to the response class and hands straight to the view.
                            if (serviceResult.isStatus()) {
                                GetStudentAttendanceStatisticInfoResponse statistic = GsonHelper.getGson().fromJson(serviceResult.getData(),
                                        GetStudentAttendanceStatisticInfoResponse.class);
                                getView().showAttendanceStatistic(statistic);
                            } else {

                                // có message trả về khi validate
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else {
                                    //ko có kết quả nào
                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        // Checked only when no message came back: an error code
                                        // equal to CommonEnum.ErrorCode.Exception gives the
                                        // exception view, any other code the empty attendance
                                        // view; a null error code throws here and ends in the
                                        // catch below.
                                        getView().showException();
                                    } else {
                                        getView().showEmptyAttendance();
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Parsing or view errors go to MISACommon.handleException so they do not
                        // propagate out of the callback.
                        MISACommon.handleException(ex);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void loadClassesBySchoolYear(ClassBySchoolYearParameters parameters) {
        try {
            /*
             * lấy ra mã trường đã chọn ở giao diện
             */
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // Same scheduler chain and failure handling as the statistics request, aimed at the
            // class-by-school-year endpoint.
            SisapApiService.getInstance().getClassBySchoolYear(parameters, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onFailure(Throwable e) {
                    if (getView() != null){
                        getView().showNetworkError();
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onResult(ServiceResult serviceResult) {
                    try {
                        if (getView() != null) {
                            if (serviceResult.isStatus()) {
                                // Gson needs a TypeToken to recover the element type of a generic
                                // List, because List<ClassBySchoolYearResponse>.class cannot be
                                // written.
                                Type type = new TypeToken<List<ClassBySchoolYearResponse>>() {
                                }.getType();
                                // A null or empty payload, or a parsed list of size zero, leaves
                                // the view untouched: neither a list nor the empty-class state is
                                // shown.
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    List<ClassBySchoolYearResponse> classes = GsonHelper.getGson()
                                            .fromJson(serviceResult.getData(), type);
                                    if (classes.size() > 0) {
                                        getView().showClassesBySchoolYear(classes);
                                    }
                                }
                            } else {

                                // có message trả về khi validate
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else {
                                    //ko có kết quả nào
                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showException();
                                    } else {
                                        // Unlike the statistics request, the fallback here is the
                                        // empty class list state.
                                        getView().showEmptyClassList();
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
