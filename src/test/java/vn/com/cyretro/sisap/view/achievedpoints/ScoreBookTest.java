/*
 * Drives StudentPointActivity end to end against a StubServer started in login. Before the screen
 * opens, a real login call goes through SisapApiService, and its tokens and teacher link are
 * cached. idleUntil waits for background work by advancing the main looper in 200 ms steps, for up
 * to ten seconds of wall time. layOut lays out each RecyclerView before its rows are clicked,
 * since an unmeasured list has no child views. The first test picks a subject, types a score for
 * two students and checks that only one score reaches the store; the second opens the screen from
 * a Lecture passed as JSON.
 */
package vn.com.cyretro.sisap.view.achievedpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.SisapApiService;
import choosesubject.ChooseSubjectDialog;
import db.RealmController;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.achievedpoints.studentpoint.StudentPointRecordFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D8 (opened directly: the tile is behind the licence check): the seeded teacher opens the
 * score book, picks her class subject and turns to score input; the screen refuses a new oral
 * score for the student whose oral scores are full, takes one typed on its keypad for the other
 * and saves; the backend stand-in receives that one new score.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreBookTest {

    @Before
    public void login() throws Exception {
        // The instance is only created when none exists, so the MyApplication built for the first
        // test is reused by later tests in the same process.
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            // attachBaseContext wraps the Robolectric application, giving the hand-made
            // MyApplication a working context.
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        // trackCalls is set up before the server starts; TeacherSession.answered() is later polled
        // to learn when requests have come back.
        TeacherSession.trackCalls();
        StubServer.start(0);
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName("0912000001");
        param.setPassword("Matkhau@123");
        param.setCompanyCode("thcsdemo");
        // blockingFirst waits for the login response, and its Data string is parsed into LoginData
        // with the shared Gson.
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        // The tokens and company code are cached before any screen opens, so the screens' requests
        // run as the logged-in teacher.
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "thcsdemo");
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
        // the main screen's first start creates the record of help already shown
        RealmController.getInstance().saveShowHelp(new ShowHelpAll());
    }

    @After
    public void stop() {
        // Stopping the server after each test lets the next test's login start a fresh one.
        StubServer.stop();
    }

    /**
     * Returns true as soon as done holds, checking after each 200 ms of looper time; for example,
     * a condition met on the third pass returns after 600 ms of looper time. It returns false once
     * about 10000 ms of wall time have passed. The 20 ms sleep gives background threads real time
     * to post their results to the looper.
     */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Measures at exactly 1080 wide and at most 1920 high, then lays out to the measured height,
     * so rows become child views that can be clicked.
     */
    private static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
    }

    @Test
    public void fullOralScoresRefused_typedScoreSaved() throws Exception {
        // the seed: score input open at the school, no oral column locked, the class's book with
        // one oral score for the first student and all three for the second
        StudentPointActivity screen = Robolectric.buildActivity(StudentPointActivity.class).setup().get();
        // Waits until both subject lists are loaded before reading the first assigned subject.
        assertTrue(idleUntil(() -> screen.assignedSubjects != null && screen.homeroomSubjects != null));
        assertEquals("Toán 6A1", screen.assignedSubjects.get(0).getDisplayName());

        // Requiring the spinner to be shown with a nonzero height stops a click on a hidden view
        // from passing.
        assertTrue(screen.llSpinner.isShown() && screen.llSpinner.getHeight() > 0);
        screen.llSpinner.performClick();
        // The picker dialog appears asynchronously; waiting for its view ensures rvClass can be
        // found in it.
        assertTrue(idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ChooseSubjectDialog && f.getView() != null)));
        ChooseSubjectDialog picker = (ChooseSubjectDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChooseSubjectDialog).findFirst().get();
        RecyclerView rows = picker.getView().findViewById(R.id.rvClass);
        layOut(rows);
        rows.getChildAt(0).performClick();

        // the rows are loaded again after each answer of the column locks, the opening subject's too
        assertTrue(idleUntil(() -> screen.records != null && screen.records.size() == 2
                && screen.records.get(0).getScoreMouth() != null && TeacherSession.answered()));
        assertEquals("Toán", screen.selectedSubject.getSubjectName());

        StudentPointRecordFragment oral = screen.getCurrentFragment();
        screen.tvInputPoint.performClick();
        layOut(oral.rvData);
        layOut(oral.rvDataCaculator);
        // Row 1 is tapped first, then row 0, each followed by keypad child 7. The seed fills the
        // second student's oral scores, so only row 0 takes the "8", as the next two asserts show.
        for (int row : new int[]{1, 0}) {
            oral.rvData.getChildAt(row).performClick();
            oral.rvDataCaculator.getChildAt(7).performClick();
        }
        assertEquals("8", screen.records.get(0).getScoreMouth().getNewPoint());
        assertTrue(MISACommon.isNullOrEmpty(screen.records.get(1).getScoreMouth().getNewPoint()));

        screen.tvDone.performClick();
        assertTrue(idleUntil(() -> !StubServer.current().store().all("ScoreInputRecordingBook").isEmpty()));
        List<JsonObject> saved = StubServer.current().store().all("ScoreInputRecordingBook");
        // The saved object's Data field is itself a JSON string, so it is parsed a second time
        // into the array of scores.
        String sent = saved.get(0).get("Data").getAsString();
        JsonArray scores = JsonParser.parseString(sent).getAsJsonArray();
        assertEquals(1, scores.size());
        assertEquals("st-1", scores.get(0).getAsJsonObject().get("StudentID").getAsString());
        assertEquals(8.0, scores.get(0).getAsJsonObject().get("Score").getAsDouble(), 0);
        // ScoreIndex 2 follows from the seed: the first student already has one oral score, so the
        // new score is the second.
        assertEquals(2, scores.get(0).getAsJsonObject().get("ScoreIndex").getAsInt());
    }

    @Test
    public void openedFromLesson_rowsLoaded() throws Exception {
        Lecture lesson = new Lecture();
        lesson.setClassID(61);
        lesson.setClassName("6A1");
        lesson.setSubjectID(5);
        lesson.setSubjectName("Toán");
        lesson.setDate("2025-01-06T00:00:00");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentPointActivity.class);
        // The lecture travels as a JSON string under KEY_DETAIL_LECTURE. It gives the screen class
        // 61 and subject 5, so rows load without the subject picker.
        open.putExtra("KEY_DETAIL_LECTURE", GsonHelper.getInstance().toJson(lesson));
        StudentPointActivity screen = Robolectric.buildActivity(StudentPointActivity.class, open).setup().get();

        assertTrue(idleUntil(() -> screen.records != null && screen.records.size() == 2));
        assertEquals("st-1", screen.records.get(0).getStudentID());
    }
}
