/*
 * Robolectric tests of the homeroom leave-request list against the stub store. setUp adds a second
 * pending, unseen request for class 61 beside the seeded one. The first test clicks accept on that
 * row and waits for the stored record to change. It then clears and reloads the list to check each
 * status, the seen flag and the record count. The second test checks how a request starting
 * mid-morning is counted in days. requests() keeps only the request entries of the screen's mixed
 * item list, and row() finds a laid-out row by student name or returns null, so callers poll it.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.followteacher.FollowAttendance;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job C6: the homeroom teacher opens the parents' leave requests and accepts one with its row's
 * "Chấp nhận" button; on reload that request is accepted, the other still waits, both are marked
 * seen and no request was added.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveRequestDecisionTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // a second parent's request beside the seeded one
        int year = Store.schoolYear();
        StubServer.current().store().insert("LeaveRequest", JsonParser.parseString("{\"RegisterID\":2,\"StudentID\":\"st-2\",\"FullName\":\"Lê Thu Hà\""
                + ",\"CompanyCode\":\"thcsdemo\",\"ClassID\":61,\"Status\":1,\"IsNew\":true,\"Reason\":\"Ốm\",\"StartDate\":\"" + year
                + "-10-07T00:00:00\",\"EndDate\":\"" + year + "-10-08T00:00:00\"}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    private static List<FollowAttendance> requests(TeacherFollowAttendanceActivity screen) {
        List<FollowAttendance> out = new ArrayList<>();
        // The item list mixes request rows with other entries; only FollowAttendance objects are
        // requests.
        for (Object o : screen.items) {
            if (o instanceof FollowAttendance) {
                out.add((FollowAttendance) o);
            }
        }
        return out;
    }

    private static View row(RecyclerView rows, String name) {
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView create child views
        // without a window; only rows that fit in that area can be found.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.tvStudentName);
            // Matches on the end of the label, since the name may follow other text in the view.
            if (label != null && label.getText().toString().endsWith(name)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void acceptOne_decidedOnReload() throws Exception {
        TeacherFollowAttendanceActivity screen = Robolectric.buildActivity(TeacherFollowAttendanceActivity.class).setup().get();
        View[] row = new View[1];
        // The one-slot array lets the lambda hand the found row out.
        assertTrue(TeacherSession.idleUntil(() -> (row[0] = row(screen.rvData, "Lê Thu Hà")) != null));
        assertEquals(View.VISIBLE, row[0].findViewById(R.id.lnAccept).getVisibility());
        assertEquals("Từ chối", ((TextView) row[0].findViewById(R.id.tvNoAccept)).getText().toString());
        TextView accept = row[0].findViewById(R.id.tvAccept);
        assertEquals("Chấp nhận", accept.getText().toString());
        accept.performClick();
        // Index 1 is the request added in setUp, after the seeded one, so Status 2 there shows the
        // click updated the right record.
        assertTrue(TeacherSession.idleUntil(() -> StubServer.current().store().all("LeaveRequest").get(1).get("Status").getAsInt() == 2));

        // Clearing first stops the reload from appending to the old rows, so a size of 2 means
        // exactly the two requests.
        screen.items.clear();
        screen.loadData();
        assertTrue(TeacherSession.idleUntil(() -> requests(screen).size() == 2));
        assertEquals(1, requests(screen).get(0).getStatus());
        assertEquals(2, requests(screen).get(1).getStatus());
        assertFalse(requests(screen).get(0).isNew());
        // Still two records, so accepting changed the existing request instead of adding one.
        assertEquals(2, StubServer.current().store().all("LeaveRequest").size());
    }

    @Test
    public void requestFromMorning_countsBothDays() throws Exception {
        int year = Store.schoolYear();
        // Runs from 07:30 on the 7th to midnight on the 8th, 16.5 hours in all, yet the label must
        // read 2 days because both calendar days count.
        StubServer.current().store().insert("LeaveRequest", JsonParser.parseString("{\"RegisterID\":3,\"StudentID\":\"st-3\",\"FullName\":\"Phạm Văn Bình\""
                + ",\"CompanyCode\":\"thcsdemo\",\"ClassID\":61,\"Status\":1,\"IsNew\":true,\"Reason\":\"Ốm\",\"StartDate\":\"" + year
                + "-10-07T07:30:00\",\"EndDate\":\"" + year + "-10-08T00:00:00\"}").getAsJsonObject());

        TeacherFollowAttendanceActivity screen = Robolectric.buildActivity(TeacherFollowAttendanceActivity.class).setup().get();
        View[] row = new View[1];
        assertTrue(TeacherSession.idleUntil(() -> (row[0] = row(screen.rvData, "Phạm Văn Bình")) != null));
        assertEquals("Số ngày nghỉ: 2", ((TextView) row[0].findViewById(R.id.tvLabel)).getText().toString());
    }
}
