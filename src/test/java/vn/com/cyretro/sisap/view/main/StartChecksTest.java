/*
 * Runs MainActivity's start checks against the stub server and checks what they leave behind.
 * These are the cached unread count, the update dialogs, the survey's cancel count, and the feed's
 * survey card with its reason sheet. Each test inserts store records, builds MainActivity, then
 * uses StartScreens.waitFor to poll until the asynchronous check has written to the cache, the
 * store or a fragment manager. The survey tests read what the server wrote from the same
 * JsonObject they inserted. The shown helper finds a dialog among the feed fragment's children.
 */
package vn.com.cyretro.sisap.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.api2.SocialApi;
import app.start.StartApp;
import app.start.StartScreens;
import dialog.SubmitSurveySuccessDialog;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.newsfeedv2.SurveyNew;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.inforproduct.InforProductActivity;
import vn.com.cyretro.sisap.view.main.dialog.ChooseSurveyDialog;
import vn.com.cyretro.sisap.view.newsfeed_v2.TimelineFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Start checks of the main screen (Z8) against the backend stand-in: the unread badge counts the
 * teacher's unread notifications (the seeded one and one more); the version check sends this app's
 * version (A16), so of the published ones only the newer is offered, and the about screen (A12) names
 * it; the survey her school offers, closed unanswered, is counted as a cancel (A15); answered on the
 * feed's survey card (which shows only its points; no warning before a mistake), it is sent and thanked for.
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

    /**
     * Inserts one notification for userId. Here the seeded unread one plus the one inserted
     * unpreviewed for the current user give 2; the previewed one and another user's one are not
     * counted.
     */
    private static void notification(String userId, boolean previewed) {
        JsonObject n = new JsonObject();
        n.addProperty("UserID", userId);
        n.addProperty("Content", "Lịch họp tổ chuyên môn");
        n.addProperty("IsPreview", previewed);
        StubServer.current().store().insert("Notification", n);
    }

    /**
     * Adds a published app version, with force marking whether updating to it is required.
     */
    private static void version(String published, boolean force) {
        JsonObject version = new JsonObject();
        version.addProperty("VersionApp", published);
        version.addProperty("IsForce", force);
        StubServer.current().store().insert("AppVersion", version);
    }

    @Test
    public void unreadBadge_andOnlyANewerVersionOffered() throws Exception {
        String me = MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID");
        notification(me, false);
        notification(me, true);
        notification("someone-else", false);
        version("1.0", true);
        version("1.1", false);

        // setup() runs the start checks; the activity is not kept, because only their effects are
        // read.
        Robolectric.buildActivity(MainActivity.class).setup();

        // The default of -1 keeps the wait going until a count has actually been written.
        assertTrue(StartScreens.waitFor(() -> MISACache.getInstance().getIntValue("NOTIFICATION_COUNT", -1) == 2));
        // 1.0, this app's version, forces nothing: 1.1 is offered, and can be put off
        assertTrue(StartScreens.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tvUpdate) != null)));
        // A shown dialog with tvNoUpdate lets the update be put off, which is what a non-forced
        // 1.1 offers.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tvNoUpdate) != null));
        InforProductActivity about = Robolectric.buildActivity(InforProductActivity.class).setup().get();
        // The expected label carries 1.0, the same version the check treats as this app's own.
        assertEquals("Phiên bản 1.0 (R86)", about.tvVersionApp.getText().toString());
    }

    /**
     * Inserts a survey the school shows and returns the stored object, so a test can read what the
     * server writes to it later.
     */
    private static JsonObject offerSurvey() {
        JsonObject survey = new JsonObject();
        survey.addProperty("CompanyCode", "thcsdemo");
        survey.addProperty("SurveyID", "sv-1");
        survey.addProperty("IsShowSurvey", true);
        survey.addProperty("UrlPerformSurvey", "https://survey.example/sv-1");
        StubServer.current().store().insert("Survey", survey);
        return survey;
    }

    @Test
    public void surveyClosedUnanswered_countsACancel() throws Exception {
        JsonObject survey = offerSurvey();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SurveyDialog[] shown = new SurveyDialog[1];
        // The fragment manager is scanned on every poll, and the one-element array lets the lambda
        // hand the dialog out. A non-null ivClose means the dialog's view is bound, so the click
        // below reaches it.
        assertTrue(StartScreens.waitFor(() -> {
            main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SurveyDialog)
                    .forEach(f -> shown[0] = (SurveyDialog) f);
            return shown[0] != null && shown[0].ivClose != null;
        }));

        shown[0].ivClose.performClick();

        // One close must raise CancelCount on the inserted survey to exactly 1.
        assertTrue(StartScreens.waitFor(() -> survey.has("CancelCount") && survey.get("CancelCount").getAsInt() == 1));
    }

    @Test
    public void surveyAnsweredOnTheFeed_isSentAndThanked() throws Exception {
        offerSurvey();
        StubServer.current().store().insert("Post", JsonParser.parseString("{\"Id\":\"post-1\",\"Content\":\"Chào mừng năm học mới\","
                + "\"Type\":\"Post\",\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first MainActivity only sets KEY_SHOW_SURVEY; the survey card shows up in the feed
        // of the second one, built next.
        assertTrue(StartScreens.waitFor(() -> MISACache.getInstance().getBooleanValue("KEY_SHOW_SURVEY")));

        // the next start's feed carries the survey card
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TimelineFragment[] feed = new TimelineFragment[1];
        assertTrue(StartScreens.waitFor(() -> {
            main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TimelineFragment)
                    .forEach(f -> feed[0] = (TimelineFragment) f);
            return feed[0] != null && feed[0].items.stream().anyMatch(i -> i instanceof SurveyNew);
        }));
        RecyclerView list = feed[0].listContainer;
        // AT_MOST 20000 lets the list grow to its content height, and it is then laid out at that
        // height, so every card, the survey card included, gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The card's adapter position is the index of the first SurveyNew among the feed's items.
        int card = feed[0].items.indexOf(feed[0].items.stream().filter(i -> i instanceof SurveyNew).findFirst().get());
        ArrayList<String> words = new ArrayList<>();
        StartApp.collectTexts(list.findViewHolderForAdapterPosition(card).itemView, words);
        // Only the ten score labels may be collected from the card, with no heading or other text.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"), words);
        // After this tap and the submit below, the stored Nps answer must be 9.
        list.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.tvPointNice).performClick();
        ChooseSurveyDialog[] sheet = new ChooseSurveyDialog[1];
        assertTrue(StartScreens.waitFor(() -> (sheet[0] = (ChooseSurveyDialog) shown(feed[0], ChooseSurveyDialog.class)) != null
                && sheet[0].tvSubmit != null));
        // Before submit the other-reason note stays invisible, so nothing warns ahead of a
        // mistake.
        assertEquals(View.INVISIBLE, sheet[0].tvReasonOther.getVisibility());

        sheet[0].tvSubmit.performClick();

        assertTrue(StartScreens.waitFor(() -> shown(feed[0], SubmitSurveySuccessDialog.class) != null));
        ArrayList<View> said = new ArrayList<>();
        shown(feed[0], SubmitSurveySuccessDialog.class).getView().findViewsWithText(said, "Gửi khảo sát thành công", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, said.size());
        // submitted is the sheet's own flag that the answer was sent.
        assertTrue(sheet[0].submitted);
        // The answer is read from the first Nps record in the store.
        assertEquals("9", StubServer.current().store().all("Nps").get(0).get("Answer").getAsString());
    }

    @Test
    public void lowScoreWithOtherReasonFirst_asksForTheNote() throws Exception {
        // The other reason is inserted before the slow-app reason, so it comes first in the
        // sheet's list.
        StubServer.current().store().insert("NpsReason", JsonParser.parseString("{\"ReasonID\":7,\"ReasonName\":\"Lý do khác\",\"ReasonValue\":7}").getAsJsonObject());
        StubServer.current().store().insert("NpsReason", JsonParser.parseString("{\"ReasonID\":3,\"ReasonName\":\"Ứng dụng chậm\",\"ReasonValue\":3}").getAsJsonObject());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sheet is opened directly with a score of 5, without the feed card; the test treats 5
        // as a low score.
        MISACommon.showSurveyDialog(5, main.getSupportFragmentManager());
        ChooseSurveyDialog[] sheet = new ChooseSurveyDialog[1];
        // Waiting for two reasons means both inserted reasons have loaded before the chips are
        // laid out.
        assertTrue(StartScreens.waitFor(() -> (sheet[0] = (ChooseSurveyDialog) main.getSupportFragmentManager().findFragmentByTag("ChooseSurveyDialog")) != null
                && sheet[0].reasons.size() == 2));
        RecyclerView chips = sheet[0].rvData;
        chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        chips.layout(0, 0, 1080, chips.getMeasuredHeight());
        // the other reason, first in the list, and a reason after it are chosen; the note stays empty
        chips.getChildAt(0).performClick();
        chips.getChildAt(1).performClick();

        sheet[0].tvSubmit.performClick();

        // With the other reason chosen and an empty note, submitting must make tvReasonOther
        // visible to ask for the note.
        assertEquals(View.VISIBLE, sheet[0].tvReasonOther.getVisibility());
    }

    /**
     * Returns the first child fragment of the feed that is an instance of kind, or null, so it can
     * be polled inside waitFor.
     */
    private static Fragment shown(TimelineFragment feed, Class<? extends Fragment> kind) {
        return feed.getChildFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().orElse(null);
    }
}
