package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.SisapApiService;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * The seeded homeroom teacher logged in against the backend stand-in, as the login screen keeps the
 * session; and waiting for the answers of the background calls on the main looper.
 */
public final class TeacherSession {
    private TeacherSession() {
    }

    static void start() throws Exception {
        start("0912000001", "thcsdemo");
    }

    public static void start(String user, String companyCode) throws Exception {
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        StubServer.start(0);
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName(user);
        param.setPassword("Matkhau@123");
        param.setCompanyCode(companyCode);
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", companyCode);
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
    }

    public static void stop() {
        StubServer.stop();
    }

    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
