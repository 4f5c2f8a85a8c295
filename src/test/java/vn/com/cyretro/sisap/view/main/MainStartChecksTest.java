package vn.com.cyretro.sisap.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api2.SocialApi;
import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetMISAIDIInfoRes;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.common.expirydate.expirynotifi.NotifyTheMediaSchoolActivity;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.TeacherSecondAndHightSchoolFragment;
import vn.com.cyretro.sisap.view.updateprofile.UpdateProfileActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Start checks of the main screen (Z8) against the backend stand-in: a new school notice opens and
 * is reported seen (L3); the account info it fetches is kept where the profile form (A9), opened from
 * the home's link, reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainStartChecksTest {

    @Before
    public void logIn() throws Exception {
        StubServer.start(0);
        SocialApi.instance = null;
        StartScreens.logInSeedTeacher();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void schoolNotice_opensAndIsReportedSeen() throws Exception {
        StubServer.current().store().insert("SchoolNotification", JsonParser.parseString(
                "{\"NotificationID\":5,\"Title\":\"Họp phụ huynh\",\"Content\":\"Thứ bảy, 8 giờ\",\"CompanyCode\":\"thcsdemo\"}")
                .getAsJsonObject());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = StartScreens.nextStarted(main);
        assertEquals(NotifyTheMediaSchoolActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(NotifyTheMediaSchoolActivity.class, next).setup();
        assertTrue(StartScreens.waitFor(() -> !StubServer.current().store().all("SchoolNotificationSeen").isEmpty()));
        JsonObject seen = StubServer.current().store().all("SchoolNotificationSeen").get(0);
        assertEquals("org-1", seen.get("ListOrganizationID").getAsString());
        assertTrue(seen.get("NotificationObject").getAsString().contains("Họp phụ huynh"));
    }

    @Test
    public void accountInfo_isKeptForTheProfileForm() throws Exception {
        StubServer.current().store().insert("GalnoNoInfo", JsonParser.parseString(
                "{\"IsShowForceFrom\":true,\"UserData\":{\"Id\":\"gn-1\",\"Email\":\"lan@example.org\"}}").getAsJsonObject());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(StartScreens.waitFor(() -> !MISACache.getInstance().getGalnoNoInfo().isEmpty()));
        GetMISAIDIInfoRes info = GsonHelper.getGson().fromJson(MISACache.getInstance().getGalnoNoInfo(), GetMISAIDIInfoRes.class);
        assertEquals("gn-1", info.getUserData().getId());
        assertEquals("lan@example.org", info.getUserData().getEmail());
        assertTrue(MISACache.getInstance().getGalnoNoShowForceFrom());

        ((TeacherSecondAndHightSchoolFragment) main.tabAdapter.getItem(0)).updateText.performClick();
        Intent next = StartScreens.nextStarted(main);
        assertEquals(UpdateProfileActivity.class.getName(), next.getComponent().getClassName());
    }
}
