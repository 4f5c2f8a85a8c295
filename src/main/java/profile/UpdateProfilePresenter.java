/*
 * Three loaders pass a location level plus parent names to loadLocations. loadLocations shows the
 * dialog and fetches the list. It parses the page data and calls the success or fail method that
 * matches the level. updateGalnoNo sends a profile update and reports success or failure from the
 * status alone. Every request shows the dialog before subscribing and hides it when an answer or
 * error comes back, provided the view still exists.
 */
package profile;

import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;
import io.reactivex.Observable;
import mainthread.MainScheduler;
import observer.ResultObserver;
import schedulers.IoScheduler;
import vn.com.cyretro.sisap.enties.LocationAddressCityRes;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.GalnoNoProfileUpdateParam;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Tải danh sách địa giới (tỉnh/thành phố, quận/huyện theo tên tỉnh, phường/xã theo tên tỉnh và quận)
 * và gửi cập nhật thông tin MISA ID
 */
public class UpdateProfilePresenter extends BasePresenter<UpdateProfileView> {

    /**
     * Cấp địa giới hỏi máy chủ: 1 tỉnh/thành phố, 2 quận/huyện, 3 phường/xã
     */
    public static final int KIND_PROVINCE = 1;
    public static final int KIND_DISTRICT = 2;
    public static final int KIND_WARD = 3;

    public UpdateProfilePresenter(UpdateProfileView view) {
        super(view);
    }

    public void loadProvinces() {
        // The top level needs no parent names, so both are null.
        loadLocations(KIND_PROVINCE, null, null);
    }

    public void loadDistricts(String cityName) {
        loadLocations(KIND_DISTRICT, cityName, null);
    }

    public void loadWards(String cityName, String districtName) {
        loadLocations(KIND_WARD, cityName, districtName);
    }

    /**
     * The observer captures kind, so each answer goes to the list it was requested for, even when
     * loads overlap.
     */
    private void loadLocations(int kind, String cityName, String districtName) {
        try {
            if (getView() != null) {
                getView().showDialog();
            }
            Observable<ServiceResult> call = SisapApiService.getInstance().getLocationAddressCity(kind, cityName, districtName);
            call.subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult result) {
                    try {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideDialog();
                        List<LocationAddressCityRes.LocationAddressCityItem> items = null;
                        // A true status with empty data counts as a failure, not as an empty list.
                        if (result.isStatus() && !MISACommon.isNullOrEmpty(result.getData())) {
                            LocationAddressCityRes res = GsonHelper.getGson().fromJson(result.getData(), LocationAddressCityRes.class);
                            // A non-null response whose page data is null also ends in the fail
                            // callback.
                            if (res != null) {
                                items = res.getPageData();
                            }
                        }
                        if (items != null) {
                            // onLocationsLoaded does not check the view itself. It relies on the
                            // null check above.
                            onLocationsLoaded(kind, items);
                        } else {
                            onLocationsFailed(kind);
                        }
                    } catch (Exception e) {
                        // If a success callback throws, this calls the fail callback for the same
                        // kind as well, so both can run.
                        MISACommon.handleException(e);
                        onLocationsFailed(kind);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().hideDialog();
                    }
                    // Network errors are routed by kind, like parse failures.
                    onLocationsFailed(kind);
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void onLocationsLoaded(int kind, List<LocationAddressCityRes.LocationAddressCityItem> items) {
        // Any kind other than 1 or 2 falls through to the ward callbacks.
        if (kind == KIND_PROVINCE) {
            getView().onGetProvincesSuccess(items);
        } else if (kind == KIND_DISTRICT) {
            getView().onGetDistrictsSuccess(items);
        } else {
            getView().onGetWardsSuccess(items);
        }
    }

    private void onLocationsFailed(int kind) {
        // This is checked here because onError calls this method without checking the view first.
        if (getView() == null) {
            return;
        }
        if (kind == KIND_PROVINCE) {
            getView().onGetProvincesFail();
        } else if (kind == KIND_DISTRICT) {
            getView().onGetDistrictsFail();
        } else {
            getView().onGetWardsFail();
        }
    }

    public void updateGalnoNo(GalnoNoProfileUpdateParam param) {
        try {
            if (getView() != null) {
                getView().showDialog();
            }
            SisapApiService.getInstance().updateGalnoNoProfile(param).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult result) {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideDialog();
                    // Only the status decides the outcome. The server message is not shown.
                    if (result.isStatus()) {
                        getView().onUpdateSuccess();
                    } else {
                        getView().onUpdateFail();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On a network error the dialog is hidden and the failure reported, but only
                    // while the view exists.
                    if (getView() != null) {
                        getView().hideDialog();
                        getView().onUpdateFail();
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
}
