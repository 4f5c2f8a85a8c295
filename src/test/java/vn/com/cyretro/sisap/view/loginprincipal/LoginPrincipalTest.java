/*
 * Builds the principal login screen from an intent whose LoginPrincipalParam extra holds the
 * account as JSON. It then taps login against the stub server and checks what the login leaves in
 * MISACache and MISACommon. setUp creates and registers a MyApplication only when none exists,
 * because the code reaches the application through its static instance. The stub server is started
 * before each test and stopped after it.
 */
package vn.com.cyretro.sisap.view.loginprincipal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.Utils;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisapteacher.R;
import vn.com.cyretro.sisap.base.MyApplication;

/**
 * Job A5 (no opener: opened directly): the principal's saved account is shown and one tap logs it
 * in at the backend stand-in; the session and the linked teacher account are kept and the main
 * screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPrincipalTest {

    @Before
    public void setUp() throws Exception {
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            // Attaching Robolectric's application as base context gives the new instance a working
            // context. Once it is stored in the static field, later tests reuse it.
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void tapLogin_sessionKeptAndMainOpens() throws Exception {
        // The token is cleared first, so the non-empty check below can only pass if the login
        // stored a new one.
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LoginPrincipalActivity.class);
        open.putExtra("LoginPrincipalParam", "{\"CompanyCode\":\"thcsdemo\",\"EmployeeID\":\"emp-1\",\"NameTeacher\":\"Nguyễn Thị Lan\","
                + "\"OrganizationName\":\"Trường THCS Thử Nghiệm\",\"UserName\":\"0912000001\",\"Password\":\"Matkhau@123\"}");
        LoginPrincipalActivity screen = Robolectric.buildActivity(LoginPrincipalActivity.class, open).setup().get();
        // The shown name comes from the NameTeacher field of the extra.
        assertEquals("Nguyễn Thị Lan", ((TextView) screen.findViewById(R.id.tvLoginName)).getText().toString());

        screen.findViewById(R.id.lnLogin).performClick();
        Intent next = StartScreens.nextStarted(screen);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("ACCESS_TOKEN")));
        assertEquals("emp-1", MISACommon.getTeacherLinkAccountObject().getEmployeeID());
    }

    /**
     * Job A5: the session keeps only a hash of the password it logged in with.
     */
    @Test
    public void tapLogin_keepsNoPlainPassword() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LoginPrincipalActivity.class);
        // This extra carries only company, employee, user name and password, which is enough for
        // the login to go through.
        open.putExtra("LoginPrincipalParam", "{\"CompanyCode\":\"thcsdemo\",\"EmployeeID\":\"emp-1\",\"UserName\":\"0912000001\",\"Password\":\"Matkhau@123\"}");
        LoginPrincipalActivity screen = Robolectric.buildActivity(LoginPrincipalActivity.class, open).setup().get();

        screen.findViewById(R.id.lnLogin).performClick();
        assertNotNull(StartScreens.nextStarted(screen));
        // The cached PASSWORD must equal the SHA-256 hash of the password sent, so the plain text
        // is not what the cache keeps.
        assertEquals(Utils.sha256("Matkhau@123"), MISACache.getInstance().getStringValue("PASSWORD"));
    }
}
