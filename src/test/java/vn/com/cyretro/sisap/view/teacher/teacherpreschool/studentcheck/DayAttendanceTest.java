/*
 * Opens the preschool attendance screen for class 71, marks one child at school through the row's
 * hidden choices, and sends the day's attendance to parents. Each step is checked in the stub
 * server's StudentAttendance and Notification records. A second test checks that a destroyed
 * screen is no longer registered on the EventBus. setUp starts a teacher session with school days
 * and saves a help record; tearDown stops the session.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import db.RealmController;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job C1 (opened as the diligence tile does, behind its licence check): the preschool teacher's
 * class list for today comes from the backend stand-in; she marks one child at school, which the
 * stand-in stores, and sends the day's attendance to the parents of the class.
 */
@RunWith(RobolectricTestRunner.class)
public class DayAttendanceTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000006", "mndemo");
        TeacherSession.schoolDays();
        // the main screen's first start creates the record of help already shown
        RealmController.getInstance().saveShowHelp(new ShowHelpAll());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    /**
     * Returns the first StudentAttendance record whose StudentID matches, or null when none was
     * stored.
     */
    private static JsonObject attendance(String student) {
        for (JsonObject r : StubServer.current().store().all("StudentAttendance")) {
            if (student.equals(r.get("StudentID").getAsString())) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void markChildAndNotifyParents() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentCheckActivity.class);
        open.putExtra("MemberType", -1);
        // The class arrives as JSON in KEY_CHOOSE_CLASS; two items are the seeded children of
        // class 71.
        open.putExtra("KEY_CHOOSE_CLASS", "{\"ClassID\":71,\"ClassName\":\"Chồi 1\"}");
        StudentCheckActivity screen = Robolectric.buildActivity(StudentCheckActivity.class, open).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 2));

        RecyclerView rows = screen.findViewById(R.id.rvData);
        // The list is measured 1080 wide and at most 1920 tall, then laid out at its measured
        // height, so the RecyclerView creates row views for getChildAt.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        View present = rows.getChildAt(0).findViewById(R.id.lnGoSchool);
        // The at-school choice stays hidden until the row is tapped; the tap starts an animation
        // on the choice panel.
        assertFalse(present.isShown());
        rows.getChildAt(0).performClick();
        assertNotNull(rows.getChildAt(0).findViewById(R.id.lnChooseTypeAttendance).getAnimation());
        present.performClick();
        // After the tap, the first child's stored record must reach CommentType 4, and the
        // untouched second child must still have no record.
        assertTrue(TeacherSession.idleUntil(() -> attendance("mn-1").get("CommentType").getAsInt() == 4));
        assertNull(attendance("mn-2"));

        screen.findViewById(R.id.lnAllowDiligence).performClick();
        // Sending first asks for confirmation; the positive button confirms it.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TeacherSession.idleUntil(() -> StubServer.current().store().all("Notification").stream()
                .filter(n -> n.has("ClassID") && n.get("ClassID").getAsInt() == 71).count() == 2));
    }

    /** A closed screen leaves the event bus, so a later reload reaches no destroyed views. */
    @Test
    public void closedScreen_leavesTheEventBus() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentCheckActivity.class);
        open.putExtra("MemberType", -1);
        // The screen is built without a chosen class and destroyed at once; its teardown must have
        // unregistered it from EventBus.
        StudentCheckActivity screen = Robolectric.buildActivity(StudentCheckActivity.class, open).setup().destroy().get();
        assertFalse(EventBus.getDefault().isRegistered(screen));
    }
}
