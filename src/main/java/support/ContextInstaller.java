package support;

import android.content.Context;

/**
 * Giữ context của ứng dụng, cài một lần khi Application gắn context (attachBaseContext), cho các
 * tiện ích tĩnh không có context riêng như MISACache và MISACommon.
 */
public final class ContextInstaller {

    private static Context context;

    private ContextInstaller() {
    }

    /**
     * Cài context của ứng dụng
     *
     * @param application Application của app
     */
    public static void install(Context application) {
        context = application;
    }

    /**
     * Context của ứng dụng đã cài, null khi Application chưa khởi tạo
     */
    public static Context getContext() {
        return context;
    }
}
