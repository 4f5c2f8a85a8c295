/*
 * Fetches teacher statistics from SisapApiService and delivers the decoded results to a
 * StatisticView. Each of the six load methods runs its request on the RxJava IO scheduler and
 * observes on the Android main thread. It then decodes the JSON string in ServiceResult.getData()
 * with Gson into the type described by a TypeToken and calls either a show method or the matching
 * showEmpty method. Every view call checks getView() for null first, so results that arrive after
 * the view has detached are dropped. The methods differ in which failures lead to the empty state;
 * the others leave the view unchanged.
 */
package app.statistic;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Type;
import java.util.List;

import app.base.BasePresenter;
import app.api.SisapApiService;
import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.StatisticPaymentOfStudentForTeacher;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.teacher.ListFeeClassRoomForTeacherRespone;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeeCategory;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeePeriodTime;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetClassEachGradeBySchoolYearParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetListFeeCategoryByFeePeriodIDParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetListFeePeriodByClassIDParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetStatisticPaymentOfStudentForTeacherParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.HomeRoomTeacherClassStatisticSISAPResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.THSubjectByTypeSISAPResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetTHSubjectByTypeSISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.HomeRoomTeacherClassStatisticSISAPParam;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class StatisticChartPresenter extends BasePresenter<StatisticView> {
    public StatisticChartPresenter(StatisticView view) {
        super(view);
    }

    /**
     * Loads the classes for fee statistics. An empty data string, a null decode or a network error
     * shows the empty fee-class state. A false status calls no view method.
     */
    public void loadFeeClassRooms(GetClassEachGradeBySchoolYearParam param, String accessToken) {
        try {
            // The Disposable returned by subscribe is not kept here, so the request runs to
            // completion regardless of the view. The getView() checks below handle a view that has
            // gone.
            SisapApiService.getInstance().getClassCountByGrade(param, accessToken)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // The anonymous TypeToken subclass records the target type
                                        // for Gson. For a non-generic class like this one, it
                                        // describes the same type as the class itself.
                                        Type type = new TypeToken<ListFeeClassRoomForTeacherRespone>() {
                                        }.getType();
                                        ListFeeClassRoomForTeacherRespone data = (ListFeeClassRoomForTeacherRespone) GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        // Gson returns null when the data string is the JSON
                                        // literal null, which is why null is treated here as an
                                        // empty result.
                                        if (data != null) {
                                            if (getView() != null) {
                                                getView().showFeeClassRooms(data);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showEmptyFeeClass();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showEmptyFeeClass();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Malformed JSON makes fromJson throw. The exception is handled
                                // here and no view method is called, so the view stays as it was.
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showEmptyFeeClass();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Loads the homeroom class statistic. This is the only method whose false status, empty data,
     * null decode and network error all lead to showEmptyHomeRoom; only a decode exception leaves
     * the view untouched.
     */
    public void loadHomeRoomStatistic(HomeRoomTeacherClassStatisticSISAPParam param, String accessToken) {
        try {
            SisapApiService.getInstance().getHomeRoomTeacherClassStatistic(param, accessToken)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        Type type = new TypeToken<HomeRoomTeacherClassStatisticSISAPResult>() {
                                        }.getType();
                                        HomeRoomTeacherClassStatisticSISAPResult data = (HomeRoomTeacherClassStatisticSISAPResult) GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        if (data != null) {
                                            if (getView() != null) {
                                                getView().showHomeRoomStatistic(data);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showEmptyHomeRoom();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showEmptyHomeRoom();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showEmptyHomeRoom();
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showEmptyHomeRoom();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartPresenter getHomeRoomTeacherClassStatisticSISAP");
        }
    }

    /**
     * Loads the fee categories of a fee period. A false status, empty data or a decoded empty list
     * shows showEmptyFeeCategory, while a network error calls nothing.
     */
    public void loadFeeCategories(GetListFeeCategoryByFeePeriodIDParam param, String accessToken) {
        try {
            SisapApiService.getInstance().getFeeCategoryByFeePeriod(param, accessToken)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        Type type = new TypeToken<List<FeeCategory>>() {
                                        }.getType();
                                        List<FeeCategory> listFeeCategory = (List<FeeCategory>) GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        // An empty JSON array decodes to a list of size 0 and
                                        // takes the empty-category path.
                                        if (listFeeCategory.size() > 0) {
                                            if (getView() != null) {
                                                getView().showFeeCategories(listFeeCategory);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showEmptyFeeCategory();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showEmptyFeeCategory();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showEmptyFeeCategory();
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartPresenter getFeeCategorySISAP");
        }
    }

    /**
     * Loads the fee periods of a class. Empty data, a null list or an empty list shows
     * showEmptyFeePeriod; a false status and a network error call no view method.
     */
    public void loadFeePeriods(GetListFeePeriodByClassIDParam param, String accessToken) {
        try {
            SisapApiService.getInstance().getFeePeriodByClassId(param, accessToken)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        Type type = new TypeToken<List<FeePeriodTime>>() {
                                        }.getType();
                                        List<FeePeriodTime> listFeePeriod = (List<FeePeriodTime>) GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        // Both a JSON null and an empty array ([]) end in the
                                        // empty-period state.
                                        if (listFeePeriod != null && listFeePeriod.size() > 0) {
                                            if (getView() != null) {
                                                getView().showFeePeriods(listFeePeriod);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showEmptyFeePeriod();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showEmptyFeePeriod();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Loads per-student payment statistics. Empty data, a null decode or a network error shows
     * showEmptyPayment, and a false status calls nothing.
     */
    public void loadPaymentOfStudent(GetStatisticPaymentOfStudentForTeacherParam param, String accessToken) {
        try {
            SisapApiService.getInstance().getStatisticPaymentOfStudent(param, accessToken)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        Type type = new TypeToken<StatisticPaymentOfStudentForTeacher>() {
                                        }.getType();
                                        StatisticPaymentOfStudentForTeacher data = (StatisticPaymentOfStudentForTeacher) GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        if (data != null) {
                                            if (getView() != null) {
                                                getView().showPaymentOfStudent(data);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showEmptyPayment();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showEmptyPayment();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request shows the empty payment state.
                            if (getView() != null) {
                                getView().showEmptyPayment();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Loads the subjects of a given type. Empty data or a null decode shows showEmptySubject; a
     * false status and a network error call no view method.
     */
    public void loadSubjectByType(GetTHSubjectByTypeSISAPParam param, String schoolId) {
        try {
            SisapApiService.getInstance().getPrimarySubjectByType(param, schoolId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        Type type = new TypeToken<THSubjectByTypeSISAPResult>() {
                                        }.getType();
                                        THSubjectByTypeSISAPResult data = (THSubjectByTypeSISAPResult) GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        if (data != null) {
                                            if (getView() != null) {
                                                getView().showSubjectByType(data);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showEmptySubject();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showEmptySubject();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartPresenter getTHSubjectByTypeSISAP");
        }
    }
}
