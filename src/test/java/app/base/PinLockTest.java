package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.intro.IntroActivity;
import vn.com.cyretro.sisap.view.passcode.SecurityCodeActivity;

/**
 * Job A11: BaseActivity.onResume asks for the PIN when the PIN is on and the lock is armed
 * (SecurityCodeActivity.passcodeActive, set when the app goes to the background); otherwise the
 * screen opens as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest {

    @Test
    public void pinOn_armed_asksForPin() {
        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, true);
        SecurityCodeActivity.passcodeActive = true;
        IntroActivity screen = Robolectric.buildActivity(IntroActivity.class).setup().get();

        Intent lock = shadowOf(screen).getNextStartedActivity();
        assertEquals(SecurityCodeActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(CommonEnum.Passcode.FromSplash.getValue(), lock.getIntExtra("PassCodeType", -1));
    }

    @Test
    public void pinOn_notArmed_or_pinOff_opensNothing() {
        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, true);
        SecurityCodeActivity.passcodeActive = false;
        assertNull(shadowOf(Robolectric.buildActivity(IntroActivity.class).setup().get()).getNextStartedActivity());

        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, false);
        SecurityCodeActivity.passcodeActive = true;
        assertNull(shadowOf(Robolectric.buildActivity(IntroActivity.class).setup().get()).getNextStartedActivity());
    }
}
