/*
 * Drives the two licence checks of a bare LicenseAwareFragment against the test backend and reads
 * the flags they write to the cache. Each check reports completion through a callback that
 * increments the done counter, and the test waits until the counter reaches two before asserting.
 * The flags are seeded with the opposite of the expected outcome, so a passing assertion shows
 * that the check itself wrote the value.
 */
package app.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.MISACache;

/**
 * Licence checks of every home screen (LicenseAwareFragment): the backend stand-in refuses every
 * licence, so the feature, fee and device flags go off; when the server cannot be reached the
 * checks leave the features open, as the code does.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceFlagsTest {

    /** The smallest screen fragment that runs the checks. */
    public static class HomeScreen extends LicenseAwareFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // A plain FrameLayout lets the fragment attach without inflating any app layout. Only
            // the inherited checks matter here.
            return new FrameLayout(inflater.getContext());
        }
    }

    private HomeScreen screen;
    /**
     * Shared by both checks' callbacks. A count of 2 means both have finished, whatever order they
     * finish in.
     */
    private final AtomicInteger done = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // The checks run for a logged-in teacher, so a session has to exist before the fragment is
        // added.
        StartScreens.logInSeedTeacher();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new HomeScreen();
        // commitNow attaches the fragment synchronously, so it has its host before any check is
        // called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // All three flags start true. A false read afterwards can only come from the checks.
        MISACache.getInstance().putBooleanValue("LICENSE_FEATURE_TEACHER", true);
        MISACache.getInstance().putBooleanValue("LICENSE_FEATURE_TEACHER_FEE", true);
        MISACache.getInstance().putBooleanValue("LICENSE_DEVICE", true);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void refusingBackend_turnsFeatureFeeAndDeviceOff() throws Exception {
        screen.checkFeatureLicense(done::incrementAndGet);
        screen.checkDeviceLicense(done::incrementAndGet);

        // waitFor returns false if the condition never holds, so assertTrue fails instead of
        // hanging when a callback is never invoked.
        assertTrue(StartScreens.waitFor(() -> done.get() == 2));
        assertFalse(MISACache.getInstance().getBooleanValue("LICENSE_FEATURE_TEACHER"));
        assertFalse(MISACache.getInstance().getBooleanValue("LICENSE_FEATURE_TEACHER_FEE"));
        assertFalse(MISACache.getInstance().getBooleanValue("LICENSE_DEVICE"));
    }

    @Test
    public void unreachableBackend_leavesFeaturesOpen() throws Exception {
        // The server is stopped before the checks run, so their requests fail instead of being
        // refused.
        StubServer.stop();
        // Only these two flags are seeded false. The fee flag keeps the true set in setUp and is
        // not asserted.
        MISACache.getInstance().putBooleanValue("LICENSE_FEATURE_TEACHER", false);
        MISACache.getInstance().putBooleanValue("LICENSE_DEVICE", false);
        screen.checkFeatureLicense(done::incrementAndGet);
        screen.checkDeviceLicense(done::incrementAndGet);

        assertTrue(StartScreens.waitFor(() -> done.get() == 2));
        assertTrue(MISACache.getInstance().getBooleanValue("LICENSE_FEATURE_TEACHER"));
        assertTrue(MISACache.getInstance().getBooleanValue("LICENSE_DEVICE"));
    }
}
