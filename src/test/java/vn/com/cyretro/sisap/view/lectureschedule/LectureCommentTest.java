package vn.com.cyretro.sisap.view.lectureschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.view.commentteacher.CommentTeacherActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D10: from today's lesson in the teaching schedule (E2) the teacher opens the lesson comment,
 * writes it, rates the lesson and saves; the backend stand-in records comment and rating.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureCommentTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void commentAndRatingSaved() throws Exception {
        for (int rank = 1; rank <= 2; rank++) {
            StubServer.current().store().insert("ByAccessKey", JsonParser.parseString(
                    "{\"SchoolHourRankID\":" + rank + ",\"SchoolHourRankName\":\"Loại " + rank + "\"}").getAsJsonObject());
        }
        LectureScheduleActivity schedule = Robolectric.buildActivity(LectureScheduleActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> !schedule.items.isEmpty()));

        // a lesson on the day the schedule shows; the teacher picks that day again
        Date day = schedule.ccvCalendar.getSelectedDate();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day) + "T00:00:00";
        StubServer.current().store().insert("Lecture", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"EmployeeID\":\"emp-1\","
                + "\"TeachingDate\":\"" + date + "\",\"Date\":\"" + date + "\",\"Type\":1,\"Section\":2,\"Time\":1,"
                + "\"ClassID\":61,\"ClassName\":\"6A1\",\"SubjectName\":\"Toán\",\"Lesson\":\"Phân số\",\"SectionInSubjectProgram\":12}").getAsJsonObject());
        schedule.ccvCalendar.setSelectedDate(day.getTime());
        assertTrue(TeacherSession.idleUntil(() -> schedule.items.get(0) instanceof Lecture));
        RecyclerView rows = schedule.rvData;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.llComment).performClick();
        Intent next = shadowOf(schedule).getNextStartedActivity();
        assertEquals(CommentTeacherActivity.class.getName(), next.getComponent().getClassName());

        CommentTeacherActivity comment = Robolectric.buildActivity(CommentTeacherActivity.class, next).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> comment.learningAdapter.getItems().size() == 2));
        comment.rvDataLearning.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        comment.rvDataLearning.layout(0, 0, 1080, 300);
        comment.rvDataLearning.getChildAt(0).findViewById(R.id.viewItem).performClick();
        ((EditText) comment.findViewById(R.id.edtInputCommentAll)).setText("Lớp sôi nổi, hiểu bài");
        comment.findViewById(R.id.tvDone).performClick();

        assertTrue(TeacherSession.idleUntil(comment::isFinishing));
        JsonObject saved = StubServer.current().store().all("DailyRecordingBook").get(0);
        assertEquals("Lớp sôi nổi, hiểu bài", saved.get("Comment").getAsString());
        assertEquals(1, saved.get("Rank").getAsInt());
        assertEquals(61, saved.get("ClassID").getAsInt());
    }
}
