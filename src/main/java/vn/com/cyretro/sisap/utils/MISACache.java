package vn.com.cyretro.sisap.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import support.ContextInstaller;
import vn.com.cyretro.sisap.enties.reviewonline.ItemCustomHomeWork;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Cache dữ liệu của ứng dụng vào SharedPreferences: giữ lại sau khi tắt mở lại ứng dụng.
 * Giá trị mặc định khi chưa lưu: chuỗi rỗng, false, hoặc giá trị mặc định truyền vào.
 */
public class MISACache {

    /**
     * Tên file SharedPreferences của ứng dụng
     */
    public static final String PREFERENCES_NAME = "MISACache";

    //region Khóa các cấu hình lưu riêng
    private static final String KEY_SETTING_EQ = "KEY_SETTING_EQ";
    private static final String KEY_SETTING_EQ_WAREHOUSE = "KEY_SETTING_EQ_WAREHOUSE";
    private static final String KEY_SETTING_DEVICE = "KEY_SETTING_DEVICE";
    private static final String KEY_SETTING_COMMENT = "KEY_SETTING_COMMENT";
    private static final String KEY_CUSTOMIZE_HOMEWORK = "KEY_CUSTOMIZE_HOMEWORK";
    private static final String KEY_GALNONO_INFO = "KEY_GALNONO_INFO";
    private static final String KEY_GALNONO_SHOW_FORCE_FROM = "KEY_GALNONO_SHOW_FORCE_FROM";
    //endregion

    private static MISACache instance;

    private final Context context;

    private final SharedPreferences preferences;

    private MISACache(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Cache của ứng dụng, đọc SharedPreferences theo context ứng dụng đã cài
     */
    public static synchronized MISACache getInstance() {
        Context appContext = ContextInstaller.getContext();
        if (instance == null || instance.context != appContext) {
            instance = new MISACache(appContext);
        }
        return instance;
    }

    //region String
    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
    //endregion

    //region Boolean
    public boolean getBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
    //endregion

    //region Int
    public int getIntValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putIntValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
    //endregion

    /**
     * Xóa giá trị đã lưu theo khóa
     */
    public void clearValue(String key) {
        preferences.edit().remove(key).apply();
    }

    //region Cấu hình thiết bị
    /**
     * Lưu kiểu hiển thị thiết bị (Data của API lấy cấu hình thiết bị)
     */
    public void saveCacheSettingEQ(String data) {
        putStringValue(KEY_SETTING_EQ, data);
    }

    /**
     * Kiểu hiển thị thiết bị đã lưu (so sánh với CommonEnum.SettingEQType), 0 khi chưa có
     */
    public int getSettingEQ() {
        String data = getStringValue(KEY_SETTING_EQ);
        if (MISACommon.isNullOrEmpty(data)) {
            return 0;
        }
        try {
            return Integer.parseInt(data.replace("\"", "").trim());
        } catch (NumberFormatException e) {
            MISACommon.handleException(e);
            return 0;
        }
    }

    /**
     * Lưu cấu hình kho thiết bị (chuỗi JSON danh sách cấu hình)
     */
    public void saveCacheSettingEQWarehouse(String data) {
        putStringValue(KEY_SETTING_EQ_WAREHOUSE, data);
    }

    public String getSettingEQWarehouse() {
        return getStringValue(KEY_SETTING_EQ_WAREHOUSE);
    }

    /**
     * Lưu cấu hình thiết bị của trường (chuỗi JSON danh sách cấu hình)
     */
    public void saveCacheSettingDevice(String data) {
        putStringValue(KEY_SETTING_DEVICE, data);
    }

    public String getSettingDevice() {
        return getStringValue(KEY_SETTING_DEVICE);
    }
    //endregion

    //region Cấu hình nhận xét
    /**
     * Lưu cấu hình nhận xét (chuỗi JSON)
     */
    public void saveCacheSettingComment(String data) {
        putStringValue(KEY_SETTING_COMMENT, data);
    }

    public String getSettingComment() {
        return getStringValue(KEY_SETTING_COMMENT);
    }
    //endregion

    //region Tùy chỉnh báo cáo học tập
    /**
     * Lưu thứ tự các biểu đồ ôn tập phụ huynh đã sắp xếp (chuỗi JSON)
     */
    public void saveCacheCustomizeHomework(String data) {
        putStringValue(KEY_CUSTOMIZE_HOMEWORK, data);
    }

    /**
     * Thứ tự các biểu đồ ôn tập đã lưu, null khi chưa lưu
     */
    public ArrayList<ItemCustomHomeWork> getCacheCustomizeHomework() {
        String data = getStringValue(KEY_CUSTOMIZE_HOMEWORK);
        if (MISACommon.isNullOrEmpty(data)) {
            return null;
        }
        try {
            return GsonHelper.getGson().fromJson(data, new TypeToken<ArrayList<ItemCustomHomeWork>>() {
            }.getType());
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACache getCacheCustomizeHomework");
            return null;
        }
    }
    //endregion

    //region Thông tin tài khoản GALNONO
    /**
     * Thông tin tài khoản GALNONO đã lưu (chuỗi JSON)
     */
    public String getGalnoNoInfo() {
        return getStringValue(KEY_GALNONO_INFO);
    }

    /**
     * Lưu việc có hiện banner bắt cập nhật thông tin tài khoản hay không
     */
    public void saveGalnoNoShowForceFrom(boolean isShow) {
        putBooleanValue(KEY_GALNONO_SHOW_FORCE_FROM, isShow);
    }

    public boolean getGalnoNoShowForceFrom() {
        return getBooleanValue(KEY_GALNONO_SHOW_FORCE_FROM);
    }
    //endregion
}
