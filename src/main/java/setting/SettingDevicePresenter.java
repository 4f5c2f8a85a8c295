/*
 * Fetches the room-registration grid configuration from the API for the cached company code. On a
 * successful status, it hands the returned data to the shared cache for storage.
 */
package setting;

import app.base.BasePresenter;
import observer.ResultObserver;
import app.api.SisapApiService;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.group.GetSettingDeviceParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;

public class SettingDevicePresenter extends BasePresenter<SettingDeviceView> {
    public SettingDevicePresenter(SettingDeviceView view) {
        super(view);
    }

    public void getSettingDevice() {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            GetSettingDeviceParam param = new GetSettingDeviceParam();
            // Both keys are fixed, so each call requests the same configuration entry.
            param.setConfigKey("Grid_RoomRegistration");
            param.setSubSystemCode("RoomRegistration");
            SisapApiService.getInstance().getSettingDevice(companyCode, param)
                    .subscribeOn(IoScheduler.background())
                    .observeOn(MainScheduler.main())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onFailure(Throwable e) {
                            if (SettingDevicePresenter.this.getView() != null) {
                                // Only stream failures reach the view, through
                                // onGetSettingDeviceFailed.
                                SettingDevicePresenter.this.getView().onGetSettingDeviceFailed();
                            }
                        }

                        @Override
                        public void onSuccess(ServiceResult result) {
                            // Exceptions thrown while caching are handled here instead of
                            // propagating out of onSuccess.
                            try {
                                // Data is cached only when a view is still attached and the status
                                // is true; a false status does nothing, and the view is not told.
                                if (SettingDevicePresenter.this.getView() != null && result.isStatus()) {
                                    MISACache.getInstance().saveCacheSettingEQWarehouse(result.getData());
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onComplete() {}
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
