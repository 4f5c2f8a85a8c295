/*
 * Fetches the city list from SisapApiService and hands it to the popup view. The request runs on
 * the io scheduler and the result is delivered on the Android main thread, where the JSON payload
 * in ServiceResult.getData() is parsed into City objects with Gson.
 */
package app.citypopup;




import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.GetCityParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.City;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class CityPopupPresenter extends BasePresenter<CityPopupView> {
    public CityPopupPresenter(CityPopupView view) {
        super(view);
    }

    public void loadCities() {
        try {
            GetCityParam param = new GetCityParam();
            // The request kind is fixed at 1 for every call.
            param.setKind(1);
            SisapApiService.getInstance()
                    .getCities(param)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // The view is called only when the status is true, the data string
                                // is non-empty and parsing yields at least one city; any other
                                // outcome leaves the view unchanged.
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // A TypeToken keeps the List<City> element type, which a
                                        // plain class literal would lose to erasure.
                                        Type cityType = new TypeToken<List<City>>(){}.getType();
                                        List<City> cities = GsonHelper.getGson().fromJson(serviceResult.getData(), cityType);
                                        if (cities != null && cities.size() > 0) {
                                            if (getView() != null) {
                                                getView().showCities(cities);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        // Transport failures end here with no call to the view.
                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            // Catches exceptions raised while building or subscribing to the request; failures
            // after subscription reach onError instead.
            MISACommon.handleException(ex);
        }
    }
}
