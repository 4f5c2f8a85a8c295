package vn.com.cyretro.sisap.view.splash;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;

import app.base.PermissionActivity;

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.intro.IntroActivity;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Class: SplashActivity
 * Chức năng: Thông qua activity splash khi vào app
 */
public class SplashActivity extends PermissionActivity {

    /**
     * Static, so the value chosen by the background task is read by openNextScreen on the main
     * thread; it stays null if the login check throws.
     */
    public static Class<?> nextActivity = null; //màn hình sẽ mở tiếp theo
    public static long startTime = 0; //thời gian bắt đầu
    public static long delayTime = 0;
    public boolean isLoggedIn = false; //phân biệt đã đăng nhập hay chưa

    /**
     * @Chức năng: Lấy layoutId
     * <p>
     * PARRAM NONE
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * @Chức năng: Khởi tạo dữ liệu
     * <p>
     * PARRAM NONE
     * <p>
     * * LOGIC:
     * * 1. Lưu kích thước màn hình vào cache
     * * <p>
     * * 2. Chạy tác vụ kiểm tra đăng nhập, chờ ít nhất 2000ms trước khi chuyển màn hình
     * * <p>
     * * 3. Đặt status bar toàn màn hình
     */
    @Override
    public void initData() {
        try {
            //lưu kích thước màn hình
            MISACache.getInstance().putIntValue("SCREEN_WIDTH", MISACommon.getScreenWidth(SplashActivity.this));
            MISACache.getInstance().putIntValue("SCREEN_HEIGHT", MISACommon.getScreenHeight(SplashActivity.this));

            new LoadDataTask(SplashActivity.this).execute();
            MISACommon.setFullStatusBar(SplashActivity.this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initViews() {

    }

    /**
     * @Chức năng: Tác vụ kiểm tra trạng thái đăng nhập để chọn màn hình tiếp theo
     */
    public class LoadDataTask extends AsyncTask<Void, Void, Void> {
        public Context context;

        public LoadDataTask(Context context) {
            this.context = context;
        }


        @Override
        public Void doInBackground(final Void... arg0) {
            try {
                // The start time is taken on the background thread, so the 2000 ms minimum splash
                // time counts from here rather than from activity creation.
                startTime = System.currentTimeMillis();
                if (MISACache.getInstance().getBooleanValue("IS_LOGIN")) {
                    // đã đăng nhập
                    nextActivity = MainActivity.class;
                    isLoggedIn = true;

                } else {
                    // chưa đăng nhập
                    nextActivity = IntroActivity.class;
                    isLoggedIn = false;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }


        @Override
        public void onPostExecute(final Void result) {
            try {
                // Both the normal path and the failure path navigate, so the splash screen always
                // tries to leave.
                navigateAfterDelay();
            } catch (Exception ex) {
                navigateAfterDelay();
            }
        }
    }

    /**
     * @Chức năng: Chờ đủ 2000ms kể từ lúc bắt đầu rồi mở màn hình tiếp theo
     * <p>
     * PARRAM NONE
     */
    public final void navigateAfterDelay() {
        // Remaining wait to reach 2000 ms since startTime; e.g. a check that finished after 300 ms
        // gives a delay of 1700 ms, and a check slower than 2000 ms opens the next screen at once.
        delayTime = 2000 - (System.currentTimeMillis() - startTime);
        if (delayTime > 0) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    openNextScreen();
                }
            }, delayTime);
        } else {
            openNextScreen();
        }
    }

    /**
     * @Chức năng: Mở màn hình tiếp theo
     * <p>
     * PARRAM NONE
     */
    public final void openNextScreen() {
        try {
            // The launching intent is reused and retargeted, so any extras it carried are passed
            // on to the next screen.
            getIntent().setClass(getApplicationContext(), nextActivity);
            getIntent().setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(getIntent());
            // Passing zero for both animations, together with the no-animation flag, makes the
            // switch from the splash screen instant.
            overridePendingTransition(0, 0);
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

}
