package support;

import android.app.Application;

/**
 * Application gốc của ứng dụng: MyApplication kế thừa lớp này và tự cài đặt trong onCreate
 * (Realm, phông chữ, theo dõi các màn hình đang hiển thị).
 */
public class BaseApplication extends Application {
}
