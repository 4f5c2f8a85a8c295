/*
 * Fetches the rounding settings for the linked teacher account's school year and stores the
 * decimal digit count in the cache under KEY_EQ_NUMBER_DECIMAL_DIGITS. loadRoundingSettings sends
 * the request on an IO thread and handles the reply on the main thread. A decoded list, empty
 * data, a failed status and a network error each end in saveDecimalDigits. saveDecimalDigits
 * writes a default of 2 whenever no matching option is found.
 */
package equipment.rounding;

import com.google.gson.reflect.TypeToken;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;

import app.base.BasePresenter;

import io.reactivex.observers.DisposableObserver;

import vn.com.cyretro.sisap.enties.equipment.RoundingNumberSetting;
import vn.com.cyretro.sisap.enties.param.GetRoundingNumberSettingParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class RoundingSettingPresenter extends BasePresenter<RoundingSettingView> {
    public RoundingSettingPresenter(RoundingSettingView view) {
        super(view);
    }

    /**
     * Forwards to the presenter's saveDecimalDigits; callers pass null to request the default of 2
     * digits.
     */
    public static void applySettings(RoundingSettingPresenter presenter, List<RoundingNumberSetting> roundingNumberSettings) {
        presenter.saveDecimalDigits(roundingNumberSettings);
    }

    public void loadRoundingSettings() {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            GetRoundingNumberSettingParam parameter = new GetRoundingNumberSettingParam();
            parameter.setSchoolYear(MISACommon.getTeacherLinkAccountObject().getEQSchoolYear());
            SisapApiService.getInstance().getRoundingNumberSetting(parameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed request still writes the default, so readers of the cache
                            // key get a value.
                            applySettings(RoundingSettingPresenter.this, null);
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (result != null && result.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        // The anonymous TypeToken subclass keeps the generic type
                                        // List<RoundingNumberSetting>, so Gson builds
                                        // RoundingNumberSetting elements instead of generic maps.
                                        Type type = new TypeToken<List<RoundingNumberSetting>>() {
                                        }.getType();
                                        List<RoundingNumberSetting> roundingNumberSettings = GsonHelper.getGson().fromJson(result.getData(), type);
                                        applySettings(RoundingSettingPresenter.this, roundingNumberSettings);
                                    } else {
                                        applySettings(RoundingSettingPresenter.this, null);
                                    }
                                } else {
                                    applySettings(RoundingSettingPresenter.this, null);
                                }
                            } catch (Exception e) {
                                // A parsing failure lands here, and unlike the other branches it
                                // writes nothing to the cache.
                                MISACommon.handleException(e, "DevicePresenter getSetting");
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
     * Items are scanned in order, and the first one whose option ID matches NumberDecimalDigits,
     * ignoring case, writes its parsed value and returns. Each non-matching item before it writes
     * 2, so the final value is 2 when nothing matches. For example, [other, digits="3"] writes 2
     * and then 3.
     */
    public final void saveDecimalDigits(List<RoundingNumberSetting> roundingNumberSettings) {
        if (roundingNumberSettings != null && roundingNumberSettings.size() > 0) {
            for (RoundingNumberSetting item : roundingNumberSettings) {
                if (item.getOptionID().equalsIgnoreCase(CommonEnum.RoundingNumberSettingType.NumberDecimalDigits.getValue())) {
                    MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", Integer.parseInt(item.getOptionValue()));
                    return;
                } else {
                    MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2);
                }
            }
        } else {
            // A null or empty list also stores the default of 2 digits.
            MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2);
        }
    }
}
