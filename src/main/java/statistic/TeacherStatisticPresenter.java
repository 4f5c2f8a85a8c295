/*
 * Loads three teacher statistics (fee categories, fee period times and a class statistic) and
 * hands each parsed result, or an empty signal, to the view. Each method calls the API service
 * with the company code it is given, subscribes on the I/O scheduler and observes on the
 * main-thread scheduler. On a successful status it parses the JSON data string with the shared
 * Gson instance. Non-empty lists and non-null objects go to the view's show method; missing data,
 * empty lists, null parses and stream errors go to the matching empty callback. Exceptions are
 * passed to the common exception handler.
 */
package statistic;

import java.lang.reflect.Type;
import java.util.List;

import observer.ResultObserver;

import app.base.BasePresenter;

import app.api.SisapApiService;
import mainthread.MainScheduler;
import schedulers.IoScheduler;
import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.MNTeacherClassStatisticParam;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.MNTeacherClassStatisticResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeeCategory;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeePeriodTime;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetFeeCategorySISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetFeePeriodTimeSISAPParam;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class TeacherStatisticPresenter extends BasePresenter<TeacherStatisticView> {

    public TeacherStatisticPresenter(TeacherStatisticView view) {
        super(view);
    }

    public void loadFeeCategories(GetFeeCategorySISAPParam param, String companyCode) {
        try {
            SisapApiService.getInstance().getFeeCategory(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (result.isStatus()) {
                                    // A null or empty data string never reaches Gson; it is
                                    // reported as empty.
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        // The anonymous TypeToken subclass keeps the generic
                                        // List<FeeCategory> type at runtime, so Gson builds
                                        // FeeCategory elements rather than generic maps.
                                        Type type = new TypeToken<List<FeeCategory>>() {
                                        }.getType();
                                        // The raw List cast is unchecked; the element type comes
                                        // from the token.
                                        List<FeeCategory> list = (List) GsonHelper.getGson().fromJson(result.getData(), type);
                                        // A parsed but empty array such as [] is reported as empty
                                        // instead of being shown as an empty list.
                                        if (list.size() > 0) {
                                            if (getView() != null)
                                                getView().showFeeCategories(list);
                                        } else {
                                            if (getView() != null)
                                                getView().onFeeCategoryEmpty();
                                        }
                                    } else {
                                        if (getView() != null)
                                            getView().onFeeCategoryEmpty();
                                    }
                                }
                            } catch (Exception e) {
                                // Parsing failures, such as malformed JSON, end up here and are
                                // logged without any view call.
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or stream errors use the same empty callback, so the view
                            // cannot tell them apart from no data.
                            if (getView() != null)
                                getView().onFeeCategoryEmpty();
                        }

                    });

        } catch (Exception e) {
            // Catches exceptions thrown while the request is built and subscribed; the view is not
            // notified.
            MISACommon.handleException(e, " StatisticChartPresenter getFeeCategorySISAP");
        }
    }

    public void loadFeePeriodTimes(GetFeePeriodTimeSISAPParam param, String companyCode) {
        try {
            SisapApiService.getInstance().getFeePeriodTime(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (result.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        // Same token approach, with FeePeriodTime as the element
                                        // type.
                                        Type type = new TypeToken<List<FeePeriodTime>>() {
                                        }.getType();
                                        List<FeePeriodTime> list = (List) GsonHelper.getGson().fromJson(result.getData(), type);
                                        if (list.size() > 0) {
                                            if (getView() != null)
                                                getView().showFeePeriodTimes(list);
                                        } else {
                                            if (getView() != null)
                                                getView().onFeePeriodTimeEmpty();
                                        }
                                    } else {
                                        if (getView() != null)
                                            getView().onFeePeriodTimeEmpty();
                                    }
                                } else {
                                    // For period times a failed status is also reported as empty,
                                    // just like missing data.
                                    if (getView() != null)
                                        getView().onFeePeriodTimeEmpty();
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().onFeePeriodTimeEmpty();
                        }

                    });

        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartPresenter getFeePeriodTimeSISAP");
        }
    }

    public void loadClassStatistic(MNTeacherClassStatisticParam param, String companyCode) {
        try {
            SisapApiService.getInstance().getMnTeacherClassStatistic(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (result.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        // The class statistic is a single object, so the token
                                        // names the result type directly; for a non-generic class
                                        // this is the same as passing the class itself.
                                        Type type = new TypeToken<MNTeacherClassStatisticResult>() {
                                        }.getType();
                                        MNTeacherClassStatisticResult obj = (MNTeacherClassStatisticResult) GsonHelper.getGson().fromJson(result.getData(), type);
                                        // Gson returns null when the data is the JSON literal
                                        // null; that case is reported as empty.
                                        if (obj != null) {
                                            if (getView() != null)
                                                getView().showClassStatistic(obj);
                                        } else {
                                            if (getView() != null)
                                                getView().onClassStatisticEmpty();
                                        }
                                    } else {
                                        if (getView() != null)
                                            getView().onClassStatisticEmpty();
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Stream errors map to the empty callback here as well.
                            if (getView() != null)
                                getView().onClassStatisticEmpty();
                        }

                    });

        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartPresenter getHomeRoomTeacherClassStatisticSISAP");
        }
    }
}
