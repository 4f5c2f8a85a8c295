/*
 * Opens ChangePasswordActivity in SISAP mode with a SHA-256 hash of the current password cached
 * under "PASSWORD". storedPassword reads the account's password straight from the server's Account
 * store. A wrong old password must show the wrong-password alert and leave the stored password
 * unchanged. The right one must change it on the server, close the screen and cache the new
 * password's hash. A second test checks that a new password lacking the required strength is
 * refused with its own alert.
 */
package vn.com.cyretro.sisap.view.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.Utils;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job A10 (no opener: opened directly): a wrong old password or a weak new one is refused by the
 * screen; with the right one the new password reaches the backend stand-in, which changes the
 * account's password, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // the login keeps a hash of the password it logged in with
        MISACache.getInstance().putStringValue("PASSWORD", Utils.sha256("Matkhau@123"));
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    /**
     * Returns the Password of the first Account whose UserName is the seeded phone number, or null
     * when none matches.
     */
    private static String storedPassword() {
        for (JsonObject a : StubServer.current().store().all("Account")) {
            if ("0912000001".equals(a.get("UserName").getAsString())) {
                return a.get("Password").getAsString();
            }
        }
        return null;
    }

    @Test
    public void changePassword_wrongOldRefused_thenChanged() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class);
        open.putExtra("KEY_CHANGE_PASSWORD", CommonEnum.TypeChangePassword.SISAP.getValue());
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, open).setup().get();

        // "Matkhau@999" does not hash to the cached value of "Matkhau@123", so the old-password
        // alert shows and the stored password stays as it was.
        screen.edOldPassword.setText("Matkhau@999");
        screen.edNewPassword.setText("Moi@2025abc");
        screen.edConfirmPassword.setText("Moi@2025abc");
        screen.tvDone.performClick();
        assertEquals(View.VISIBLE, screen.lnOldPassAlert.getVisibility());
        assertEquals(screen.getString(R.string.wrong_password), screen.tvOldPassAlert.getText().toString());
        assertEquals("Matkhau@123", storedPassword());

        // Only the old password is corrected; the new and confirm fields still hold Moi@2025abc.
        screen.edOldPassword.setText("Matkhau@123");
        screen.tvDone.performClick();
        // The wait needs both the server-side change and the screen finishing, so either one alone
        // keeps polling.
        assertTrue(TeacherSession.idleUntil(() -> "Moi@2025abc".equals(storedPassword()) && screen.isFinishing()));
        // The cached hash now belongs to the new password, so a later change must give Moi@2025abc
        // as the old one.
        assertEquals(Utils.sha256("Moi@2025abc"), MISACache.getInstance().getStringValue("PASSWORD"));
    }

    @Test
    public void weakNewPassword_refusedOnDone() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class);
        open.putExtra("KEY_CHANGE_PASSWORD", CommonEnum.TypeChangePassword.SISAP.getValue());
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, open).setup().get();

        screen.edOldPassword.setText("Matkhau@123");
        // This password is lowercase letters and digits only, with no capital or symbol, unlike
        // the passwords accepted above.
        screen.edNewPassword.setText("matkhau123");
        screen.edConfirmPassword.setText("matkhau123");
        screen.tvDone.performClick();
        // The wait's result is not asserted; it lets any request finish before the alert and the
        // stored password are checked.
        TeacherSession.idleUntil(TeacherSession::answered);
        assertEquals(View.VISIBLE, screen.lnNewPasswordAlert.getVisibility());
        assertEquals(screen.getString(R.string.password_not_strong_v2), screen.tvNewPasswordAlert.getText().toString());
        assertEquals("Matkhau@123", storedPassword());
    }
}
