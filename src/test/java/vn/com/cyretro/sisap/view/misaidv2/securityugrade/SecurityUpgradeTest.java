/*
 * Robolectric tests walk an old account through the security upgrade against the stub server.
 * TeacherSession starts that server before each test and stops it after. Each test first marks the
 * first stored account with the SISAP status, then opens the upgrade screen with phone and
 * password extras and submits a full name. The first test reads the code from the newest Otp
 * record the stub stored, types a wrong code and then the right one, and checks the success screen
 * and the status cached by a later login. The second test checks that a lower-case password keeps
 * the flow on the upgrade screen.
 */
package vn.com.cyretro.sisap.view.misaidv2.securityugrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.misaidv2.confirmotp.ConfirmOTPActivity;
import vn.com.cyretro.sisap.view.misaidv2.securityugradesuccess.SecurityUgradeSuccess;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job A4: an old account opens the upgrade screen as the login screen does, gives its name and asks
 * for a code; the backend stand-in sends one; a wrong code gets the stand-in's refusal shown, the
 * right one typed on the code screen merges her accounts and leads to the upgrade-done screen; her
 * next login no longer asks.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityUpgradeTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void upgrade_codeSentAndAccountsMerged() throws Exception {
        // an account of the school only, as before the ID service
        StubServer.current().store().all("Account").get(0).addProperty("AccountStatus", CommonEnum.StatusAccount.SISAP.getValue());
        // The phone and password extras are the credentials the upgrade screen sends along with
        // the typed name.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SecurityUpgradeActivity.class);
        open.putExtra("KEY_PHONE_NUMBER", "0912000001");
        open.putExtra("KEY_PASS_WORD", "Matkhau@123");
        SecurityUpgradeActivity upgrade = Robolectric.buildActivity(SecurityUpgradeActivity.class, open).setup().get();
        ((EditText) upgrade.findViewById(R.id.edFullName)).setText("Nguyễn Thị Lan");
        // The register click must start the code screen; StartScreens.nextStarted returns the
        // intent the activity started, and the assertions treat null as no screen started.
        upgrade.findViewById(R.id.tvRegister).performClick();
        Intent next = StartScreens.nextStarted(upgrade);
        assertNotNull(next);
        assertEquals(ConfirmOTPActivity.class.getName(), next.getComponent().getClassName());

        // Only the last Otp record is read, so if an earlier request stored a code, the newest one
        // wins.
        List<JsonObject> sent = StubServer.current().store().all("Otp");
        String code = sent.get(sent.size() - 1).get("Code").getAsString();
        ConfirmOTPActivity confirm = Robolectric.buildActivity(ConfirmOTPActivity.class, next).setup().get();
        int[] boxes = {R.id.edOTP1, R.id.edOTP2, R.id.edOTP3, R.id.edOTP4, R.id.edOTP5, R.id.edOTP6};
        // Each digit is shifted by one modulo 10, so every box differs from the real code; for
        // example, 094519 is typed as 105620.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) confirm.findViewById(boxes[i])).setText(String.valueOf((code.charAt(i) - '0' + 1) % 10));
        }
        // No button is pressed here; the wait ends once the stub's refusal text is the latest
        // toast.
        assertTrue(TeacherSession.idleUntil(() -> "Mã xác thực không đúng hoặc đã hết hạn".equals(ShadowToast.getTextOfLatestToast())));
        // The boxes are emptied so the next typing replaces the wrong digits instead of adding to
        // them.
        for (int box : boxes) {
            ((EditText) confirm.findViewById(box)).setText("");
        }
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) confirm.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        Intent done = StartScreens.nextStarted(confirm);
        assertNotNull(done);
        assertEquals(SecurityUgradeSuccess.class.getName(), done.getComponent().getClassName());
        // The fresh login stores the account status in the cache; -1 is only the fallback when the
        // key is missing, so a stale SISAP value or -1 fails the check.
        StartScreens.logInSeedTeacher();
        assertEquals(CommonEnum.StatusAccount.GALNONO_SISAP_ACTIVE.getValue(), MISACache.getInstance().getIntValue("KEY_STATUS_ACCOUNT", -1));
    }

    @Test
    public void upgrade_weakPasswordLeftEmpty_noCodeSent() throws Exception {
        StubServer.current().store().all("Account").get(0).addProperty("AccountStatus", CommonEnum.StatusAccount.SISAP.getValue());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SecurityUpgradeActivity.class);
        open.putExtra("KEY_PHONE_NUMBER", "0912000001");
        // Unlike the first test's password, this one has no capital, digit or symbol.
        open.putExtra("KEY_PASS_WORD", "matkhau");
        SecurityUpgradeActivity upgrade = Robolectric.buildActivity(SecurityUpgradeActivity.class, open).setup().get();
        ((EditText) upgrade.findViewById(R.id.edFullName)).setText("Nguyễn Thị Lan");
        ((EditText) upgrade.findViewById(R.id.etEmail)).setText("lan@example.org");
        upgrade.findViewById(R.id.tvRegister).performClick();
        // A null intent means the click started no screen, so neither the code screen nor any
        // later step was reached.
        assertNull(StartScreens.nextStarted(upgrade));
    }
}
