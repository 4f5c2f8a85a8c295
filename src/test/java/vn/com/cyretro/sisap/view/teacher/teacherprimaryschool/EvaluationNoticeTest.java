/*
 * Drives the update-evaluation screen under Robolectric with a notification object in its launch
 * intent. It taps the update control, then checks that the screen starts the synthetic evaluation
 * activity with the same notification and finishes itself. TeacherSession is started before each
 * test and stopped after it. Its idleUntil poll is what lets the screen's asynchronous loads
 * finish before the started intent is read.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.SyntheticEvaluateActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.updateevaluate.UpdateEvaluateActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D7: a homeroom teacher opens an evaluation summary notice and confirms it; the class's
 * evaluations are loaded, the semester's subjects pulled for the teacher role (backend stand-in),
 * and the evaluation screen opens with the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationNoticeTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void confirmNotice_opensEvaluationWithTheNotice() throws Exception {
        // Only semester and content are set. Semester 1 is the value checked again on the copy
        // that arrives with the next screen.
        FirebaseNotifyRecive notice = new FirebaseNotifyRecive();
        notice.setSemester(1);
        notice.setContent("Tổng kết đánh giá học kỳ I");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateEvaluateActivity.class);
        intent.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, notice);
        // setup() runs create, start and resume, so the screen has read the notification from its
        // intent before the click.
        UpdateEvaluateActivity screen = Robolectric.buildActivity(UpdateEvaluateActivity.class, intent).setup().get();

        screen.findViewById(R.id.tvUpdate).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it. If idleUntil returns false, no activity was started and the test fails
        // here.
        assertTrue(TeacherSession.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SyntheticEvaluateActivity.class.getName(), next.getComponent().getClassName());
        // The notification is read back under the same key it was sent with. The semester check
        // shows its fields reached the evaluation screen.
        FirebaseNotifyRecive passed = (FirebaseNotifyRecive) next.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
        assertEquals(1, passed.getSemester());
        // Confirming both starts the evaluation screen and closes this one, so it does not remain
        // on the back stack.
        assertTrue(screen.isFinishing());
    }
}
