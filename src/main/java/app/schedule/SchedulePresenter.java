/*
 * Loads a teacher's holidays and lecture schedule for ScheduleView and stores the school's
 * learning days in the cache. Both requests run on the io scheduler and deliver on the main
 * thread. They are added to one CompositeDisposable that detach clears, so results stop arriving
 * once the view is detached. Each onNext has its own try, so parse failures and a null error code
 * are logged instead of escaping. The view hears about server messages, the Exception error code,
 * empty results and network failures through separate ScheduleView calls.
 */
package app.schedule;





import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.param.ScheduleParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class SchedulePresenter extends BasePresenter<ScheduleView> {
    /**
     * Holds every in-flight request from this presenter. clear() disposes them but, unlike
     * dispose(), lets the same container accept new requests if the presenter is reused.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SchedulePresenter(ScheduleView view) {
        super(view);
    }

    @Override
    public void detach() {
        compositeDisposable.clear();
    }

    public void loadHolidays(SchoolYearParameter param) {
        try {
            // The company code comes from the linked teacher account here, while loadLectures
            // reads COMPANY_CODE from the cache.
            String CompanyCode = MISACommon.getTeacherLinkAccountObject().getCompanyCode();
            // subscribeWith returns the observer itself, which is what allows it to be added to
            // the container.
            compositeDisposable.add(SisapApiService.getInstance().getSchoolYear(param, CompanyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    Type type = new com.google.gson.reflect.TypeToken<HolidayBySchoolYearResult>() {
                                    }.getType();
                                    HolidayBySchoolYearResult holidayBySchoolYearResult = (HolidayBySchoolYearResult) GsonHelper.getInstance().fromJson(serviceResult.getData(), type);

                                    if (holidayBySchoolYearResult != null) {
                                        // Holidays are shown only when LearningDay is non-empty. A
                                        // result with empty learning days shows nothing at all,
                                        // not even the empty state.
                                        if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                            // The cache is written before the view check, so
                                            // STUDY_IN_WEEK is updated even when no view is
                                            // attached.
                                            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                            if (getView() != null) {
                                                getView().showHolidays(holidayBySchoolYearResult.getHoliday());
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showEmpty();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            // A null error code throws here and is caught by the
                                            // try below, so the view then gets no call.
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showException();
                                            } else {
                                                getView().showEmpty();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");

                            }
                        }

                        // Network errors are reported to the view as an exception.
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showException();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        } catch (Exception ex) {
            // Only failures while building or subscribing the request reach this catch, and the
            // view is not told.
            MISACommon.handleException(ex, " LectureSchdulePresenter getHolidayBySchoolYear");
        }
    }

    public void loadLectures(ScheduleParameter param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Added to the same container as loadHolidays, so detach cancels both requests.
            compositeDisposable.add(SisapApiService.getInstance().getSchedule(param, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {

                            try {
                            // A parse failure or a null error code is caught and logged below.
                            if (serviceResult.isStatus()) {
                                Type type = new com.google.gson.reflect.TypeToken<List<Lecture>>() {
                                }.getType();
                                // Parsing happens before the view check, so the work is done even
                                // when no view is attached.
                                List<Lecture> list = (List<Lecture>) GsonHelper.getInstance().fromJson(serviceResult.getData(), type);
                                if (getView() != null) {

                                    // An empty list is not null, so it still goes to showLectures;
                                    // only a null parse calls showNoLectures. The requested
                                    // teaching date is passed along to the view.
                                    if (list != null) {
                                        getView().showLectures(list, param.getTeachingDate());
                                    } else {
                                        if (getView() != null) {
                                            getView().showNoLectures();
                                        }
                                    }
                                }
                            } else {
                                if (getView() != null) {
                                    // A server message takes priority. Otherwise the Exception
                                    // error code shows the exception state, and any other code
                                    // shows no lectures.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else {

                                        if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showException();
                                        } else {
                                            getView().showNoLectures();
                                        }
                                    }
                                }
                            }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " SchedulePresenter loadLectures onNext");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // Network failures show the exception state, as in loadHolidays.
                                getView().showException();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));

        } catch (Exception ex) {
            MISACommon.handleException(ex, " LeaveSchoolPresenter registerStudentAttendance");
        }
    }
}
