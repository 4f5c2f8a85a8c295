/*
 * Logs in against a StubServer before each test, then opens SettingNotificationActivity, waits for
 * its first server answer and checks that the push switch starts off. Clicking the switch must
 * leave one SwitchPushNotification record whose option ID, value and SchoolYear are checked
 * against the cached teacher link. A second instance of the screen must then show the switch on,
 * read back from the server.
 */
package vn.com.cyretro.sisap.view.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.api.SisapApiService;
import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.notification.setting_notification.SettingNotificationActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job A17: the teacher turns push notifications on in the notification settings; the choice is
 * saved on the backend stand-in for the teacher's school year and read back when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingNotificationTest {

    @Before
    public void setUp() throws Exception {
        // MyApplication is created and published only when no instance exists yet, as in the other
        // tests that drive the backend.
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        // Call tracking is turned on before the server starts and before any screen makes a
        // request; the test later waits on TeacherSession.answered.
        TeacherSession.trackCalls();
        StubServer.start(0);
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName("0912000001");
        param.setPassword("Matkhau@123");
        param.setCompanyCode("thcsdemo");
        // blockingFirst waits for the login answer; the tokens, company code and teacher link are
        // cached so the settings screen calls the server as this teacher.
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "thcsdemo");
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void switchOn_savesTheOptionForTheSchoolYear() throws Exception {
        SettingNotificationActivity screen = Robolectric.buildActivity(SettingNotificationActivity.class).setup().get();
        SwitchCompat switchCompat = screen.findViewById(R.id.switchCompat);
        // lets the screen's own load of the saved option answer before the click
        assertTrue(TeacherSession.idleUntil(TeacherSession::answered));
        // The switch must read off before the click, so its checked state at the end comes from
        // the click and not from the load.
        assertFalse(switchCompat.isChecked());

        switchCompat.performClick();
        List<JsonObject> saved = null;
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 seconds: each pass idles the main looper 200 ms, reads the stored
        // records and breaks on the first non-empty read; if nothing arrives, saved is empty and
        // the size check fails.
        while (System.currentTimeMillis() < end) {
            idle();
            saved = StubServer.current().store().all("SwitchPushNotification");
            if (!saved.isEmpty()) {
                break;
            }
            Thread.sleep(20);
        }

        // One record only, with option ID IsSwitchOn and value 1 for the switch turned on.
        assertEquals(1, saved.size());
        assertEquals("IsSwitchOn", saved.get(0).get("DBOptionID").getAsString());
        assertEquals("1", saved.get(0).get("OptionValue").getAsString());
        // SchoolYear must equal the year in the cached teacher link, which ties the saved option
        // to that school year.
        assertEquals(MISACommon.getTeacherLinkAccountObject().getSchoolYear(), saved.get(0).get("SchoolYear").getAsInt());
        // The switch must still be checked after the save finishes.
        assertTrue(switchCompat.isChecked());

        // opened again, the screen reads the saved option back
        SwitchCompat again = Robolectric.buildActivity(SettingNotificationActivity.class).setup().get().findViewById(R.id.switchCompat);
        assertTrue(StartScreens.waitFor(again::isChecked));
    }

    private static void idle() {
        // Runs 200 ms of main-looper time, so callbacks posted or due within that window run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
