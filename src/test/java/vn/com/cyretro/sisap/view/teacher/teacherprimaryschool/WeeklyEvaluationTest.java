/*
 * Robolectric test of the preschool weekly evaluation screen. It is fed StudentComment records and
 * checked by the detail rows it builds and by the month header it shows while the list is dragged.
 * setUp prepares Realm and the cache keys for the child and school year before any screen is
 * built. week() inserts one record per week. details() keeps only ItemEvaluateDetail items, so
 * headers are not counted. drag() sends a touch gesture to scroll the list.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import stubserver.Store;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.evaluatepreschool.ItemEvaluateDetail;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.evaluatepreschool.EvaluateActivity;

/**
 * Job N6: the weekly evaluation of a preschool child lists, for each week the backend stand-in
 * holds for that child, one row per non-empty description (eating, sleeping, studying); dragging
 * the list up past a later month's first week shows that month above the list.
 */
@RunWith(RobolectricTestRunner.class)
public class WeeklyEvaluationTest {

    @Before
    public void setUp() throws Exception {
        // Realm needs init and a default configuration before app code opens it;
        // deleteRealmIfMigrationNeeded drops a file with another schema rather than failing.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("default1.realm")
                .schemaVersion(1L).deleteRealmIfMigrationNeeded().build());
        TeacherSession.start();
        // st-7 is the child whose records must be listed; the st-8 record inserted below must not
        // appear.
        MISACache.getInstance().putStringValue("USER_LOGIN_CURRENT_ID", "st-7");
        // The records below are dated in year Store.schoolYear() - 1, in October and November.
        MISACache.getInstance().putStringValue("SCHOOL_YEAR", String.valueOf(Store.schoolYear()));
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void openWeeklyEvaluation_listsDescriptionsOfTheChild() throws Exception {
        int year = Store.schoolYear() - 1;
        // Two descriptions for st-7's first week; sleeping is left out, so that week gives only
        // two rows.
        week("st-7", year + "-10-07", year + "-10-11", "\"EatingDescription\":\"Bé ăn hết suất\",\"StudyDescription\":\"Bé thuộc bài hát\"");
        week("st-8", year + "-10-07", year + "-10-11", "\"EatingDescription\":\"Khác\"");
        for (String day : new String[]{"10-14", "10-21", "10-28", "11-04", "11-11", "11-18"}) {
            week("st-7", year + "-" + day, year + "-" + day, "\"EatingDescription\":\"Bé ăn ngoan\",\"SleepingDescription\":\"Bé ngủ đủ giấc\","
                    + "\"StudyDescription\":\"Bé vẽ tranh\"");
        }

        EvaluateActivity screen = Robolectric.buildActivity(EvaluateActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> details(screen).size() > 0));
        List<String> details = details(screen);
        // 20 rows: 2 from the first week plus 3 descriptions in each of the 6 later weeks. st-8's
        // "Khác" adds none.
        assertEquals(20, details.size());
        assertTrue(details.contains("Bé ăn hết suất"));
        assertTrue(details.contains("Bé thuộc bài hát"));
        assertFalse(details.contains("Khác"));
        assertEquals("Tháng 10/" + year, screen.tvGroupTime.getText().toString());

        // The list is measured at exactly 800 tall, so not every row fits and it can scroll.
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 800);
        // Drags until the header shows November or the list can scroll no further; the assertion
        // after the loop tells which.
        while (!("Tháng 11/" + year).contentEquals(screen.tvGroupTime.getText()) && screen.recyclerView.canScrollVertically(1)) {
            drag(screen.recyclerView);
        }
        assertEquals("Tháng 11/" + year, screen.tvGroupTime.getText().toString());
    }

    /**
     * A finger drag from the bottom of the list to its top.
     */
    private static void drag(View list) {
        long down = SystemClock.uptimeMillis();
        // The finger goes down at y 700 and then moves up in steps of 20 from 680 to 100. Event
        // time grows with the distance: y 680 is at 20 ms, y 100 at 600 ms. It lifts at 100 at 600
        // ms.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 700, 0));
        for (int y = 680; y >= 100; y -= 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 700 - y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP, 500, 100, 0));
    }

    private static void week(String student, String start, String end, String descriptions) {
        // The descriptions text is spliced in as raw JSON members, so it must be quoted key-value
        // pairs; thcsdemo matches the default login.
        StubServer.current().store().insert("StudentComment", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"StudentID\":\"" + student + "\",\"StartDate\":\"" + start + "\",\"EndDate\":\""
                        + end + "\"," + descriptions + "}").getAsJsonObject());
    }

    private static List<String> details(EvaluateActivity screen) {
        List<String> out = new ArrayList<>();
        for (Object item : screen.items) {
            if (item instanceof ItemEvaluateDetail) {
                out.add(((ItemEvaluateDetail) item).getContent());
            }
        }
        return out;
    }
}
