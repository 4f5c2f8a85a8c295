package vn.com.cyretro.sisap.view.main;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api2.SocialApi;
import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Start checks of the main screen (Z8) against the backend stand-in: the unread badge counts the
 * teacher's unread notifications, and the survey her school offers, closed unanswered, is counted
 * as a cancel (A15).
 */
@RunWith(RobolectricTestRunner.class)
public class StartChecksTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // the social client keeps the address of the stand-in it was first built for
        SocialApi.instance = null;
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    private static void notification(String userId, boolean previewed) {
        JsonObject n = new JsonObject();
        n.addProperty("UserID", userId);
        n.addProperty("Content", "Lịch họp tổ chuyên môn");
        n.addProperty("IsPreview", previewed);
        StubServer.current().store().insert("Notification", n);
    }

    @Test
    public void unreadBadge_countsTheTeachersUnreadNotifications() throws Exception {
        String me = MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID");
        notification(me, false);
        notification(me, false);
        notification(me, true);
        notification("someone-else", false);

        Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(StartScreens.waitFor(() -> MISACache.getInstance().getIntValue("NOTIFICATION_COUNT", -1) == 2));
    }

    @Test
    public void surveyClosedUnanswered_countsACancel() throws Exception {
        JsonObject survey = new JsonObject();
        survey.addProperty("CompanyCode", "thcsdemo");
        survey.addProperty("SurveyID", "sv-1");
        survey.addProperty("IsShowSurvey", true);
        survey.addProperty("UrlPerformSurvey", "https://survey.example/sv-1");
        StubServer.current().store().insert("Survey", survey);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SurveyDialog[] shown = new SurveyDialog[1];
        assertTrue(StartScreens.waitFor(() -> {
            main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SurveyDialog)
                    .forEach(f -> shown[0] = (SurveyDialog) f);
            return shown[0] != null && shown[0].ivClose != null;
        }));

        shown[0].ivClose.performClick();

        assertTrue(StartScreens.waitFor(() -> survey.has("CancelCount") && survey.get("CancelCount").getAsInt() == 1));
    }
}
