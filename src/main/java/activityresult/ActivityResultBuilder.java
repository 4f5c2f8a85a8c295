package activityresult;

import android.app.Application;

/**
 * Mở màn hình để lấy kết quả trả về. init(application) chạy một lần khi ứng dụng khởi động
 * (MyApplication.onCreate) và giữ Application để mở màn hình từ bất kỳ đâu.
 */
public final class ActivityResultBuilder {

    private static Application application;

    private ActivityResultBuilder() {
    }

    /**
     * Cài đặt khi ứng dụng khởi động
     *
     * @param app Application của ứng dụng
     */
    public static void init(Application app) {
        application = app;
    }
}
