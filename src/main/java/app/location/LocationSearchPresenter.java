/*
 * Runs a location-name search on the API service and reports the outcome to a LocationSearchView.
 * The request is subscribed on the IO scheduler and observed on the main scheduler. Successful
 * data is parsed by Gson into location responses, a failed status calls showSearchError, and a
 * stream error calls showConnectionError.
 */
package app.location;

import java.lang.reflect.Type;
import java.util.List;

import app.base.BasePresenter;
import app.api.SisapApiService;

import schedulers.IoScheduler;
import mainthread.MainScheduler;
import observer.ResultObserver;
import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.teacher.searchadvancecompany.SelectLocationInfoByLocaionNameParam;
import vn.com.cyretro.sisap.enties.teacher.searchadvancecompany.SelectLocationInfoByLocaionNameResponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class LocationSearchPresenter extends BasePresenter<LocationSearchView> {
    public LocationSearchPresenter(LocationSearchView view) {
        super(view);
    }

    public void searchLocationByName(SelectLocationInfoByLocaionNameParam param) {
        try {
            SisapApiService.getInstance().selectLocationInfoByName(param)
                    .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable t) {
                            // Skips the update when no view is attached, as the other callbacks
                            // also do.
                            if (getView() != null) {
                                getView().showConnectionError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                if (serviceResult.isStatus()) {
                                    if (serviceResult.getData() != null) {
                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type, which List.class alone would lose, so Gson
                                        // builds response objects instead of generic maps.
                                        Type listType = new TypeToken<List<SelectLocationInfoByLocaionNameResponse>>() {
                                        }.getType();
                                        List list = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                        // A true status with an empty list or null data calls
                                        // nothing on the view, neither showLocations nor an error.
                                        if (list.size() > 0) {
                                            getView().showLocations(list);
                                        }
                                    }
                                } else {
                                    getView().showSearchError();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Only catches exceptions thrown while building the subscription; failures inside the
            // stream reach onError instead.
            MISACommon.handleException(e);
        }
    }
}
