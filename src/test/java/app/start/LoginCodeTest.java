/*
 * Walks the login screens through code-confirmation flows against the test backend. Each screen's
 * next intent is checked and then used to build the following screen, so extras carry over as they
 * would on a device. Codes are read from the backend's Otp records rather than from the UI and
 * typed one digit per box. setUp marks the app as logged out and caches a school name and code.
 * The school code is sent with each login.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;
import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearchV2;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.Utils;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.misaidv2.confirmotp.ConfirmOTPActivity;
import vn.com.cyretro.sisap.view.misaidv2.forgetpasswordteacher.ForgetPasswordTeacher;
import vn.com.cyretro.sisap.view.misaidv2.forgetpasswordteacher.confirmnewpassword.ConfirmNewPasswordTeacherActivity;
import vn.com.cyretro.sisap.view.misaidv2.forgetpasswordteacher.confirmotppasswordteacher.ConfirmOTPPasswordTeacherActivity;
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.LoginGalnoNoActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Jobs A3 and A6 from the login screen (its school kept from an earlier visit). The backend
 * stand-in keeps each code it sends as an Otp record, where the test reads it as the user reads her
 * mail: a two-step account enters its e-mailed code and lands on the main screen; a teacher who
 * forgot her password confirms the code, sets a new password and logs in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCodeTest {
    /**
     * The order of the ids is the order of the code's digits: character i goes into BOXES[i].
     */
    private static final int[] BOXES = {R.id.edOTP1, R.id.edOTP2, R.id.edOTP3, R.id.edOTP4, R.id.edOTP5, R.id.edOTP6};

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
        // With the login flag false, the login screen acts as a first sign-in.
        MISACache.getInstance().putBooleanValue("IS_LOGIN", false);
        MISACache.getInstance().putStringValue("KEY_COMPANY_NAME_LOGIN", "Trường THCS Thử Nghiệm");
        MISACache.getInstance().putStringValue("KEY_COMPANY_CODE_LOGIN", "thcsdemo");
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    private static LoginGalnoNoActivity loginScreen(String user) {
        LoginGalnoNoActivity login = Robolectric.buildActivity(LoginGalnoNoActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edPhone)).setText(user);
        return login;
    }

    private static LoginGalnoNoActivity logIn(String user, String password) {
        LoginGalnoNoActivity login = loginScreen(user);
        ((EditText) login.findViewById(R.id.edPassword)).setText(password);
        login.findViewById(R.id.tvLogin).performClick();
        return login;
    }

    /**
     * The class is asserted before the activity is built from the same intent, so a wrong screen
     * fails here with a clear mismatch.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent next = StartScreens.nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String lastCodeTo(String address) {
        String code = null;
        // Every Otp record is scanned and the last one sent to the address wins, so a resent code
        // replaces an earlier one. The result is null while no code has been sent.
        for (JsonObject otp : StubServer.current().store().all("Otp")) {
            code = address.equals(otp.get("To").getAsString()) ? otp.get("Code").getAsString() : code;
        }
        return code;
    }

    private static void enterCode(Activity screen, String address) throws InterruptedException {
        // Codes are sent asynchronously after the previous screen's request, so the helper polls
        // until one exists.
        assertTrue(StartScreens.waitFor(() -> lastCodeTo(address) != null));
        String code = lastCodeTo(address);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) screen.findViewById(BOXES[i])).setText(code.substring(i, i + 1));
        }
        View verify = screen.findViewById(R.id.tvRegister);
        // The click happens only when the verify button is shown, so the helper works on a screen
        // that hides it.
        if (verify.getVisibility() == View.VISIBLE) {
            verify.performClick();
        }
    }

    @Test
    public void twoStepAccount_entersEmailedCode_landsOnMain() throws Exception {
        ConfirmOTPActivity confirm = next(logIn("0912000008", "Matkhau@123"), ConfirmOTPActivity.class);
        enterCode(confirm, "hoa@example.org");

        assertEquals(MainActivity.class.getName(), StartScreens.nextStarted(confirm).getComponent().getClassName());
        // The linked account saved after confirmation carries the employee id of the seeded
        // two-step teacher.
        assertEquals("emp-8", MISACommon.getTeacherLinkAccountObject().getEmployeeID());
    }

    @Test
    public void twoStepAccount_keepsNoPlainPassword() throws Exception {
        ConfirmOTPActivity confirm = next(logIn("0912000008", "Matkhau@123"), ConfirmOTPActivity.class);
        enterCode(confirm, "hoa@example.org");

        assertEquals(MainActivity.class.getName(), StartScreens.nextStarted(confirm).getComponent().getClassName());
        // The cached PASSWORD holds the SHA-256 of what was typed, not the typed text.
        assertEquals(Utils.sha256("Matkhau@123"), MISACache.getInstance().getStringValue("PASSWORD"));
    }

    @Test
    public void forgottenPassword_newPasswordLogsIn() throws Exception {
        LoginGalnoNoActivity login = loginScreen("0912000001");
        login.findViewById(R.id.tvForgetPassword).performClick();
        ForgetPasswordTeacher forgot = next(login, ForgetPasswordTeacher.class);
        // Continuing without choosing a school relies on the school cached in setUp.
        forgot.findViewById(R.id.tvContinues).performClick();
        ConfirmOTPPasswordTeacherActivity confirm = next(forgot, ConfirmOTPPasswordTeacherActivity.class);
        enterCode(confirm, "lan@example.org");
        ConfirmNewPasswordTeacherActivity reset = next(confirm, ConfirmNewPasswordTeacherActivity.class);
        ((EditText) reset.findViewById(R.id.etNewPassword)).setText("Matkhau@456");
        ((EditText) reset.findViewById(R.id.etConfirmNewPassword)).setText("Matkhau@456");
        reset.findViewById(R.id.tvConfirm).performClick();
        // A successful reset returns to the login screen, where the new password is tried next.
        next(reset, LoginGalnoNoActivity.class);

        Intent main = StartScreens.nextStarted(logIn("0912000001", "Matkhau@456"));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void forgottenPassword_schoolTypedButNotPicked_asksForTheSchool() throws Exception {
        LoginGalnoNoActivity login = loginScreen("0912000001");
        login.findViewById(R.id.tvForgetPassword).performClick();
        ForgetPasswordTeacher forgot = next(login, ForgetPasswordTeacher.class);
        // Advancing the main looper by a second lets queued and delayed work on the screen run
        // before and after the school name is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((MISASpinnerFilterSearchV2<?>) forgot.findViewById(R.id.spinnerSearchCompany)).setText("Trường Tiểu học Ánh Dương");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        forgot.findViewById(R.id.tvContinues).performClick();

        // Continuing without a selected school leaves the school field visible, so the user is
        // asked for it.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.lnCompany).getVisibility());
    }
}
