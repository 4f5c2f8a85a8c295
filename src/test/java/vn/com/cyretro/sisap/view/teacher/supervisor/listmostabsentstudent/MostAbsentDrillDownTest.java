package vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.infodiligencestudents.InfoDiligenceStudentActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job C7: the supervisor's list of the most absent students of a class asks the stand-in for this
 * week's list and shows it in its bottom sheet; a row opens the student's absences, whose counts
 * come from the stand-in too. Without a class the list is the whole school's.
 */
@RunWith(RobolectricTestRunner.class)
public class MostAbsentDrillDownTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000005", "thcsdemo");
        StubServer.current().store().insert("MelneDexListForSupervisor", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"ClassID\":61,\"GradeID\":6,\"ClassName\":\"6A1\","
                        + "\"StudentID\":\"st-1\",\"StudentName\":\"Trần Minh An\",\"Total\":3}").getAsJsonObject());
        StubServer.current().store().insert("MelneDexListForSupervisor", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"ClassID\":72,\"GradeID\":7,\"ClassName\":\"7A2\","
                        + "\"StudentID\":\"st-9\",\"StudentName\":\"Lê Văn Tùng\",\"Total\":2}").getAsJsonObject());
        StubServer.current().store().insert("MelneDexDetail", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"StudentID\":\"st-1\",\"MelneDexDetail\":{\"Permission\":2,\"NotPermission\":1}}")
                .getAsJsonObject());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void listShowsMostAbsent_rowOpensStudentCounts() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailListMostAbsentStudent.class)
                .putExtra("KEY_CLASS_ID_SUPERVISOR", 61).putExtra("KEY_GRADE_ID_SUPERVISOR", 6)
                .putExtra("KEY_NAME_CLASS_SUPERVISOR", "6A1").putExtra("KEY_ALL_SCHOOL", "Tuần này")
                .putExtra("KEY_NAME_BY_TO", "lớp 6A1");
        DetailListMostAbsentStudent list = Robolectric.buildActivity(DetailListMostAbsentStudent.class, open).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> list.items.size() == 1));
        assertEquals("Học sinh nghỉ nhiều nhất lớp 6A1 Tuần này", list.tvTitle.getText().toString());

        RecyclerView rows = list.rvData;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("Trần Minh An", ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        rows.getChildAt(0).performClick();

        Intent detail = shadowOf(list).getNextStartedActivity();
        InfoDiligenceStudentActivity student = Robolectric.buildActivity(InfoDiligenceStudentActivity.class, detail).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> "2".contentEquals(student.tvHasApply.getText())));
        assertEquals("1", student.tvNoApply.getText().toString());
        assertEquals("Trần Minh An", student.tvName.getText().toString());

        Intent school = new Intent(RuntimeEnvironment.getApplication(), DetailListMostAbsentStudent.class)
                .putExtra("KEY_ALL_SCHOOL", "Tuần này").putExtra("KEY_NAME_BY_TO", "toàn trường");
        DetailListMostAbsentStudent all = Robolectric.buildActivity(DetailListMostAbsentStudent.class, school).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> all.items.size() == 2));
    }
}
