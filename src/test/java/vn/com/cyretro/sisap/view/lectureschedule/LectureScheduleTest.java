/*
 * Opens the secondary-school teaching schedule within a TeacherSession. Extra Lecture records are
 * inserted into the stub store before any screen is built, so the schedule's load sees them. The
 * first test reaches the schedule through the home tab and checks which lessons are listed. It
 * then drives the comment screen for two rows through comment and reopens the first comment screen
 * from its saved intent. The second test builds the schedule directly and finds the afternoon
 * lesson's row by subject. Rows are read only after layOut, since a RecyclerView has no children
 * before it is measured and laid out.
 */
package vn.com.cyretro.sisap.view.lectureschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import vn.com.cyretro.sisap.view.commentteacher.CommentTeacherActivity;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job E2: from the secondary-school home the teacher opens her teaching schedule; it lists the
 * lessons the seed holds for her on the chosen date (today), not those of another day.
 * Job D10: from each lesson's row she comments on and rates the lesson; reopened, the first lesson's
 * comment screen shows its own comment, not the second's.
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

    /**
     * Inserts one lesson for emp-1 in class 6A1. The day must be yyyy-MM-dd, because T00:00:00 is
     * appended to it for both date fields; section sets the lesson's period. No Time field is set,
     * unlike the afternoon lesson inserted in the second test.
     */
    private static void lecture(String day, String subject, int section) {
        StubServer.current().store().insert("Lecture", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"EmployeeID\":\"emp-1\","
                + "\"SchoolLevel\":2,\"Type\":1,\"ClassID\":61,\"ClassName\":\"6A1\",\"Section\":" + section + ",\"SubjectName\":\"" + subject
                + "\",\"TeachingDate\":\"" + day + "T00:00:00\",\"Date\":\"" + day + "T00:00:00\"}").getAsJsonObject());
    }

    @Test
    public void schedule_listsLessonsOfTheDate() throws Exception {
        TeacherSession.schoolDays();
        // the screen opens on today, with the seed's two lessons; a lesson of yesterday is not listed
        lecture(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000)), "Tiếng Anh", 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper for one second lets the tab fragments attach and inflate before
        // getItem(0).getView() is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.tabAdapter.getItem(0).getView().findViewById(R.id.tvScheduleBook).performClick();
        Intent open = StartScreens.nextStarted(main);
        assertEquals(LectureScheduleActivity.class.getName(), open.getComponent().getClassName());

        LectureScheduleActivity screen = Robolectric.buildActivity(LectureScheduleActivity.class, open).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> !screen.items.isEmpty()));
        // The wait only needs a non-empty list; asserting exactly 2 afterwards shows that
        // yesterday's lesson was left out of the seed's two lessons for today.
        assertEquals(2, screen.items.size());
        assertEquals("Toán", ((Lecture) screen.items.get(0)).getSubjectName());
        assertEquals("Ngữ văn", ((Lecture) screen.items.get(1)).getSubjectName());

        // D10: each lesson's comment, with a rating, is saved for that lesson
        layOut(screen.rvData, 1920);
        Intent first = comment(screen, 0, "Lớp sôi nổi, hiểu bài");
        // the second lesson's tools open from its arrow
        screen.rvData.getChildAt(1).findViewById(R.id.llMore).performClick();
        // The expanded tools change the rows' sizes, so the list is laid out again; the second
        // row's comment entry then has a height before comment checks it.
        layOut(screen.rvData, 1920);
        comment(screen, 1, "Lớp cần ôn lại từ mới");

        // Rebuilding the comment screen from the first lesson's intent shows what is stored for
        // that lesson. It must hold the first comment, even though the second was saved later.
        CommentTeacherActivity again = Robolectric.buildActivity(CommentTeacherActivity.class, first).setup().get();
        EditText text = again.findViewById(R.id.edtInputCommentAll);
        assertTrue(TeacherSession.idleUntil(() -> "Lớp sôi nổi, hiểu bài".equals(text.getText().toString())));
    }

    @Test
    public void afternoonLesson_isLabelledAfternoon() throws Exception {
        TeacherSession.schoolDays();
        // Today's date, so this lesson joins the two seeded ones on the date the screen opens
        // with.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        // The lesson carries Time 2, and its row is expected to show the afternoon label.
        StubServer.current().store().insert("Lecture", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"EmployeeID\":\"emp-1\","
                + "\"SchoolLevel\":2,\"Type\":1,\"ClassID\":61,\"ClassName\":\"6A1\",\"Time\":2,\"Section\":1,\"SubjectName\":\"Tiếng Anh\","
                + "\"TeachingDate\":\"" + day + "T00:00:00\",\"Date\":\"" + day + "T00:00:00\"}").getAsJsonObject());

        LectureScheduleActivity screen = Robolectric.buildActivity(LectureScheduleActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 3));
        int row = 0;
        // The lesson's position depends on how the screen orders the three lessons, so it is found
        // by subject rather than by a fixed index.
        while (!"Tiếng Anh".equals(((Lecture) screen.items.get(row)).getSubjectName())) {
            row++;
        }
        layOut(screen.rvData, 1920);
        // The row index found above is an adapter position, so the view holder is looked up by
        // adapter position instead of by child index.
        TextView session = screen.rvData.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvSessionInDay);
        assertEquals(screen.getString(R.string.afternoon), session.getText().toString());
    }

    /**
     * Opens the comment screen from the given row, picks the first rating, enters the text, taps
     * done and waits until the screen finishes. It returns the intent that opened the screen, so
     * the caller can reopen that lesson's comment later. The row must already be laid out, as the
     * visibility and height check requires.
     */
    private static Intent comment(LectureScheduleActivity screen, int row, String text) throws Exception {
        View commentRow = screen.rvData.getChildAt(row).findViewById(R.id.llComment);
        assertTrue(commentRow.isShown() && commentRow.getHeight() > 0);
        commentRow.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommentTeacherActivity.class.getName(), next.getComponent().getClassName());
        CommentTeacherActivity comment = Robolectric.buildActivity(CommentTeacherActivity.class, next).setup().get();
        // The two rating options load asynchronously; the rating list is laid out only once both
        // are there.
        assertTrue(TeacherSession.idleUntil(() -> comment.learningAdapter.getItems().size() == 2));
        layOut(comment.rvDataLearning, 300);
        View rating = comment.rvDataLearning.getChildAt(0).findViewById(R.id.viewItem);
        assertTrue(rating.isShown() && rating.getHeight() > 0);
        rating.performClick();
        ((EditText) comment.findViewById(R.id.edtInputCommentAll)).setText(text);
        comment.findViewById(R.id.tvDone).performClick();
        // The screen finishing after done is taken as the sign that the comment was handled before
        // the next row is used.
        assertTrue(TeacherSession.idleUntil(comment::isFinishing));
        return next;
    }

    /**
     * Measures at an exact 1080 width and the given exact height, then lays out at that size, so
     * the list binds as many rows as fit.
     */
    private static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }
}
