package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job C6: a parent's leave request waiting for the teacher shows its accept and refuse buttons;
 * "Chấp nhận" accepts it in the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveRequestTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        int year = Store.schoolYear();
        StubServer.current().store().insert("ListOptionValueByOptionIds", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"OptionID\":\"IsUsingApproveAttendence\",\"OptionValue\":\"True\"}").getAsJsonObject());
        StubServer.current().store().insert("LeaveRequest", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"ClassID\":61,\"RegisterID\":501,\"StudentID\":\"st-1\",\"FullName\":\"Trần Minh An\","
                        + "\"Reason\":\"Ốm\",\"Status\":1,\"StartDate\":\"" + year + "-10-07T00:00:00\",\"EndDate\":\"" + year
                        + "-10-08T00:00:00\"}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void acceptButton_acceptsTheRequest() throws Exception {
        TeacherLanvaNiaActivity screen = Robolectric.buildActivity(TeacherLanvaNiaActivity.class).setup().get();
        View[] row = new View[1];
        assertTrue(TeacherSession.idleUntil(() -> (row[0] = row(screen.rvData)) != null));
        TextView accept = row[0].findViewById(R.id.tvNoAccept);
        assertEquals(View.VISIBLE, row[0].findViewById(R.id.lnAccept).getVisibility());
        assertEquals("Chấp nhận", accept.getText().toString());
        assertEquals("Từ chối", ((TextView) row[0].findViewById(R.id.tvAccept)).getText().toString());

        accept.performClick();
        assertTrue(TeacherSession.idleUntil(() -> request().get("Status").getAsInt() == 2));
    }

    private static View row(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tvStudentName);
            if (name != null && name.getText().toString().endsWith("Trần Minh An")) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    private static JsonObject request() {
        for (JsonObject r : StubServer.current().store().all("LeaveRequest")) {
            if (r.has("RegisterID") && r.get("RegisterID").getAsInt() == 501) {
                return r;
            }
        }
        throw new AssertionError("request 501 is gone");
    }
}
