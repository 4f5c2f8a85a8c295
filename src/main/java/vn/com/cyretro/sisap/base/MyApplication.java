/*
 * Sets up process-wide state when the app starts and watches activity lifecycles so a passcode can
 * be demanded after the app leaves the screen. onCreate stores the singleton and application
 * context and registers this object for every activity's lifecycle callbacks. It then initialises
 * the activity-result helper, Realm with a named default configuration, ViewPump with a default
 * Calligraphy font, and a StrictMode VM policy. The started and stopped callbacks keep a static
 * count of started activities, and reaching zero sets SecurityCodeActivity.passcodeActive. Any
 * exception during setup goes to MISACommon.handleException, so startup continues even if only
 * part of it succeeds.
 */
package vn.com.cyretro.sisap.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import activityresult.ActivityResultBuilder;

import support.BaseApplication;
import support.ContextInstaller;

import io.github.inflationx.viewpump.ViewPump;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.passcode.SecurityCodeActivity;
import vn.com.cyretro.sisapteacher.R;

public class MyApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = MyApplication.class.getSimpleName();
    public static MyApplication instance;
    public static Context appContext;
    /**
     * Number of activities between onStart and onStop. It is static and only changed by the
     * lifecycle callbacks, which Android runs on the main thread.
     */
    public static int visibleActivityCount = 0;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ContextInstaller.install(this);
    }

    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Setting only this flag gives dark status bar icons for the white bar set next. It
            // also clears any other system UI flags. Both calls need API 23, hence the version
            // check.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(activity.getColor(R.color.white));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        visibleActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        visibleActivityCount--;
        // On a switch from A to B, Android starts B before stopping A, so the count goes 1 → 2 → 1
        // and stays positive. Pressing Home stops the last activity, the count reaches 0, and the
        // passcode is flagged for the next return.
        if (!hasVisibleActivity()) {
            SecurityCodeActivity.passcodeActive = true;
        }
    }

    public static boolean hasVisibleActivity() {
        return visibleActivityCount > 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(TAG, "onActivityDestroyed: service destroyed");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Assigned first so getInstance() returns this object to anything the later setup
            // steps call.
            instance = this;
            registerActivityLifecycleCallbacks(this);
            appContext = getApplicationContext();
            ActivityResultBuilder.init(this);
            Realm.init(this);

            // Uses the file default1.realm at schema version 1. If a model change would need a
            // migration, the whole database is deleted instead, so the local data is lost.
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .name(String.format("default%d.realm", 1))
                    .schemaVersion(1L)
                    .deleteRealmIfMigrationNeeded()
                    .build();
            Realm.setDefaultConfiguration(config);

            // Inflated text views get SFCompactDisplay_Regular.ttf unless their layout sets the
            // fontPath attribute.
            ViewPump.init(ViewPump.builder()
                    .addInterceptor(new CalligraphyInterceptor(
                            new CalligraphyConfig.Builder()
                                    .setDefaultFontPath("SFCompactDisplay_Regular.ttf")
                                    .setFontAttrId(R.attr.fontPath)
                                    .build()))
                    .build()
            );

            // The builder has no detections or penalties enabled, so this installs an empty VM
            // policy.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Log.d(TAG, "onCreate: open app");

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

}
