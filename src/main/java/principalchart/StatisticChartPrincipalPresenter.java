/*
 * Five public loaders each pair a SisapApiService call with a Gson Type and a Result callback,
 * then hand all three to request. request runs the call on the io scheduler, parses the answer on
 * the main thread and routes it. The presenter keeps no state of its own; it only reads the view
 * through getView(). Each loader's onEmpty calls a different view method, so which view method
 * runs after an empty answer depends on which request produced it.
 */
package principalchart;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.GradeItem;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeeCategory;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.FeePeriodTime;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetClassEachGradeBySchoolYearParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.HomeRoomTeacherClassStatisticSISAPResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.THSubjectByTypeSISAPResult;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetFeeCategorySISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetFeePeriodTimeSISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.GetTHSubjectByTypeSISAPParam;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param.HomeRoomTeacherClassStatisticSISAPParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Loads the filters (grades with classes, subjects, fee periods and categories) and the school-wide
 * statistic of the principal's charts. Each answer is parsed and handed to the view; a failed
 * status shows the server message, the exception code the upgrade notice, and an empty answer the
 * view's own fallback.
 */
public class StatisticChartPrincipalPresenter extends BasePresenter<StatisticChartPrincipalView> {

    public StatisticChartPrincipalPresenter(StatisticChartPrincipalView view) {
        super(view);
    }

    public void getClassEachGradeBySchoolYear(GetClassEachGradeBySchoolYearParam param, String companyCode) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds GradeItem
        // objects. With List.class alone, Gson would fill the list with its own generic maps
        // instead.
        request(SisapApiService.getInstance().getClassEachGradeBySchoolYear(param, companyCode), new TypeToken<List<GradeItem>>() {
        }.getType(), new Result<List<GradeItem>>() {
            @Override
            public void onData(List<GradeItem> data) {
                // A JSON "[]" parses to an empty, non-null list, so it arrives here rather than in
                // onEmpty.
                getView().onGradesLoaded(data);
            }

            @Override
            public void onEmpty() {
                // Runs when the data string is null or empty, or when the JSON is literally null.
                getView().onReadyToLoad();
            }
        });
    }

    public void getTHSubjectByType(GetTHSubjectByTypeSISAPParam param, String companyCode) {
        request(SisapApiService.getInstance().getPrimarySubjectByType(param, companyCode), new TypeToken<THSubjectByTypeSISAPResult>() {
        }.getType(), new Result<THSubjectByTypeSISAPResult>() {
            @Override
            public void onData(THSubjectByTypeSISAPResult data) {
                getView().onSubjectsLoaded(data);
            }

            @Override
            public void onEmpty() {
                // Both the subject loader and the statistic loader use onRefreshDone for an empty
                // answer.
                getView().onRefreshDone();
            }
        });
    }

    public void getFeePeriodTime(GetFeePeriodTimeSISAPParam param, String companyCode) {
        request(SisapApiService.getInstance().getFeePeriodTime(param, companyCode), new TypeToken<List<FeePeriodTime>>() {
        }.getType(), new Result<List<FeePeriodTime>>() {
            @Override
            public void onData(List<FeePeriodTime> data) {
                getView().onFeePeriodsLoaded(data);
            }

            @Override
            public void onEmpty() {
                // An empty fee-period answer continues with onRefreshDiligence instead of ending
                // the load.
                getView().onRefreshDiligence();
            }
        });
    }

    public void getFeeCategory(GetFeeCategorySISAPParam param, String companyCode) {
        request(SisapApiService.getInstance().getFeeCategory(param, companyCode), new TypeToken<List<FeeCategory>>() {
        }.getType(), new Result<List<FeeCategory>>() {
            @Override
            public void onData(List<FeeCategory> data) {
                getView().onFeeCategoriesLoaded(data);
            }

            @Override
            public void onEmpty() {
                // An empty fee-category answer continues with onRefreshStatistic.
                getView().onRefreshStatistic();
            }
        });
    }

    public void getHomeRoomTeacherClassStatistic(HomeRoomTeacherClassStatisticSISAPParam param, String companyCode) {
        request(SisapApiService.getInstance().getHomeRoomTeacherClassStatistic(param, companyCode), new TypeToken<HomeRoomTeacherClassStatisticSISAPResult>() {
        }.getType(), new Result<HomeRoomTeacherClassStatisticSISAPResult>() {
            @Override
            public void onData(HomeRoomTeacherClassStatisticSISAPResult data) {
                getView().onStatisticLoaded(data);
            }

            @Override
            public void onEmpty() {
                getView().onRefreshDone();
            }
        });
    }

    /**
     * What to do with a parsed answer (data present) or an empty one.
     */
    private interface Result<T> {
        /**
         * Called on the main thread with a non-null value parsed from the answer's data.
         */
        void onData(T data);

        void onEmpty();
    }

    /**
     * T is not checked against type. If the two differ, the cast fails inside onData, and the
     * catch in onNext logs it instead of telling the view.
     */
    private <T> void request(Observable<ServiceResult> call, final Type type, final Result<T> result) {
        // This try covers only building and subscribing. Failures in the stream itself go to
        // onError.
        try {
            // The request runs off the main thread, and every callback below runs on the main
            // thread, so view methods can touch widgets.
            call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // If the view is gone when the answer arrives, the answer is
                                // dropped without notice.
                                if (getView() == null) {
                                    return;
                                }
                                // Checks run in this order: status true, then a non-empty message,
                                // then the exception error code, then empty. For example, status
                                // false with message "" and the exception code calls
                                // onServerError. A non-empty message wins even when the exception
                                // code is also set.
                                if (serviceResult.isStatus()) {
                                    // The empty check skips Gson entirely. Gson itself returns
                                    // null for the JSON text null, which also leads to onEmpty.
                                    T data = MISACommon.isNullOrEmpty(serviceResult.getData()) ? null
                                            : GsonHelper.getGson().<T>fromJson(serviceResult.getData(), type);
                                    if (data != null) {
                                        result.onData(data);
                                    } else {
                                        result.onEmpty();
                                    }
                                } else if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().onError(serviceResult.getMessage());
                                } else if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                    getView().onServerError();
                                } else {
                                    // A failed status that has neither a message nor the exception
                                    // code is handled the same as an empty answer.
                                    result.onEmpty();
                                }
                            } catch (Exception e) {
                                // Exceptions thrown by the view callbacks are caught and logged
                                // here as well.
                                MISACommon.handleException(e, " StatisticChartPrincipalPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // Network and IO failures reach the view with no message.
                                getView().onExceptionError();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " StatisticChartPrincipalPresenter request");
        }
    }
}
