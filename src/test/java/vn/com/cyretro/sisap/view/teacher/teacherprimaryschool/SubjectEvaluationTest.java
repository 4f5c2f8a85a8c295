/*
 * Robolectric tests that drive the subject teacher's evaluation screens against StubServer and
 * then read back what its store kept. Each test first logs in through TeacherSession, which also
 * starts tracking io calls so that answered() can report when none is left. Most tests reach the
 * pupil sheet through openStudent() and studentSheet(). These open the synthetic screen, wait for
 * a semester tab with two rows and no call in flight, tap the second row and build the sheet from
 * the intent that was started. Tests edit seeded store rows before opening a screen, so that the
 * app's first load already sees them.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.studentsyntheticevaluate.StudentEvaluateFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.studentsyntheticevaluate.StudentSyntheticEvaluateActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.SyntheticEvaluateActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.semestersyntheticevaluate.SemesterSyntheticEvaluateFragment;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D6 (opened directly: the tile is behind the licence check): the subject teacher opens
 * the subject evaluation; the first semester tab lists her class's students for her subject from the
 * backend stand-in; she opens one, writes the comment and saves; the stand-in receives it for that
 * class, subject and semester.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectEvaluationTest {

    @Before
    public void setUp() throws Exception {
        // Logs in user 0912000009 of school thdemo instead of the no-argument start() account; the
        // record checked later is expected to carry class 31 and subject 9.
        TeacherSession.start("0912000009", "thdemo");
    }

    @After
    public void tearDown() {
        // Stops the StubServer that setUp started; the next test starts its own.
        TeacherSession.stop();
    }

    @Test
    public void evaluateStudent_commentSavedForSubject() throws Exception {
        // Opens the sheet of the second row's pupil; the final check expects th-2 to be sent and
        // th-1 not.
        StudentSyntheticEvaluateActivity student = openStudent();
        // Done shows from the start; the save goes by the column locks, which answer later
        assertTrue(TeacherSession.idleUntil(() -> TeacherSession.answered() && student.tvDone.getVisibility() == View.VISIBLE));
        ((EditText) student.findViewById(R.id.edComment)).setText("Em hiểu bài, biết quan sát");
        // The save runs as a call on the io scheduler, so a store record appears only once that
        // call reaches StubServer; hence the polling below.
        student.tvDone.performClick();

        // idleUntil returns false after about 20 seconds, so a save that never arrives fails the
        // assertion instead of hanging the test.
        assertTrue(TeacherSession.idleUntil(() -> !StubServer.current().store().all("SubjectInfoForTeacher").isEmpty()));
        // Reads the first record only; the test does not check that exactly one was saved.
        JsonObject saved = StubServer.current().store().all("SubjectInfoForTeacher").get(0);
        assertEquals(31, saved.get("ClassID").getAsInt());
        assertEquals(9, saved.get("SubjectID").getAsInt());
        // JsonStudentsData carries the pupils' rows as one JSON string, so the checks below are
        // substring matches on it.
        String sent = saved.get("JsonStudentsData").getAsString();
        // The payload is the failure message. Here only the opened pupil's row may be sent, unlike
        // the locked case below, where both pupils' rows are expected.
        assertTrue(sent, sent.contains("th-2") && sent.contains("Em hiểu bài, biết quan sát") && !sent.contains("th-1"));
    }

    /**
     * With comments locked, each pupil the teacher pages through is sent with her own comment.
     */
    @Test
    public void commentsLocked_eachStudentSentWithHerComment() throws Exception {
        // Comments locked for school thdemo; the test then waits until the sheet's
        // commentLockState reads 1 before acting.
        StubServer.current().store().insert("ScoreManagementInfo",
                JsonParser.parseString("{\"CompanyCode\": \"thdemo\", \"LockInfo\": {\"IsLockComment\": 1}}").getAsJsonObject());
        // Gives every seeded summary row its own comment; for example, th-1 gets "Nhận xét th-1".
        // Each sent row can then be matched to its pupil.
        for (JsonObject row : StubServer.current().store().all("ThSubjectSummaryResult")) {
            row.addProperty("Comment", "Nhận xét " + row.get("StudentID").getAsString());
        }
        StudentSyntheticEvaluateActivity student = openStudent();
        assertTrue(TeacherSession.idleUntil(() -> TeacherSession.answered() && student.commentLockState == 1));
        // Pages back before saving, so the save happens after moving between pupils.
        student.ivBack.performClick();
        student.tvDone.performClick();

        assertTrue(TeacherSession.idleUntil(() -> !StubServer.current().store().all("SubjectInfoForTeacher").isEmpty()));
        JsonArray sent = JsonParser.parseString(StubServer.current().store().all("SubjectInfoForTeacher").get(0)
                .get("JsonStudentsData").getAsString()).getAsJsonArray();
        // Two rows, one per seeded pupil of the class, each checked below against its own comment.
        assertEquals(2, sent.size());
        for (JsonElement row : sent) {
            String id = row.getAsJsonObject().get("StudentID").getAsString();
            assertEquals("Nhận xét " + id, row.getAsJsonObject().get("Comment").getAsString());
        }
    }

    /**
     * After a score with a decimal point, a score above ten is still refused.
     */
    @Test
    public void decimalScore_thenAboveTenRefused() throws Exception {
        // Every summary row is switched to score input, so the sheet's score field is in use.
        for (JsonObject row : StubServer.current().store().all("ThSubjectSummaryResult")) {
            row.addProperty("IsInputScore", true);
        }
        StudentSyntheticEvaluateActivity student = openStudent();
        student.edScore.setText("7.5");
        // After 7.5 is accepted, the field must refuse 15 and keep the earlier 7.5, rather than
        // show 15 or turn empty.
        student.edScore.setText("15");
        assertEquals("7.5", student.edScore.getText().toString());
    }

    /**
     * "Tổng hợp" lists the pupils the backend gives for the class and subject.
     */
    @Test
    public void synthetic_listsStudentsOfSubject() throws Exception {
        // Opens the synthetic screen directly and waits, as studentSheet() does, for a tab with
        // the two seeded pupils and no call in flight.
        SyntheticEvaluateActivity screen = Robolectric.buildActivity(SyntheticEvaluateActivity.class).setup().get();
        // A one-element array lets the lambda hand back the found tab, since a lambda may only
        // capture effectively final locals.
        SemesterSyntheticEvaluateFragment[] tab = new SemesterSyntheticEvaluateFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof SemesterSyntheticEvaluateFragment && ((SemesterSyntheticEvaluateFragment) f).items.size() == 2 && TeacherSession.answered()) {
                    tab[0] = (SemesterSyntheticEvaluateFragment) f;
                }
            }
            return tab[0] != null;
        }));
        // A third pupil of class 31 is added after the first load, so a third row can only come
        // from the reload that tvSynthetic's click starts.
        StubServer.current().store().insert("Student", JsonParser.parseString(
                "{\"CompanyCode\": \"thdemo\", \"StudentID\": \"th-3\", \"StudentName\": \"Lê Minh Anh\", \"ClassID\": 31}").getAsJsonObject());
        tab[0].tvSynthetic.performClick();
        // The tab goes from 2 rows to 3 once the reload's answer is handled.
        assertTrue(TeacherSession.idleUntil(() -> tab[0].items.size() == 3));
    }

    /**
     * When the sheet is recreated, e.g. on rotation, the pupil's page still shows her name.
     */
    @Test
    public void recreatedSheet_pageStillShowsThePupil() throws Exception {
        ActivityController<StudentSyntheticEvaluateActivity> sheet =
                Robolectric.buildActivity(StudentSyntheticEvaluateActivity.class, studentSheet()).setup();
        // recreate() destroys and rebuilds the activity as a configuration change does, restoring
        // its fragments from saved state.
        sheet.recreate();
        List<String> names = new ArrayList<>();
        for (Fragment f : sheet.get().getSupportFragmentManager().getFragments()) {
            // Only fragments with a created view are read, since restored page fragments need not
            // all have one.
            if (f instanceof StudentEvaluateFragment && f.getView() != null) {
                names.add(((StudentEvaluateFragment) f).tvNameStudent.getText().toString());
            }
        }
        // The list of names found is the failure message, showing what the pages held instead.
        assertTrue(names.toString(), names.contains("Vũ Ngọc Mai"));
    }

    /**
     * The evaluation sheet of the second pupil of the first semester tab.
     */
    private static StudentSyntheticEvaluateActivity openStudent() throws Exception {
        // setup() runs the activity through create, start, resume and visible, so the sheet starts
        // its own loads before it is returned.
        return Robolectric.buildActivity(StudentSyntheticEvaluateActivity.class, studentSheet()).setup().get();
    }

    /**
     * The intent that opens the evaluation sheet of the second pupil of the first semester tab.
     */
    private static Intent studentSheet() throws Exception {
        SyntheticEvaluateActivity screen = Robolectric.buildActivity(SyntheticEvaluateActivity.class).setup().get();
        SemesterSyntheticEvaluateFragment[] tab = new SemesterSyntheticEvaluateFragment[1];
        // If several tabs qualify, the last one met in the fragment list is kept.
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof SemesterSyntheticEvaluateFragment && ((SemesterSyntheticEvaluateFragment) f).items.size() == 2 && TeacherSession.answered()) {
                    tab[0] = (SemesterSyntheticEvaluateFragment) f;
                }
            }
            return tab[0] != null;
        }));
        RecyclerView rows = tab[0].rvData;
        // A RecyclerView has no child rows until it is measured and laid out. A width of exactly
        // 1080 and a height of at most 1920 lets getChildAt(1) be the second row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // The click makes the screen start the sheet activity; Robolectric records the intent
        // instead of showing a new screen.
        rows.getChildAt(1).performClick();
        Intent open = StartScreens.nextStarted(screen);
        // Checks that the tap opened the evaluation sheet and not some other screen.
        assertEquals(StudentSyntheticEvaluateActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }
}
