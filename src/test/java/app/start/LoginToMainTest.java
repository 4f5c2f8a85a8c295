package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.api2.SocialApi;
import stubserver.StubServer;
import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearchV2;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.Utils;
import vn.com.cyretro.sisap.view.common.expirydate.expirynotifi.NotifyTheMediaSchoolActivity;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.GroupDetailActivity;
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.LoginGalnoNoActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job A2: the teacher account stored in the backend stand-in (seed.json) picks its school, logs in
 * from the login screen and lands on the main screen with its account cached; the main screen's
 * start checks (Z8, A16) then ask the stand-in, which holds a forced newer version, open the school's
 * notice (L3) and offer to make the notice group of the teacher's homeroom class, which it does not
 * hold yet; the group made opens named after the class, with the teacher its admin and one member (J7).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginToMainTest {

    @Before
    public void startBackend() throws Exception {
        TeacherSession.trackCalls();
        StubServer.start(0);
        SocialApi.instance = null;
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    @Test
    public void teacherLogsIn_landsOnMainActivity() throws Exception {
        MISACache.getInstance().putBooleanValue("IS_LOGIN", false);
        JsonObject version = new JsonObject();
        version.addProperty("VersionApp", "99.0");
        version.addProperty("IsForce", true);
        version.addProperty("WhatNews", "Sửa lỗi điểm danh");
        StubServer.current().store().insert("AppVersion", version);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LoginGalnoNoActivity.class);
        LoginGalnoNoActivity login = Robolectric.buildActivity(LoginGalnoNoActivity.class, open).setup().get();

        MISASpinnerFilterSearchV2<?> school = login.findViewById(R.id.spinnerSearchCompany);
        // the search box starts listening and lets its first (empty) value settle
        assertTrue(StartScreens.waitFor(TeacherSession::answered));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) school.findViewById(R.id.edContent)).setText("Thử Nghiệm");
        assertTrue(StartScreens.waitFor(() -> school.getPopupWindow() != null && school.getPopupWindow().isShowing()));
        RecyclerView rows = school.getPopupWindow().getContentView().findViewById(R.id.rcvContent);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        rows.getChildAt(0).performClick();
        assertEquals("thcsdemo", MISACache.getInstance().getStringValue("KEY_COMPANY_CODE_LOGIN"));

        ((EditText) login.findViewById(R.id.edPhone)).setText("0912000001");
        ((EditText) login.findViewById(R.id.edPassword)).setText("Matkhau@123");
        login.findViewById(R.id.tvLogin).performClick();
        Intent next = StartScreens.nextStarted(login);

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(MISACache.getInstance().getBooleanValue("IS_LOGIN"));
        assertEquals(Utils.sha256("Matkhau@123"), MISACache.getInstance().getStringValue("PASSWORD"));
        assertEquals("emp-1", MISACommon.getTeacherLinkAccountObject().getEmployeeID());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // the seeded teacher teaches at a secondary school; its home tab joins here once
        // TeacherSecondAndHightSchoolFragment is in the build
        assertTrue(main.tabAdapter.getCount() > 0);

        // start checks (Z8) against the stand-in: a forced newer version blocks with the update dialog
        assertTrue(StartScreens.waitFor(() -> shown(R.id.tvContent) != null));
        Dialog update = shown(R.id.tvContent);
        assertFalse(shadowOf(update).isCancelable());
        assertEquals("Sửa lỗi điểm danh", ((TextView) update.findViewById(R.id.tvContent)).getText().toString());

        // the homeroom class has no notice group yet: the offer creates it and opens it
        assertTrue(StartScreens.waitFor(() -> shown(R.id.btnEnterGroup) != null));
        Dialog offer = shown(R.id.btnEnterGroup);
        assertEquals("Lớp 6A1", ((TextView) offer.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(NotifyTheMediaSchoolActivity.class.getName(), StartScreens.nextStarted(main).getComponent().getClassName());
        offer.findViewById(R.id.btnEnterGroup).performClick();
        Intent group = StartScreens.nextStarted(main);
        assertEquals(GroupDetailActivity.class.getName(), group.getComponent().getClassName());
        JsonObject stored = StubServer.current().store().all("Group").stream().filter(g -> g.has("ClassID")).findFirst().get();
        assertEquals(61, stored.get("ClassID").getAsInt());
        assertEquals(stored.get("Id").getAsString(), group.getStringExtra("KEY_GROUP_ID"));
        // the group's screen: named after the class, the teacher its admin and one member
        GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class, group).setup().get();
        View[] feed = new View[1];
        assertTrue(StartScreens.waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentByTag("GroupDetailFragment");
            feed[0] = shown == null ? null : shown.getView();
            return feed[0] != null && ((TextView) feed[0].findViewById(R.id.tvDetailGroup)).getText().toString().endsWith("thành viên");
        }));
        assertEquals("Nhóm bảo mật • 1 thành viên", ((TextView) feed[0].findViewById(R.id.tvDetailGroup)).getText().toString());
        assertEquals("Lớp 6A1", ((TextView) feed[0].findViewById(R.id.tvNameGroup)).getText().toString());
        assertEquals(View.VISIBLE, feed[0].findViewById(R.id.lnAdd).getVisibility());
    }

    private static Dialog shown(int withView) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(withView) != null) {
                return d;
            }
        }
        return null;
    }
}
