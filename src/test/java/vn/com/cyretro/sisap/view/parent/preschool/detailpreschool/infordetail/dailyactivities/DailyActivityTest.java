/*
 * Checks that the day-activity screen, opened in a session for the preschool account, lists only
 * the plan of the teacher's own class for today. The test inserts a plan for another class through
 * plan(), opens the activity, and then polls its items until ActivityPlanByGroup entries appear.
 * The single entry shown must be the seeded plan, not the inserted one. TeacherSession.start has
 * to run before plan(), because plan() reads the school year from the logged-in teacher account.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.dailyactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job F1: the preschool teacher opens the day's activities from the home plan row; the week plan of
 * the teacher's class for the selected day (today), as the seed holds it, is listed (another
 * class's plan is not).
 */
@RunWith(RobolectricTestRunner.class)
public class DailyActivityTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000006", "mndemo");
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    /**
     * Inserts one week-plan record into the running server's store for the given class and day.
     * The school year comes from the session's account so the record falls in the year the screen
     * asks for. The day is formatted as yyyy-MM-dd and gets T00:00:00 appended, so it is stored as
     * midnight of that day.
     */
    private static void plan(int classId, Date day, String title, String content) {
        JsonObject p = new JsonObject();
        p.addProperty("CompanyCode", "mndemo");
        p.addProperty("SchoolYear", MISACommon.getTeacherLinkAccountObject().getSchoolYear());
        p.addProperty("ClassID", classId);
        p.addProperty("Date", MISACommon.convertDateToString(day, "yyyy-MM-dd") + "T00:00:00");
        p.addProperty("Title", title);
        p.addProperty("Content", content);
        p.addProperty("DataType", 1);
        StubServer.current().store().insert("WeekPlanBySchoolYear", p);
    }

    @Test
    public void openDayActivities_listsClassPlanOfSelectedDay() throws Exception {
        // the calendar opens on today
        plan(72, new Date(), "Hoạt động góc", "Lớp khác");
        DailyActivity screen = Robolectric.buildActivity(DailyActivity.class).setup().get();

        List<ActivityPlanByGroup> shown = new ArrayList<>();
        // The predicate is evaluated again on every poll, so shown is cleared first or entries
        // would be counted twice. Items may hold other kinds of rows, which the instanceof check
        // skips.
        assertTrue(TeacherSession.idleUntil(() -> {
            shown.clear();
            for (Object o : screen.items) {
                if (o instanceof ActivityPlanByGroup) {
                    shown.add((ActivityPlanByGroup) o);
                }
            }
            return !shown.isEmpty();
        }));
        // Exactly one plan is expected, the seeded one of the teacher's class. If the class-72
        // plan inserted above were listed, the count would be two and the title would not match.
        assertEquals(1, shown.size());
        assertEquals("Hoạt động ngoài trời", shown.get(0).getTitleGroup());
        assertEquals("Quan sát vườn rau", shown.get(0).getContent());
    }
}
