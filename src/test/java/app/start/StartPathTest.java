/*
 * Drives a user who has not logged in through three screens under Robolectric. Each screen is
 * built from the intent the previous one started, so every step checks both where the app went and
 * that the next screen can start from that intent. The splash step needs StartScreens.nextStarted
 * because its next screen arrives late, while the intro's Continue is read straight from the
 * shadow.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.intro.IntroActivity;
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.LoginGalnoNoActivity;
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.loginteacher.LoginTeacherFragment;
import vn.com.cyretro.sisap.view.splash.SplashActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job A1: a user who has not logged in starts the app; the splash screen leads to the intro and
 * the intro's Continue to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void notLoggedIn_splashThenIntroThenLogin() throws Exception {
        // Set before the splash is built, so its start check sees a user who has not logged in.
        MISACache.getInstance().putBooleanValue("IS_LOGIN", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        // nextStarted idles the main looper in 500 ms steps for up to 10 s, since the splash opens
        // its next screen only after background work and a delay; on timeout it returns null,
        // which assertNotNull reports.
        Intent next = StartScreens.nextStarted(splash);
        assertNotNull(next);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        intro.findViewById(R.id.tvContinue).performClick();
        // The click starts the login screen at once, so the recorded intent is read without
        // idling.
        Intent login = shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginGalnoNoActivity.class.getName(), login.getComponent().getClassName());
        // A bitmask test, so other flags may be set as well.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        LoginGalnoNoActivity loginScreen = Robolectric.buildActivity(LoginGalnoNoActivity.class, login).setup().get();
        // Runs the work posted during setup before the pager adapter is read.
        ShadowLooper.idleMainLooper();
        assertTrue(loginScreen.loginAdapter.getItem(0) instanceof LoginTeacherFragment);
        assertNotNull(loginScreen.findViewById(R.id.tvLogin));
    }
}
