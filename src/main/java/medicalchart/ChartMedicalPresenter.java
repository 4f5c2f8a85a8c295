/*
 * Both paths map parsed MesurePreData the same way: each height entry and each weight entry
 * becomes a HealthMeasure carrying the same limit fields and month count, with its value taken
 * from the height or weight reading. Height is shown before weight, and each is shown only when
 * its list is non-empty and a view is present. loadStudentMeasure fetches on the IO scheduler and
 * delivers on the main thread, where a failed result is routed to a message, a server error or a
 * network error.
 */
package medicalchart;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.StudentMNMeasureDetail;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MesureDetailPre;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MesurePreData;
import vn.com.cyretro.sisap.enties.preschool.medicalhealthpre.HealthMeasure;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns measure data, from a bundled string or from the API, into height and weight chart series
 * for ChartMedicalView.
 */
public class ChartMedicalPresenter extends BasePresenter<ChartMedicalView> {
    /**
     * Used only to read the bundled chart string resource in loadFakeChart.
     */
    public Context context;

    public ChartMedicalPresenter(ChartMedicalView view, Context context) {
        super(view);
        this.context = context;
    }

    public void loadFakeChart() {
        // The anonymous TypeToken subclass gives Gson the runtime Type to build.
        Type dataType = new TypeToken<MesurePreData>() {
        }.getType();
        // A null parse result skips the mapping and ends in showEmpty below.
        MesurePreData mesureDetailData = GsonHelper.getGson().fromJson(context.getString(R.string.fake_data_chart_medical_pre_school), dataType);
        if (mesureDetailData != null) {
            List<HealthMeasure> healthMeasures = new ArrayList<>();
            // For example, an entry with numberOfMonths 12 and heightByMonth 75 becomes a
            // HealthMeasure for month 12 with value 75, keeping that entry's minShort, minNormal,
            // minHight and maxHight limits.
            if (mesureDetailData.getHeight().size() > 0) {
                for (MesureDetailPre measurePre : mesureDetailData.getHeight()) {
                    HealthMeasure healthMeasure = new HealthMeasure();
                    healthMeasure.setMinShort(measurePre.getMinShort());
                    healthMeasure.setMinNormal(measurePre.getMinNormal());
                    healthMeasure.setMinHight(measurePre.getMinHight());
                    healthMeasure.setMaxHight(measurePre.getMaxHight());
                    healthMeasure.setNumberOfMonths(measurePre.getNumberOfMonths());
                    healthMeasure.setValueOfMonth(measurePre.getHeightByMonth());
                    healthMeasures.add(healthMeasure);
                }
            }
            // With an empty list showHeightChart is not called at all, so the view keeps whatever
            // it showed before.
            if (healthMeasures.size() > 0 && getView() != null) {
                getView().showHeightChart(healthMeasures);
            }
            // A fresh list leaves the one already passed to showHeightChart untouched.
            healthMeasures = new ArrayList<>();
            if (mesureDetailData.getWeight().size() > 0) {
                for (MesureDetailPre measurePre : mesureDetailData.getWeight()) {
                    HealthMeasure healthMeasure = new HealthMeasure();
                    healthMeasure.setMinShort(measurePre.getMinShort());
                    healthMeasure.setMinNormal(measurePre.getMinNormal());
                    healthMeasure.setMinHight(measurePre.getMinHight());
                    healthMeasure.setMaxHight(measurePre.getMaxHight());
                    healthMeasure.setNumberOfMonths(measurePre.getNumberOfMonths());
                    healthMeasure.setValueOfMonth(measurePre.getWeightByMonth());
                    healthMeasures.add(healthMeasure);
                }
            }
            if (healthMeasures.size() > 0 && getView() != null) {
                getView().showWeightChart(healthMeasures);
            }
        } else if (getView() != null) {
            getView().showEmpty();
        }

    }

