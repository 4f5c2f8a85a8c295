/*
 * Runs NotificationActivity under Robolectric inside the session TeacherSession opens, waits until
 * its item list holds exactly one Notification with the expected content, then clicks that row and
 * checks that the started intent targets TimeTableByMonthActivity.
 */
package vn.com.cyretro.sisap.view.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.view.timetablebymonth.TimeTableByMonthActivity;

/**
 * Job L2: the legacy notification list shows the teacher's notification from the seed of the backend
 * stand-in, and tapping it opens the screen it names.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyNotificationListTest {

    /**
     * The session is opened here and closed in tearDown, so start and stop stay paired around
     * every test.
     */
    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void listShowsNotification_andOpensItsDetail() throws Exception {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // The condition is polled rather than read once, since the list may fill only after setup
        // returns; it also requires exactly one item.
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 1 && screen.items.get(0) instanceof Notification));
        assertEquals("Lịch họp hội đồng sư phạm", ((Notification) screen.items.get(0)).getContent());

        // A RecyclerView makes no child views until it is measured and laid out, so without these
        // two calls getChildAt(0) would be null.
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);
        screen.recyclerView.getChildAt(0).findViewById(vn.com.cyretro.sisapteacher.R.id.viewGroup).performClick();

        // Robolectric records started activities instead of launching them, so this reads the
        // intent the click produced.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TimeTableByMonthActivity.class.getName(), detail.getComponent().getClassName());
    }
}
