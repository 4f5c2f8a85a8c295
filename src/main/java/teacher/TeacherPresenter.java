package teacher;

import android.content.Context;

import app.api.SisapApiService;
import app.base.Presenter;
import mainthread.MainScheduler;
import observer.ResultObserver;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.achievedpoints.ScoreTypeSettingParam;
import vn.com.cyretro.sisap.enties.group.GetSettingDeviceParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Loads the settings the secondary/high-school home tiles rely on and keeps them in the cache: the
 * score type settings (read by the score book as SETTING_TYPE_SCORE) and the room registration
 * grid setting (read by the room department screens).
 */
public class TeacherPresenter implements Presenter {

    public TeacherView view;
    public Context context;

    public TeacherPresenter(TeacherView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Caches the score type settings of the school year and level. A failed status or a network
     * error keeps the settings cached before; the refresh indicator is stopped either way.
     */
    public void loadScoreTypeSettings(ScoreTypeSettingParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getScoreTypeSetting(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus() && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    MISACache.getInstance().putStringValue("SETTING_TYPE_SCORE", serviceResult.getData());
                                }
                                if (view != null) {
                                    view.setRefreshing(false);
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " TeacherPresenter loadScoreTypeSettings");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.setRefreshing(false);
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
     * Caches the room registration grid setting that decides which room department screen opens.
     * Failures keep the setting cached before.
     */
    public void loadRoomDepartments() {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            GetSettingDeviceParam param = new GetSettingDeviceParam();
            param.setConfigKey("Grid_RoomRegistration");
            param.setSubSystemCode("RoomRegistration");
            SisapApiService.getInstance().getDeviceSetting(companyCode, param)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus() && serviceResult.getData() != null) {
                                    MISACache.getInstance().saveCacheSettingEQWarehouse(serviceResult.getData());
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " TeacherPresenter loadRoomDepartments");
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

    @Override
    public void detach() {
        view = null;
    }
}