    public void loadStudentMeasure(StudentMNMeasureDetail mNMeasureDetail) {
        try {
            // The company code is read from the cache on each call and sent with the request.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The request runs on the IO scheduler and its callbacks on the main thread, so the
            // view methods below are called from the UI thread.
            SisapApiService.getInstance().getStudentMnMeasureDetail(mNMeasureDetail, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult data) {
                    try {
                        // A false status skips parsing and goes to the error branch.
                        if (data.isStatus()) {
                            Type dataType = new TypeToken<MesurePreData>() {
                            }.getType();
                            // The result's data string is parsed exactly as the bundled string is
                            // in loadFakeChart, and the mapping that follows matches it.
                            MesurePreData mesureDetailData = GsonHelper.getGson().fromJson(data.getData(), dataType);
                            if (mesureDetailData != null) {
                                List<HealthMeasure> healthMeasures = new ArrayList<>();
                                if (mesureDetailData.getHeight().size() > 0) {
                                    for (MesureDetailPre measurePre : mesureDetailData.getHeight()) {
                                        HealthMeasure healthMeasure = new HealthMeasure();
                                        healthMeasure.setMinShort(measurePre.getMinShort());
                                        healthMeasure.setMinNormal(measurePre.getMinNormal());
                                        healthMeasure.setMinHight(measurePre.getMinHight());
                                        healthMeasure.setMaxHight(measurePre.getMaxHight());
                                        healthMeasure.setNumberOfMonths(measurePre.getNumberOfMonths());
                                        healthMeasure.setValueOfMonth(measurePre.getHeightByMonth());
                                        healthMeasures.add(healthMeasure);
                                    }
                                }
                                if (healthMeasures.size() > 0 && getView() != null) {
                                    getView().showHeightChart(healthMeasures);
                                }
                                healthMeasures = new ArrayList<>();
                                if (mesureDetailData.getWeight().size() > 0) {
                                    for (MesureDetailPre measurePre : mesureDetailData.getWeight()) {
                                        HealthMeasure healthMeasure = new HealthMeasure();
                                        healthMeasure.setMinShort(measurePre.getMinShort());
                                        healthMeasure.setMinNormal(measurePre.getMinNormal());
                                        healthMeasure.setMinHight(measurePre.getMinHight());
                                        healthMeasure.setMaxHight(measurePre.getMaxHight());
                                        healthMeasure.setNumberOfMonths(measurePre.getNumberOfMonths());
                                        healthMeasure.setValueOfMonth(measurePre.getWeightByMonth());
                                        healthMeasures.add(healthMeasure);
                                    }
                                }
                                if (healthMeasures.size() > 0 && getView() != null) {
                                    getView().showWeightChart(healthMeasures);
                                }
                            } else if (getView() != null) {
                                getView().showEmpty();
                            }
                        } else {
                            if (getView() != null) {
                                // Precedence is a non-empty message first, then an error code
                                // equal to the Exception code, which gives showServerError; any
                                // other code gives showNetworkError.
                                if (!MISACommon.isNullOrEmpty(data.getMessage())) {
                                    getView().showMessage(data.getMessage());
                                } else if (data.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showServerError();
                                } else {
                                    getView().showNetworkError();
                                }
                            }
                        }

                    } catch (Exception e) {
                        // Any exception in the result handling is logged under this tag, and the
                        // view is shown a network error, as any other failure.
                        MISACommon.handleException(e, " ChartMedicalPresenter onNext");
                        if (getView() != null) {
                            getView().showNetworkError();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request reaches the view as a network error and is not logged.
                    if (getView() != null) {
                        getView().showNetworkError();
                    }
                }

                // Nothing is needed on completion, since all results are handled in onNext.
                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            // This catch covers only exceptions thrown while building or subscribing to the
            // request; they are logged and the view is not told.
            MISACommon.handleException(e, " ChartMedicalPresenter getStudentMNMeasureDetail");

        }

    }
}
