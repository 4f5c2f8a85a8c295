/*
 * Covers the PIN gate that runs on resume. The lock screen opens only when both the PIN setting in
 * the cache and the static SecurityCodeActivity.passcodeActive flag are true. The last test sets a
 * PIN through the keypad and then unlocks with it. Because passcodeActive is static and the PIN is
 * cached, each test sets both values itself before opening any screen.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.StartScreens;

import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.intro.IntroActivity;
import vn.com.cyretro.sisap.view.passcode.PassCodeActivity;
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

        // Robolectric records started activities instead of launching them. The intent read here
        // is the lock screen that IntroActivity asked for.
        Intent lock = shadowOf(screen).getNextStartedActivity();
        assertEquals(SecurityCodeActivity.class.getName(), lock.getComponent().getClassName());
        // A default of -1 makes a missing PassCodeType extra fail the comparison instead of
        // passing by chance.
        assertEquals(CommonEnum.Passcode.FromSplash.getValue(), lock.getIntExtra("PassCodeType", -1));
    }

    @Test
    public void pinOn_notArmed_or_pinOff_opensNothing() {
        // Each half turns off exactly one of the two conditions. Either one alone has to keep the
        // lock from appearing.
        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, true);
        SecurityCodeActivity.passcodeActive = false;
        assertNull(shadowOf(Robolectric.buildActivity(IntroActivity.class).setup().get()).getNextStartedActivity());

        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, false);
        SecurityCodeActivity.passcodeActive = true;
        assertNull(shadowOf(Robolectric.buildActivity(IntroActivity.class).setup().get()).getNextStartedActivity());
    }

    /** A11 then A1: a PIN typed on the keypad is saved; the lock it arms opens only with it. */
    @Test
    public void pinSetOnKeypad_unlocksWithItOnly() throws Exception {
        // With the PIN off and the lock disarmed, opening the setup screen cannot itself trigger
        // the lock.
        MISACache.getInstance().putBooleanValue(MISAConstant.IsPassCode, false);
        SecurityCodeActivity.passcodeActive = false;
        Intent add = new Intent(RuntimeEnvironment.getApplication(), SecurityCodeActivity.class)
                .putExtra(PassCodeActivity.passCodeTypeKey, CommonEnum.Passcode.Add.getValue());
        SecurityCodeActivity setup = Robolectric.buildActivity(SecurityCodeActivity.class, add).setup().get();
        // The same four digits are typed twice, once to enter the PIN and once to confirm it,
        // before the PIN is saved.
        type(setup, "2580");
        type(setup, "2580");
        assertEquals("2580", MISACache.getInstance().getStringValue(MISAConstant.PassCode));

        SecurityCodeActivity.passcodeActive = true;
        // Arming the lock and reopening IntroActivity yields the lock intent with its extras, and
        // that intent is used to build the lock screen.
        Intent unlock = shadowOf(Robolectric.buildActivity(IntroActivity.class).setup().get()).getNextStartedActivity();
        SecurityCodeActivity lock = Robolectric.buildActivity(SecurityCodeActivity.class, unlock).setup().get();
        assertEquals("Nhập mã bảo vệ", lock.tvNotePasscode.getText().toString());
        // A wrong PIN leaves the lock screen running. Only the saved PIN finishes it.
        type(lock, "1111");
        assertFalse(lock.isFinishing());
        type(lock, "2580");
        assertTrue(lock.isFinishing());
    }

    private static void type(SecurityCodeActivity screen, String digits) throws InterruptedException {
        // The array position equals the digit on the key, so a digit can be used directly as an
        // index.
        Button[] keys = {screen.btnKey0, screen.btnKey1, screen.btnKey2, screen.btnKey3, screen.btnKey4,
                screen.btnKey5, screen.btnKey6, screen.btnKey7, screen.btnKey8, screen.btnKey9};
        for (char digit : digits.toCharArray()) {
            // Subtracting '0' maps the characters '0' through '9' to 0 through 9. For example, '8'
            // gives index 8, which is btnKey8.
            keys[digit - '0'].performClick();
        }
        // The helper waits until the screen has cleared its input buffer or finished. That way the
        // next call starts typing into an empty entry.
        assertTrue(StartScreens.waitFor(() -> screen.currentInput.isEmpty() || screen.isFinishing()));
    }
}
