/*
 * Builds height and weight growth-chart series for ChartGrowthView from measurement data. Both
 * entry points parse JSON into a MesurePreData, then copy each height or weight detail into a
 * HealthMeasure holding its thresholds, month number and that month's value. loadFakeData reads
 * the JSON from a string resource through the stored Context and works synchronously.
 * loadMeasureDetail requests the JSON through SisapApiService on the io scheduler and handles the
 * answer on the main thread. Each chart reaches the view only when its list is non-empty, and this
 * presenter never changes the loading state.
 */
package chart.medical;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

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

public class ChartGrowthPresenter extends BasePresenter<ChartGrowthView> {
    /**
     * Held only so that loadFakeData can read the bundled sample JSON from string resources.
     */
    public Context context;

    public ChartGrowthPresenter(ChartGrowthView v, Context context) {
        super(v);
        this.context = context;
    }

    /**
     * Parses the sample JSON from resources and sends it through the same mapping as a real
     * response, synchronously on the calling thread. Nothing here is wrapped in try/catch, so
     * malformed resource JSON throws to the caller.
     */
    public void loadFakeData() {
        Type type = new TypeToken<MesurePreData>() {
        }.getType();
        MesurePreData mesurePreData = GsonHelper.getGson().fromJson(context.getString(R.string.fake_data_chart_medical_pre_school), type);

        // Gson returns null for empty input or JSON null, and only that case shows the no-data
        // view.
        if (mesurePreData != null) {
            List<HealthMeasure> listHeight = new ArrayList<>();
            // getHeight() and getWeight() are used without a null check, so the parsed object must
            // carry both lists, even if they are empty.
            if (mesurePreData.getHeight().size() > 0) {
                for (MesureDetailPre mesureDetailPre : mesurePreData.getHeight()) {
                    HealthMeasure healthMeasure = new HealthMeasure();
                    healthMeasure.setMinShort(mesureDetailPre.getMinShort());
                    healthMeasure.setMinNormal(mesureDetailPre.getMinNormal());
                    healthMeasure.setMinHight(mesureDetailPre.getMinHight());
                    healthMeasure.setMaxHight(mesureDetailPre.getMaxHight());
                    healthMeasure.setNumberOfMonths(mesureDetailPre.getNumberOfMonths());
                    // Height points take getHeightByMonth as the month's value. The weight loop
                    // below is identical except that it takes getWeightByMonth.
                    healthMeasure.setValueOfMonth(mesureDetailPre.getHeightByMonth());
                    listHeight.add(healthMeasure);
                }
            }
            // An empty series is skipped silently rather than shown as no data; for example, a
            // result with three height rows and no weight rows shows only the height chart.
            if (listHeight.size() > 0) {
                if (getView() != null) {
                    getView().showHeightChart(listHeight);
                }
            }
            List<HealthMeasure> listWeight = new ArrayList<>();
            if (mesurePreData.getWeight().size() > 0) {
                for (MesureDetailPre mesureDetailPre : mesurePreData.getWeight()) {
                    HealthMeasure healthMeasure = new HealthMeasure();
                    healthMeasure.setMinShort(mesureDetailPre.getMinShort());
                    healthMeasure.setMinNormal(mesureDetailPre.getMinNormal());
                    healthMeasure.setMinHight(mesureDetailPre.getMinHight());
                    healthMeasure.setMaxHight(mesureDetailPre.getMaxHight());
                    healthMeasure.setNumberOfMonths(mesureDetailPre.getNumberOfMonths());
                    healthMeasure.setValueOfMonth(mesureDetailPre.getWeightByMonth());
                    listWeight.add(healthMeasure);
                }
            }
            if (listWeight.size() > 0) {
                if (getView() != null) {
                    getView().showWeightChart(listWeight);
                }
            }
        } else {
            if (getView() != null) {
                getView().showNoData();
            }
        }
    }

