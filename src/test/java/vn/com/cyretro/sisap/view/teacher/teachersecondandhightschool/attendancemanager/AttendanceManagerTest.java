package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job C4: the secondary homeroom attendance lists the class's students by name; choosing "absent
 * without leave" on a row is saved in the stand-in, and another day lists them without it. Picking
 * a Sunday hides the day's counters with the roster and shows the weekend notice.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceManagerTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void rowsShowNames_andAChoiceIsSaved() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AttendanceManagerActivity.class).putExtra("KEY_CLASS_NAME", "6A1");
        AttendanceManagerActivity screen = Robolectric.buildActivity(AttendanceManagerActivity.class, open).setup().get();
        // the page's list view is made anew each time a roster arrives, and only once its card shows
        assertTrue(TeacherSession.idleUntil(() -> {
            RecyclerView rows = screen.studentListFragment.rvData;
            if (rows == null) {
                return false;
            }
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 2 && rows.getChildAt(0).findViewById(R.id.tvName) != null;
        }));
        View first = screen.studentListFragment.rvData.getChildAt(0);
        assertEquals("Trần Minh An", ((TextView) first.findViewById(R.id.tvName)).getText().toString());

        // the choices come over the row when it is tapped
        assertFalse(first.findViewById(R.id.lnSkipSession).isShown());
        first.performClick();
        assertNotNull(first.findViewById(R.id.lnChooseTypeAttendance).getAnimation());
        first.findViewById(R.id.lnSkipSession).performClick();
        assertTrue(TeacherSession.idleUntil(() -> stored("st-1") != null && stored("st-1").get("CommentType").getAsInt() == CommonEnum.EnumStatusCheck.UnAllow.getValue()));
        // the count is first written from the cached roster; the reloaded roster answers with it too
        assertTrue(TeacherSession.idleUntil(() -> TeacherSession.answered() && "1".contentEquals(screen.tvSkipSessionStudent.getText())));

        // a week before, both students are listed without today's mark
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DATE, -7);
        AttendanceManagerActivity.selectedDate = weekAgo.getTime();
        screen.refreshDate();
        assertTrue(TeacherSession.idleUntil(() -> "0".contentEquals(screen.tvSkipSessionStudent.getText())));
        assertEquals("2", screen.tvTotalStudent.getText().toString());
        assertTrue(screen.tvTotalStudent.isShown() && screen.vpData.isShown());
        Calendar sunday = Calendar.getInstance();
        sunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        AttendanceManagerActivity.selectedDate = sunday.getTime();
        screen.refreshDate();
        assertFalse(screen.tvTotalStudent.isShown() || screen.tvSkipSessionStudent.isShown() || screen.vpData.isShown());
        assertEquals("Nghỉ cuối tuần", screen.tvNoData.getText().toString());
    }

    @Test
    public void searchOpensAgainAfterCancel() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AttendanceManagerActivity.class).putExtra("KEY_CLASS_NAME", "6A1");
        AttendanceManagerActivity screen = Robolectric.buildActivity(AttendanceManagerActivity.class, open).setup().get();
        screen.tvCancelSearch.performClick();
        assertTrue(TeacherSession.idleUntil(TeacherSession::answered));
        screen.ivSearch.performClick();
        assertTrue(screen.etSearch.isShown() && screen.lnSearch.getAnimation() == null);
    }

    private static JsonObject stored(String studentId) {
        for (JsonObject r : StubServer.current().store().all("StudentAttendance")) {
            if (studentId.equals(r.get("StudentID").getAsString())) {
                return r;
            }
        }
        return null;
    }
}
