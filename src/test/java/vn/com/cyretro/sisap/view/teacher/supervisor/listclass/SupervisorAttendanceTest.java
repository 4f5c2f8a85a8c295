package vn.com.cyretro.sisap.view.teacher.supervisor.listclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

import app.statistic.StatisticPagerAdapter;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.teacher.supervisor.ChartStatisticDiligenceAllSchoolFragment;
import vn.com.cyretro.sisap.view.teacher.supervisor.SuperVisorFragment;
import vn.com.cyretro.sisap.view.teacher.supervisor.calendarSuperVisor.CalendarSuperVisorActivity;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.AttendancesStudentHightSchoolActivity;
import vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.DetailListMostAbsentStudent;
import vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.infodiligencestudents.InfoDiligenceStudentActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job C8: from the supervisor's home the attendance tile lists the classes of the first grade; the
 * class's attendance marks a student absent without leave on the row's choice, and the screen
 * opened again shows that student so and counts her, the other student unmarked, and so does the
 * class list opened again. Job C7: the home
 * opened again counts her on its school card, whose detail lists her as the most absent, and her
 * row opens her absence.
 */
@RunWith(RobolectricTestRunner.class)
public class SupervisorAttendanceTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000005", "thcsdemo");
        TeacherSession.schoolDays();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void markAbsent_shownOnReopen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> main.tabAdapter.getItem(0).getView() != null));
        ((SuperVisorFragment) main.tabAdapter.getItem(0)).lnAttendance.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        ListClassActivity classes = Robolectric.buildActivity(ListClassActivity.class, list).setup().get();
        View classRow = row(() -> classes.rvData, 0, R.id.tvNameClass);
        assertEquals("6A1", ((TextView) classRow.findViewById(R.id.tvNameClass)).getText().toString());
        assertEquals("Khối 6", classes.spinnerFilter.getText().toString());
        classRow.performClick();
        Intent open = shadowOf(classes).getNextStartedActivity();

        AttendancesStudentHightSchoolActivity screen = Robolectric.buildActivity(AttendancesStudentHightSchoolActivity.class, open).setup().get();
        View second = row(() -> screen.listFragment.rvData, 1, R.id.lnSkipSession);
        assertEquals("Lê Thu Hà", ((TextView) second.findViewById(R.id.tvName)).getText().toString());
        // the choices come over the row when it is tapped
        assertFalse(second.findViewById(R.id.lnSkipSession).isShown());
        second.performClick();
        assertNotNull(second.findViewById(R.id.lnChooseTypeAttendance).getAnimation());
        second.findViewById(R.id.lnSkipSession).performClick();
        assertTrue(TeacherSession.idleUntil(() -> "1".contentEquals(screen.tvSkipSessionStudent.getText())));

        AttendancesStudentHightSchoolActivity reopened = Robolectric.buildActivity(AttendancesStudentHightSchoolActivity.class, open).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> "1".contentEquals(reopened.tvSkipSessionStudent.getText())));
        View marked = row(() -> reopened.listFragment.rvData, 1, R.id.tvStatus);
        assertEquals("Không phép", ((TextView) marked.findViewById(R.id.tvStatus)).getText().toString());
        assertTrue(marked.findViewById(R.id.tvStatus).isShown());
        assertEquals(View.GONE, reopened.listFragment.rvData.getChildAt(0).findViewById(R.id.tvStatus).getVisibility());
        assertEquals("0", reopened.tvLateStudent.getText().toString());

        // the class list opened again counts the class's two students and her absent without leave
        ListClassActivity again = Robolectric.buildActivity(ListClassActivity.class, list).setup().get();
        View counted = row(() -> again.rvData, 0, R.id.tvNoApply);
        assertEquals("2", ((TextView) counted.findViewById(R.id.tvClassSize)).getText().toString());
        assertEquals("1", ((TextView) counted.findViewById(R.id.tvNoApply)).getText().toString());
        assertEquals("0", ((TextView) counted.findViewById(R.id.tvHasApply)).getText().toString());

        // C7: the home opened again counts her on the school's card, one student absent without leave
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Supplier<RecyclerView> cards = () -> ((SuperVisorFragment) home.tabAdapter.getItem(0)).rvData;
        row(cards, 0, R.id.vpChartStatisticUsingConfig);
        // the card is bound anew on each statistic answer the home asks for: its page shown last
        ChartStatisticDiligenceAllSchoolFragment[] byStudent = new ChartStatisticDiligenceAllSchoolFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            cards.get().measure(0, 0);
            cards.get().layout(0, 0, 1080, 1920);
            ViewPager pages = cards.get().getChildAt(0).findViewById(R.id.vpChartStatisticUsingConfig);
            byStudent[0] = (ChartStatisticDiligenceAllSchoolFragment) ((StatisticPagerAdapter) pages.getAdapter()).getItem(0);
            return byStudent[0].barChart != null && byStudent[0].barChart.getData() != null;
        }));
        assertEquals(1f, byStudent[0].barChart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
        assertEquals(0f, byStudent[0].barChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);

        // its detail lists her as the school's most absent; her row opens her one absence without leave
        byStudent[0].tvDetailDiligenceAllSchool.performClick();
        DetailListMostAbsentStudent most = Robolectric.buildActivity(DetailListMostAbsentStudent.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View student = row(() -> most.rvData, 0, R.id.tvName);
        assertEquals("Lê Thu Hà", ((TextView) student.findViewById(R.id.tvName)).getText().toString());
        assertEquals(1, most.items.size());
        student.performClick();
        InfoDiligenceStudentActivity days = Robolectric.buildActivity(InfoDiligenceStudentActivity.class, shadowOf(most).getNextStartedActivity()).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> "1".contentEquals(days.tvNoApply.getText())));
        assertEquals("0", days.tvHasApply.getText().toString());
        assertEquals(1, days.items.size());
    }

    @Test
    public void customRange_applyWithoutDates_keepsCalendarOpen() throws Exception {
        CalendarSuperVisorActivity calendar = Robolectric.buildActivity(CalendarSuperVisorActivity.class).setup().get();
        calendar.findViewById(R.id.btnApplyLeave).performClick();
        assertFalse(calendar.isFinishing());
    }

    /**
     * The list's row at index, once it is laid out with the given part (a list of the screen may be
     * made anew when its data arrives).
     */
    private static View row(Supplier<RecyclerView> list, int index, int part) throws InterruptedException {
        assertTrue(TeacherSession.idleUntil(() -> {
            RecyclerView rows = list.get();
            if (rows == null) {
                return false;
            }
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() > index && rows.getChildAt(index).findViewById(part) != null;
        }));
        return list.get().getChildAt(index);
    }
}