    /**
     * Fetches a student's measurement detail and maps it the same way as loadFakeData, using the
     * response's data string as the JSON source.
     */
    public void loadMeasureDetail(StudentMNMeasureDetail mNMeasureDetail) {
        try {
            // The company code is read from the cache under COMPANY_CODE.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getStudentMnMeasureDetail(mNMeasureDetail, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {

                        @Override
                        public void onError(Throwable e) {
                            // A transport failure shows the generic error.
                            if (getView() != null) {
                                getView().showDefaultError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult t) {
                            try {
                                if (t.isStatus()) {
                                    Type type = new TypeToken<MesurePreData>() {
                                    }.getType();
                                    // The data string is decoded as one MesurePreData; a null
                                    // result shows no data, while malformed JSON goes to the catch
                                    // below.
                                    MesurePreData mesurePreData = GsonHelper.getGson().fromJson(t.getData(), type);
                                    if (mesurePreData != null) {
                                        List<HealthMeasure> listHeight = new ArrayList<>();
                                        // The same non-null requirement on getHeight() and
                                        // getWeight() holds here; a null list throws and ends in
                                        // the catch, which shows the generic error.
                                        if (mesurePreData.getHeight().size() > 0) {
                                            for (MesureDetailPre mesureDetailPre : mesurePreData.getHeight()) {
                                                HealthMeasure healthMeasure = new HealthMeasure();
                                                healthMeasure.setMinShort(mesureDetailPre.getMinShort());
                                                healthMeasure.setMinNormal(mesureDetailPre.getMinNormal());
                                                healthMeasure.setMinHight(mesureDetailPre.getMinHight());
                                                healthMeasure.setMaxHight(mesureDetailPre.getMaxHight());
                                                healthMeasure.setNumberOfMonths(mesureDetailPre.getNumberOfMonths());
                                                healthMeasure.setValueOfMonth(mesureDetailPre.getHeightByMonth());
                                                listHeight.add(healthMeasure);
                                            }
                                        }
                                        // With a non-null result whose height and weight lists are
                                        // both empty, the view gets no call at all.
                                        if (listHeight.size() > 0) {
                                            if (getView() != null) {
                                                getView().showHeightChart(listHeight);
                                            }
                                        }
                                        List<HealthMeasure> listWeight = new ArrayList<>();
                                        if (mesurePreData.getWeight().size() > 0) {
                                            for (MesureDetailPre mesureDetailPre : mesurePreData.getWeight()) {
                                                HealthMeasure healthMeasure = new HealthMeasure();
                                                healthMeasure.setMinShort(mesureDetailPre.getMinShort());
                                                healthMeasure.setMinNormal(mesureDetailPre.getMinNormal());
                                                healthMeasure.setMinHight(mesureDetailPre.getMinHight());
                                                healthMeasure.setMaxHight(mesureDetailPre.getMaxHight());
                                                healthMeasure.setNumberOfMonths(mesureDetailPre.getNumberOfMonths());
                                                healthMeasure.setValueOfMonth(mesureDetailPre.getWeightByMonth());
                                                listWeight.add(healthMeasure);
                                            }
                                        }
                                        if (listWeight.size() > 0) {
                                            if (getView() != null) {
                                                getView().showWeightChart(listWeight);
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showNoData();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // A non-empty server message comes first, then the
                                        // Exception error code as a system error, otherwise the
                                        // generic error.
                                        if (!MISACommon.isNullOrEmpty(t.getMessage())) {
                                            getView().showErrorMessage(t.getMessage());
                                        } else if (t.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showSystemError();
                                        } else {
                                            getView().showDefaultError();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A failure while parsing or mapping is logged and the view
                                // shows the generic error.
                                MISACommon.handleException(e, " ChartMedicalPresenter onNext");
                                if (getView() != null) {
                                    getView().showDefaultError();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Reached only when building or subscribing the request throws; the exception is
            // logged and the view is not told.
            MISACommon.handleException(e, " ChartMedicalPresenter getStudentMNMeasureDetail");
        }
    }

}
