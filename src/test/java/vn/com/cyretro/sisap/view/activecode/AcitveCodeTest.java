/*
 * Sends an activation code through SisapApiService, then opens AcitveCodeActivity with the phone
 * number and the returned ActiveCodeResult. It advances two minutes of looper time so the resend
 * link can be used, then types the newest code from the server's Otp store. A six-character
 * password must be refused with an alert before the longer one is accepted. The test then expects
 * the login screen to start and checks that a login with the new password succeeds; TeacherSession
 * is started and stopped around each test.
 */
package vn.com.cyretro.sisap.view.activecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.api.SisapApiService;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.param.SendActiveCodeParameter;
import vn.com.cyretro.sisap.enties.reponse.ActiveCodeResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.LoginGalnoNoActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Job A7: with the code sent to the teacher's phone, and sent again from the screen after its two
 * minutes, the activation-code screen sets a new password in the backend stand-in and returns to
 * the login screen; the new password then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class AcitveCodeTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void activationCode_setsNewPassword() throws Exception {
        SendActiveCodeParameter send = new SendActiveCodeParameter();
        send.setPhoneNumber("0912000001");
        send.setActiveCodeType(CommonEnum.ActiveCodeType.RegisterTeacher.getValue());
        send.setCountryCode("84");
        // The Data string of the send response is parsed into the ActiveCodeResult the screen
        // expects as an extra.
        ActiveCodeResult sent = GsonHelper.getGson().fromJson(
                SisapApiService.getInstance().sendActiveCode(send).blockingFirst().getData(), ActiveCodeResult.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcitveCodeActivity.class);
        intent.putExtra("NumberPhone", "0912000001");
        intent.putExtra("ActiveCodeResult", sent);
        AcitveCodeActivity screen = Robolectric.buildActivity(AcitveCodeActivity.class, intent).setup().get();
        // Two minutes of looper time elapse, so the screen's timed wait before resending has run
        // out when tvSendAgain is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        screen.tvSendAgain.performClick();

        List<JsonObject> codes = StubServer.current().store().all("Otp");
        assertTrue(TeacherSession.idleUntil(() -> codes.size() == 2));
        // The last entry is the resent code, so the older first code is not the one typed.
        screen.edActiveCode.setText(codes.get(codes.size() - 1).get("Code").getAsString());
        screen.edNewPassword.setText("Mk@456");
        screen.tvDone.performClick();
        // "Mk@456" has six characters, one short of the seven the alert names, so Done is refused
        // with this message.
        assertEquals("Mật khẩu phải có ít nhất 7 ký tự", screen.tvNewPasswordAlert.getText().toString());

        screen.edNewPassword.setText("Matkhau@456");
        screen.tvDone.performClick();

        // peekNextStartedActivity leaves the intent in place; getNextStartedActivity on the next
        // line takes it.
        assertTrue(TeacherSession.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(LoginGalnoNoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        LoginTwoVerifyParam login = new LoginTwoVerifyParam();
        login.setUserName("0912000001");
        login.setPassword("Matkhau@456");
        login.setCompanyCode("thcsdemo");
        // A successful status from login with the new password shows the server stored the change.
        assertTrue(SisapApiService.getInstance().loginTwoVerify(login).blockingFirst().isStatus());
    }
}
