/*
 * Requests districts for a DistrictParam from SisapApiService on the io scheduler and receives the
 * reply on the Android main thread. It parses the reply's JSON data into a District list and hands
 * a non-empty list to the view's showDistricts.
 */
package district.popup;




import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.lang.reflect.Type;
import java.util.List;

import app.base.BasePresenter;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.District;
import vn.com.cyretro.sisap.enties.param.DistrictParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

import app.api.SisapApiService;

public class DistrictPresenter extends BasePresenter<DistrictView> {
    public DistrictPresenter(DistrictView view) {
        super(view);
    }

    public void loadDistricts(DistrictParam districtParam) {
        try {
            // The outer catch only sees exceptions raised while building and subscribing the
            // chain; anything thrown later arrives in onError or in the catch inside onNext.
            SisapApiService.getInstance().getDistricts(districtParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // A false status, empty data, or a parse that yields null or no
                                // districts makes no view call at all.
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // The anonymous TypeToken subclass keeps the generic
                                        // List<District> type at runtime, so Gson builds District
                                        // objects.
                                        Type type = (new TypeToken<List<District>>() {
                                        }).getType();
                                        List<District> districts = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        if (districts != null && districts.size() > 0) {
                                            // The view can be detached by the time the reply lands
                                            // on the main thread, so it is checked before use.
                                            if (getView() != null) {
                                                getView().showDistricts(districts);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
