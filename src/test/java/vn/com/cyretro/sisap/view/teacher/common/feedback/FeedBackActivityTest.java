/*
 * Checks that the parents' suggestion box lists the seeded suggestion of the preschool teacher's
 * school year. Unlike the other tests, the login is done by hand. logIn makes sure an application
 * object exists, starts the server, logs in through the API client and caches the tokens and
 * teacher account. The test then opens the screen and polls its fragments until a suggestion tab
 * has items.
 */
package vn.com.cyretro.sisap.view.teacher.common.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.api.SisapApiService;
import app.feedback.tabs.SuggestionBoxFragment;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.enties.teacher.feedback.FeedBack;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Job H2: the preschool teacher (seed.json) opens the parents' suggestion box; the open tab lists
 * the suggestion the seed holds for her school year.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void logIn() throws Exception {
        // The application object is created only when none is registered yet, attached to
        // Robolectric's application context. This keeps it in place for later tests that read
        // MyApplication.getInstance().
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        StubServer.start(0);
        // Logs in through the API client against the server just started, blocking on the first
        // response. The login data is then parsed into LoginData, and its tokens, the company code
        // and the teacher account are cached where the screens read them for their requests.
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName("0912000006");
        param.setPassword("Matkhau@123");
        param.setCompanyCode("mndemo");
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "mndemo");
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    @Test
    public void suggestionOfTheYearIsListed() throws Exception {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        SuggestionBoxFragment[] tab = new SuggestionBoxFragment[1];
        // Polls for up to ten seconds of wall time. Each round advances the main looper by 200 ms,
        // looks for a suggestion tab with filled items, and sleeps 20 ms so replies handled on
        // other threads can arrive. tab stays null if the list never fills, and the assertion
        // below then fails.
        long end = System.currentTimeMillis() + 10000;
        while (tab[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof SuggestionBoxFragment && !((SuggestionBoxFragment) f).items.isEmpty()) {
                    tab[0] = (SuggestionBoxFragment) f;
                }
            }
            Thread.sleep(20);
        }
        assertTrue(tab[0] != null);
        assertEquals("Đề nghị cho các bé ngủ trưa sớm hơn", ((FeedBack) tab[0].items.get(0)).getContent());
    }
}
