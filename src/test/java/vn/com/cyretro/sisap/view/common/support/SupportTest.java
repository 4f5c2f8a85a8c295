/*
 * Exercises two support entry points. On MainActivity, the home tab's lnSupport is clicked after a
 * second of looper time. The started intent must target LiveChatActivity, whose liveChatManager
 * must consume back while its chat window is open. On LoginGalnoNoActivity, lnSupport opens
 * SupportActivity. After its list is laid out, the second row must start an ACTION_VIEW intent to
 * the support app's store page, the path taken when the app is not installed.
 */
package vn.com.cyretro.sisap.view.common.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ids.ViewIds;
import app.start.StartScreens;
import vn.com.cyretro.sisap.view.livechat.LiveChatActivity;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.LoginGalnoNoActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job A14: the home tab's support tile opens the live chat with the teacher's name; the login
 * screen's support opens the support list, whose chat row opens the support app (its store page
 * when it is not installed).
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void homeSupport_opensLiveChat() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time lets the home tab fragment create its view before getView is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View homeSupport = main.tabAdapter.getItem(0).getView().findViewById(R.id.lnSupport);
        // A positive height together with isShown rules out clicking a view that is attached but
        // hidden or collapsed.
        assertTrue(homeSupport.isShown() && homeSupport.getHeight() > 0);
        homeSupport.performClick();
        Intent chat = StartScreens.nextStarted(main);
        assertEquals(LiveChatActivity.class.getName(), chat.getComponent().getClassName());

        LiveChatActivity screen = Robolectric.buildActivity(LiveChatActivity.class, chat).setup().get();
        // the chat window is open: back closes it first
        assertTrue(screen.liveChatManager.onBackPressed());
    }

    @Test
    public void loginSupport_chatRowOpensSupportApp() throws Exception {
        LoginGalnoNoActivity login = Robolectric.buildActivity(LoginGalnoNoActivity.class).setup().get();
        View loginSupport = login.findViewById(R.id.lnSupport);
        assertTrue(loginSupport.isShown() && loginSupport.getHeight() > 0);
        loginSupport.performClick();
        Intent support = StartScreens.nextStarted(login);
        assertEquals(SupportActivity.class.getName(), support.getComponent().getClassName());

        SupportActivity screen = Robolectric.buildActivity(SupportActivity.class, support).setup().get();
        RecyclerView rows = screen.findViewById(ViewIds.rvData);
        // The width is fixed at 1080 and the height capped at 1920 with AT_MOST, so the list takes
        // its natural height and binds its rows. The layout call then reuses that measured height.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // Index 1 is the chat row in the support list's order.
        rows.getChildAt(1).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=vn.com.cyretro.misasupport", store.getDataString());
    }
}
