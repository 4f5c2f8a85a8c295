package vn.com.cyretro.sisap.view.lectureschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job E2: from the secondary-school home the teacher opens her teaching schedule; it lists the
 * lessons the backend stand-in holds for her on the chosen date (today, within the school year), not those of another day.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureScheduleTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    private static void lecture(String day, String subject) {
        StubServer.current().store().insert("Lecture", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"EmployeeID\":\"emp-1\","
                + "\"SchoolLevel\":2,\"ClassID\":61,\"ClassName\":\"6A1\",\"Section\":1,\"SubjectName\":\"" + subject
                + "\",\"TeachingDate\":\"" + day + "T00:00:00\"}").getAsJsonObject());
    }

    @Test
    public void schedule_listsLessonsOfTheDate() throws Exception {
        TeacherSession.schoolDays();
        // the screen opens on today, within the school year
        long day = Math.min(Math.max(System.currentTimeMillis(), MISACommon.getStartDate().getTime()), MISACommon.getEndDate().getTime());
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        lecture(iso.format(new Date(day)), "Toán");
        lecture(iso.format(new Date(day - 24L * 3600 * 1000)), "Ngữ văn");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.tabAdapter.getItem(0).getView().findViewById(R.id.tvScheduleBook).performClick();
        Intent open = StartScreens.nextStarted(main);
        assertEquals(LectureScheduleActivity.class.getName(), open.getComponent().getClassName());

        LectureScheduleActivity screen = Robolectric.buildActivity(LectureScheduleActivity.class, open).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> !screen.items.isEmpty()));
        assertEquals(1, screen.items.size());
        assertEquals("Toán", ((Lecture) screen.items.get(0)).getSubjectName());
    }
}
