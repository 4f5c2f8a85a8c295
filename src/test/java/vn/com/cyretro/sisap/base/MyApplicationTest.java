/*
 * The test checks that the running application is the MyApplication singleton and that saving
 * through RealmController creates default1.realm in its files directory. It also checks that a
 * started IntroActivity gets a white status bar and counts as one visible screen, and that
 * stopping it leaves no visible screen and sets SecurityCodeActivity.passcodeActive.
 */
package vn.com.cyretro.sisap.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Collections;
import java.util.Date;

import db.RealmController;
import vn.com.cyretro.sisap.enties.schedulebymonth.Holiday;
import vn.com.cyretro.sisap.view.intro.IntroActivity;
import vn.com.cyretro.sisap.view.passcode.SecurityCodeActivity;

/**
 * Job Z6: the application the host starts keeps local data in default1.realm, gives each screen a
 * white status bar and arms the PIN lock when its last visible screen stops.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startUp_keepsDataAndArmsPinWhenLastScreenStops() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        // Saving one holiday makes the database write to disk, so the file check that follows has
        // something to find.
        RealmController.getInstance().saveHolidays(Collections.singletonList(new Holiday("02/09/2026", new Date())));
        assertTrue(new File(app.getFilesDir(), "default1.realm").isFile());

        // Clearing the flag first means a true value at the end can only come from the screen
        // stopping.
        SecurityCodeActivity.passcodeActive = false;
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class).setup();
        assertEquals(Color.WHITE, intro.get().getWindow().getStatusBarColor());
        assertEquals(1, MyApplication.visibleActivityCount);
        // After pause and then stop the visible count drops from 1 to 0, which is what arms the
        // PIN lock.
        intro.pause().stop();
        assertFalse(MyApplication.hasVisibleActivity());
        assertTrue(SecurityCodeActivity.passcodeActive);
    }
}
