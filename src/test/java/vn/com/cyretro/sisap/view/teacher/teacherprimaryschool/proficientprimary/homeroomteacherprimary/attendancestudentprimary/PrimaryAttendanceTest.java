/*
 * Robolectric tests of the primary homeroom attendance list, for account 0912000007 of school
 * thdemo. schoolDays() makes every weekday a learning day without holidays, so the list opens on
 * any date. Tests lay out the RecyclerView inside each poll, since rows exist only after a layout
 * and the data arrives later from io calls. They then tap a row to open its choice panel and read
 * or click its controls. Saves are checked in StubServer's StudentAttendance records, and a prior
 * mark is seeded with TeacherSession.mark.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.start.StartApp;
import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job C3: the primary homeroom home offers the attendance tile; behind it (the licence gate
 * aside) the class list shows the pupils (a pupil with no reason shows only her name), and marking
 * one late is saved in the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrimaryAttendanceTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000007", "thdemo");
        TeacherSession.schoolDays();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void attendanceTile_thenLateIsSaved() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] tile = new View[1];
        // The assignment inside the lambda keeps the view it finds in tile[0]; the poll ends once
        // the home has built the tile.
        assertTrue(TeacherSession.idleUntil(() -> (tile[0] = main.findViewById(R.id.lnScoreBook)) != null));
        assertEquals("Điểm danh", ((TextView) tile[0]).getText().toString());

        // The list activity is built directly rather than through the tile.
        AttendanceStudentPrimaryActivity screen = Robolectric.buildActivity(AttendanceStudentPrimaryActivity.class).setup().get();
        RecyclerView rows = screen.rvData;
        assertTrue(TeacherSession.idleUntil(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            // Ready once the class's two pupils are shown and row 0 has its late option bound.
            return rows.getChildCount() == 2 && rows.getChildAt(0).findViewById(R.id.lnLateSession) != null;
        }));
        ArrayList<String> words = new ArrayList<>();
        StartApp.collectTexts(rows.getChildAt(0), words);
        assertEquals(Arrays.asList("Phạm Gia Bảo"), words);
        View late = rows.getChildAt(0).findViewById(R.id.lnLateSession);
        // The late option exists in row 0 but stays hidden until the row is tapped.
        assertFalse(late.isShown());
        rows.getChildAt(0).performClick();
        // Tapping the row starts an animation on the choice panel; the test checks only that one
        // is set.
        assertNotNull(rows.getChildAt(0).findViewById(R.id.lnChooseTypeAttendance).getAnimation());
        late.performClick();
        // The saved row for th-1 must carry Late's enum value as its CommentType.
        assertTrue(TeacherSession.idleUntil(() -> StubServer.current().store().all("StudentAttendance").stream().anyMatch(r -> "th-1".equals(r.get("StudentID").getAsString())
                && r.get("CommentType").getAsInt() == CommonEnum.EnumStatusCheck.Late.getValue())));
    }

    /**
     * A pupil marked absent without leave has that choice checked, and going to school unchecked,
     * when her row's panel opens.
     */
    @Test
    public void absentWithoutLeave_checkedInThePanel() throws Exception {
        // A mark for today (0 days ago) for th-1 in class 31, of the UnAllow type.
        TeacherSession.mark(31, "th-1", "Phạm Gia Bảo", 0, CommonEnum.EnumStatusCheck.UnAllow.getValue());
        AttendanceStudentPrimaryActivity screen = Robolectric.buildActivity(AttendanceStudentPrimaryActivity.class).setup().get();
        RecyclerView rows = screen.rvData;
        assertTrue(TeacherSession.idleUntil(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            // A visible tvStatus shows that the seeded mark has reached row 0.
            return rows.getChildCount() == 2 && rows.getChildAt(0).findViewById(R.id.tvStatus).getVisibility() == View.VISIBLE;
        }));
        rows.getChildAt(0).performClick();
        ImageView unAllow = rows.getChildAt(0).findViewById(R.id.ivUnAllow);
        ImageView goSchool = rows.getChildAt(0).findViewById(R.id.ivCheckGoSchool);
        // getCreatedFromResId gives the drawable resource each image was set from: a checked
        // circle for absent without leave, an empty circle for going to school.
        assertEquals(R.drawable.ic_check_circle_white, shadowOf(unAllow.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.border_circle_white, shadowOf(goSchool.getDrawable()).getCreatedFromResId());
    }
}
