/*
 * Logs a teacher in against a StubServer started before each test and stores the returned tokens,
 * company code and teacher link in the app's cache. It then opens NewGroupActivity in SMS mode.
 * Once the contact adapter holds three entries, two contacts are tapped by phone number. The
 * finish button must then start ACTION_SENDTO whose smsto address lists both numbers, joined by a
 * semicolon, in tap order. pick and idleUntil both run the main looper by hand, so work posted to
 * it gets done.
 */
package vn.com.cyretro.sisap.view.chat.group.newgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.SisapApiService;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Job K2: the homeroom teacher (seed.json) opens the contact picker for an SMS, the contacts come
 * from the backend stand-in (getTeacher), she picks a colleague and a parent, and finishing opens
 * the SMS composer addressed to both, in the order picked.
 */
@RunWith(RobolectricTestRunner.class)
public class NewGroupSmsTest {

    @Before
    public void logIn() throws Exception {
        // An earlier test in the same process may have created the application already. Only when
        // getInstance is null is a new one attached to Robolectric's application context and
        // installed.
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        StubServer.start(0);
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName("0912000001");
        param.setPassword("Matkhau@123");
        param.setCompanyCode("thcsdemo");
        // blockingFirst waits for the login reply. Its data is then parsed with Gson into
        // LoginData, which carries the tokens and the teacher link.
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        // The session values are written before the screen is built, so they are in place when it
        // starts loading contacts.
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "thcsdemo");
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
    }

    @After
    public void stopBackend() {
        // Stopping the server after each test lets the next logIn start a fresh one.
        StubServer.stop();
    }

    @Test
    public void teacherPicksColleagueAndParent_smsGoesToBoth() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewGroupActivity.class);
        open.putExtra("TYPE_CHAT", CommonEnum.TypeChat.SMS.getValue());
        NewGroupActivity screen = Robolectric.buildActivity(NewGroupActivity.class, open).setup().get();
        // Polls for the three contacts the server returns for this teacher rather than sleeping a
        // fixed time.
        assertTrue(idleUntil(() -> screen.contactAdapter.getItemCount() == 3));

        // The pick order matters, because the SMS address keeps the order of selection.
        pick(screen, "0912000008");
        pick(screen, "0912000002");
        assertEquals(2, screen.selectedMembers.size());

        screen.tvFinish.performClick();
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:0912000008;0912000002", sms.getDataString());
    }

    /** Taps the contact row with this phone, as the teacher does. */
    private static void pick(NewGroupActivity screen, String phone) {
        // Finds the contact's position, scrolls it into view and idles the looper so a view holder
        // is bound there. Without that step findViewHolderForAdapterPosition may have nothing to
        // return. A phone not in the list fails with an AssertionError, so a wrong number cannot
        // pass silently.
        for (int i = 0; i < screen.contactAdapter.getItemCount(); i++) {
            Member member = screen.contactAdapter.getItems().get(i);
            if (phone.equals(member.getPhone())) {
                screen.contactRecycler.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                screen.contactRecycler.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no contact " + phone);
    }

    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives the condition at most 10 seconds of wall time. Each round runs 200 ms of looper
        // time and then sleeps 20 ms of real time, so work on other threads can post back. Returns
        // false at the deadline, which the caller's assertTrue turns into a failure.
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
