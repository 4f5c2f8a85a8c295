/*
 * Seeds three absence rows for one lecture on the stub server, then opens the student attendance
 * screen with that lecture as a JSON extra. It checks the counters, a row's status text, the
 * tap-to-expand choice panel and the record saved on Done. The lecture's ClassID, Section and Time
 * match the seeded rows, tying the rows to the lecture the screen loads. Saving finishes the
 * screen, and the stored DailyAbsenceOfLecture row is read back.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;
import vn.com.cyretro.sisap.view.attendancestudent.AttendanceStudentActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job C5: the teacher opens the absences of one lecture, sees the students with their late and
 * absent counts from the backend stand-in, marks one more student absent and saves.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureAbsenceTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void markAbsentAndSave_sendsLateAndAbsentIds() throws Exception {
        // AbsenceType values 1, 0 and 2 make st-1 the late student and st-3 the absent one, as the
        // counters and saved ids below show. st-2 starts with neither status.
        for (String row : new String[]{
                "{\"StudentID\":\"st-1\",\"FullName\":\"Trần Minh An\",\"AbsenceType\":1}",
                "{\"StudentID\":\"st-2\",\"FullName\":\"Lê Thu Hà\",\"AbsenceType\":0}",
                "{\"StudentID\":\"st-3\",\"FullName\":\"Phạm Văn Bình\",\"AbsenceType\":2}"}) {
            // Every row gets the same class, section and time added, so all three belong to the
            // single lecture in the intent.
            JsonObject record = JsonParser.parseString(row).getAsJsonObject();
            record.addProperty("CompanyCode", "thcsdemo");
            record.addProperty("ClassID", 61);
            record.addProperty("Section", 1);
            record.addProperty("Time", 2);
            StubServer.current().store().insert("DailyAbsence", record);
        }
        // The TeachingDate year is taken from Store.schoolYear rather than written as a fixed
        // value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceStudentActivity.class)
                .putExtra("KEY_DETAIL_LECTURE", "{\"ClassID\":61,\"Section\":1,\"Time\":2,\"SubjectID\":5,"
                        + "\"Lesson\":\"Bài 3\",\"TeachingDate\":\"" + Store.schoolYear() + "-10-07T00:00:00\"}");
        AttendanceStudentActivity screen = Robolectric.buildActivity(AttendanceStudentActivity.class, intent).setup().get();

        // A total of 3 is the signal that the list has loaded. The title and the late and absent
        // counters are read afterwards without waiting.
        assertTrue(TeacherSession.idleUntil(() -> "3".equals(screen.tvTotalStudent.getText().toString())));
        assertEquals("Điểm danh học sinh", screen.tvTitle.getText().toString());
        assertEquals("1", screen.tvLateStudent.getText().toString());
        assertEquals("1", screen.tvSkipSessionStudent.getText().toString());
        RecyclerView rows = screen.listFragment.rvData;
        // The RecyclerView gets no real layout pass here, so it is measured and laid out by hand
        // to create the child views getChildAt reads.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Child 2 is st-3, stored with AbsenceType 2, and its row shows the absent status.
        assertEquals("Vắng mặt", ((TextView) rows.getChildAt(2).findViewById(R.id.tvStatus)).getText().toString());

        // st-2's absent option is hidden at first. Tapping the row starts an animation on the
        // choice panel, and tapping lnSkipSession marks st-2 absent, which raises the absent
        // counter from 1 to 2.
        assertFalse(rows.getChildAt(1).findViewById(R.id.lnSkipSession).isShown());
        rows.getChildAt(1).performClick();
        assertNotNull(rows.getChildAt(1).findViewById(R.id.lnChooseTypeAttendance).getAnimation());
        rows.getChildAt(1).findViewById(R.id.lnSkipSession).performClick();
        assertEquals("2", screen.tvSkipSessionStudent.getText().toString());
        screen.tvDone.performClick();

        // Done sends the save and the screen finishes once it completes, so finishing is the
        // signal to read the store.
        assertTrue(TeacherSession.idleUntil(screen::isFinishing));
        List<JsonObject> saved = StubServer.current().store().all("DailyAbsenceOfLecture");
        assertEquals(1, saved.size());
        // Each id is followed by ';', even a single one. The ids are joined in list order: "st-1;"
        // for late and "st-2;st-3;" for absent.
        assertEquals("st-1;", saved.get(0).get("LateStudentID").getAsString());
        assertEquals("st-2;st-3;", saved.get(0).get("AbsenceStudentID").getAsString());
    }
}
