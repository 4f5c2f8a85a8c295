package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.comment.CommentPrimaryStudentFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.studentprimarycomment.StudentPrimaryComment2Activity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D4 (and the comment step of D3): on the daily comments screen the teacher writes one
 * student's comment for the day and saves; the backend stand-in keeps it and the list gets the
 * student back with the new comment.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyCommentTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void writeComment_savedAndHandedBack() throws Exception {
        StudentPrimaryComment2Activity screen = Robolectric.buildActivity(StudentPrimaryComment2Activity.class).setup().get();
        StudentPrimaryComment student = new StudentPrimaryComment();
        student.setStudentID("st-1");
        student.setClassID("61");
        student.setFullName("Trần Minh An");
        List<List<StudentPrimaryComment>> updated = new ArrayList<>();
        CommentPrimaryStudentFragment dialog = CommentPrimaryStudentFragment.newInstance(new Date(),
                new ArrayList<>(Collections.singletonList(student)), new ArrayList<>(Collections.singletonList(0)),
                (students, positions) -> updated.add(students));
        dialog.showDialog(screen.getSupportFragmentManager());
        TeacherSession.idleUntil(() -> dialog.getView() != null);

        ((EditText) dialog.getView().findViewById(R.id.edComment)).setText("Em hăng hái phát biểu");
        dialog.getView().findViewById(R.id.tvDone).performClick();

        assertTrue(TeacherSession.idleUntil(() -> !updated.isEmpty()));
        assertEquals("Em hăng hái phát biểu", updated.get(0).get(0).getComment());
        List<JsonObject> saved = StubServer.current().store().all("ThComment");
        assertEquals(1, saved.size());
        assertEquals("st-1", saved.get(0).get("ListStudentId").getAsString());
        assertEquals("Em hăng hái phát biểu", saved.get(0).get("Description").getAsString());
    }
}
