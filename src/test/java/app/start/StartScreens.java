package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import app.api.SisapApiService;
import teacherlogin.LoginTeacherPresenter;
import vn.com.cyretro.sisap.enties.param.LoginTeacherParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import java.util.function.BooleanSupplier;

/**
 * Lets the splash screen's background check and its 2 s wait run under Robolectric and returns the
 * screen it opens.
 */
public final class StartScreens {
    private StartScreens() {
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(20);
            }
        }
        return next;
    }

    /**
     * Runs the main looper (and lets background calls to the backend stand-in finish) until the
     * condition holds or 10 s have passed; returns the condition.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /**
     * Logs the seeded teacher (stubs/server/seed.json) in at the running backend stand-in and keeps
     * the session the way the login screen does.
     */
    public static void logInSeedTeacher() {
        LoginTeacherParam param = new LoginTeacherParam();
        param.setCompanyCode("thcsdemo");
        param.setUserName("0912000001");
        param.setPassword("Matkhau@123");
        ServiceResult result = SisapApiService.getInstance().loginTeacher(param).blockingFirst();
        new LoginTeacherPresenter(null).saveLoginData(GsonHelper.getGson().fromJson(result.getData(), LoginData.class), param);
    }
}
