/*
 * Loads the rounding settings for the teacher account's EQ school year and caches the number of
 * decimal digits under KEY_EQ_NUMBER_DECIMAL_DIGITS. Every failure inside the response handling
 * falls back to saveDecimalDigits(null), which stores the default of 2. That covers a false
 * status, empty data, a parse error and a stream error.
 */
package app.device2;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;

import app.base.BasePresenter;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import observer.ResultObserver;

import vn.com.cyretro.sisap.enties.equipment.RoundingNumberSetting;
import vn.com.cyretro.sisap.enties.param.GetRoundingNumberSettingParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class DevicePresenter extends BasePresenter<DeviceView> {

    public DevicePresenter(DeviceView view) {
        super(view);
    }

    /**
     * If building the request throws, for example with no teacher account, the outer catch logs it
     * and no decimal-digit value is written.
     */
    public void loadRoundingSettings() {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            GetRoundingNumberSettingParam getRoundingNumberSettingParam = new GetRoundingNumberSettingParam();
            getRoundingNumberSettingParam.setSchoolYear(MISACommon.getTeacherLinkAccountObject().getEQSchoolYear());
            SisapApiService.getInstance().getRoundingNumberSetting(getRoundingNumberSettingParam, companyCode).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult response) {
                    try {
                        if (response != null && response.isStatus()) {
                            if (MISACommon.isNullOrEmpty(response.getData())) {
                                saveDecimalDigits(null);
                            } else {
                                Type type = new TypeToken<List<RoundingNumberSetting>>() {
                                }.getType();
                                List<RoundingNumberSetting> settings = GsonHelper.getGson().fromJson(response.getData(), type);
                                saveDecimalDigits(settings);
                            }
                        } else {
                            saveDecimalDigits(null);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, "DevicePresenter getSetting");
                        // A parse failure still writes the default, so this handler does not leave
                        // the cache unset.
                        saveDecimalDigits(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    saveDecimalDigits(null);
                }

                @Override
                public void onComplete() {
                    // empty
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Scans the settings for the NumberDecimalDigits option and stores its value parsed as an int;
     * each non-matching entry seen before it writes 2. For [other, NumberDecimalDigits="3"] the
     * cache gets 2, then 3. With no match, or a null or empty list, it ends at 2.
     */
    public final void saveDecimalDigits(List<RoundingNumberSetting> settings) {
        int decimalCount = 2;
        if (settings != null && settings.size() > 0) {
            for (RoundingNumberSetting s : settings) {
                if (s.getOptionID().equalsIgnoreCase(CommonEnum.RoundingNumberSettingType.NumberDecimalDigits.getValue())) {
                    // A non-numeric option value throws NumberFormatException; from onNext that
                    // lands in the catch, which then writes 2.
                    MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", Integer.parseInt(s.getOptionValue()));
                    break;
                } else {
                    MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", decimalCount);
                }
            }
        } else {
            MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", decimalCount);
        }
    }
}
