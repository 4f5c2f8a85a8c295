/*
 * Loads the grade list and then the classes of a grade for the attendance filter. Both requests
 * take the cached company code, run on the io scheduler, are observed on the main thread, and
 * parse the JSON data string into lists. Each response goes to the attached AttendanceFilterView,
 * after a null check on the view. Grades and classes differ in how empty results are reported.
 */
package app.teacher.attendance;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.teacher.GetClassAttendaceByGradeParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.InfoClass;
import vn.com.cyretro.sisap.enties.teacher.supervior.InfoGrade;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Implements the ClassAttendanceView contract, which extends Presenter, and drives an
 * AttendanceFilterView.
 */
public class ClassAttendancePresenter extends BasePresenter<AttendanceFilterView> implements ClassAttendanceView {
    public ClassAttendancePresenter(AttendanceFilterView view) {
        super(view);
    }

    @Override
    public void loadGrades(int type) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");

            SisapApiService.getInstance().getByNumber(type, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showNetworkError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                if (serviceResult.isStatus()) {
                                    Type listType = new com.google.gson.reflect.TypeToken<List<InfoGrade>>() {
                                    }.getType();
                                    // If the data parses to null or to an empty list, no view
                                    // method is called, so the screen keeps its previous state.
                                    // Only an empty data string reports showGradeLoadError.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        List<InfoGrade> result = GsonHelper.a().fromJson(serviceResult.getData(), listType);
                                        if (result != null && result.size() > 0) {
                                            getView().showGrades(result);
                                        }
                                    } else {
                                        getView().showGradeLoadError();
                                    }

                                }
                                // nếu không thành công
                                else {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage()))
                                        getView().showMessage(serviceResult.getMessage());
                                    else {
                                        // The generic exception code shows the exception screen
                                        // and returns early. Any other code without a message
                                        // falls back to showGradeLoadError.
                                        if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showException();
                                            return;
                                        }
                                        // báo lỗi mặc định
                                        getView().showGradeLoadError();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // Catches failures while building or subscribing to the request. Response handling is
            // not covered here.
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void loadClassesByGrade(GetClassAttendaceByGradeParam class_) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getClassAttendanceByGrade(class_, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showNetworkError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        Type listType = new com.google.gson.reflect.TypeToken<List<InfoClass>>() {
                                        }.getType();
                                        List<InfoClass> classes = GsonHelper.a().fromJson(serviceResult.getData(), listType);
                                        // A parsed list that is null or empty reports
                                        // showNoClasses, the same as an empty data string, so the
                                        // screen always gets some result on success.
                                        if (classes != null && classes.size() > 0) {
                                            getView().showClasses(classes);
                                        } else {
                                            getView().showNoClasses();
                                        }
                                    } else {
                                        getView().showNoClasses();
                                    }
                                }
                                // nếu không thành công
                                else {
                                    // Checked in order: a server message wins, then the generic
                                    // exception code, then showClassLoadError. Exactly one of the
                                    // three is called.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showException();
                                    }
                                    // báo lỗi mặc định
                                    else {
                                        getView().showClassLoadError();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // Same as in loadGrades: only errors during request setup land here.
            MISACommon.handleException(ex);
        }
    }
}
