package vn.com.cyretro.sisap.worker.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Gson dùng chung cho cả app: parse dữ liệu server trả về (ServiceResult.Data), dữ liệu cache và
 * extra truyền giữa các màn hình. Ngày tháng theo định dạng của server yyyy-MM-dd'T'HH:mm:ss.
 */
public class GsonHelper {

    /**
     * Định dạng ngày server trả về và nhận vào
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private static Gson gson;

    private static GsonHelper helper;

    /**
     * Lấy Gson dùng chung (tạo một lần)
     */
    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .setDateFormat(DATE_FORMAT)
                    .setLenient()
                    .create();
        }
        return gson;
    }

    /**
     * Cùng Gson với getGson()
     */
    public static Gson getInstance() {
        return getGson();
    }

    /**
     * Cùng Gson với getGson()
     */
    public static Gson gson() {
        return getGson();
    }

    /**
     * Cùng Gson với getGson()
     */
    public static Gson a() {
        return getGson();
    }

    /**
     * Cùng Gson với getGson()
     */
    public static Gson getParser() {
        return getGson();
    }

    /**
     * Đối tượng bọc Gson dùng chung, parse theo Class hoặc Type
     */
    public static synchronized GsonHelper get() {
        if (helper == null) {
            helper = new GsonHelper();
        }
        return helper;
    }

    /**
     * Parse chuỗi JSON ra đối tượng theo class
     */
    public <T> T fromJson(String json, Class<T> classOfT) {
        return getGson().fromJson(json, classOfT);
    }

    /**
     * Parse chuỗi JSON theo Type (danh sách, kiểu generic)
     */
    public <T> T fromJsonType(String json, Type typeOfT) {
        return getGson().fromJson(json, typeOfT);
    }
}
