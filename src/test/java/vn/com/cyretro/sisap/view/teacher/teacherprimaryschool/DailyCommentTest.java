/*
 * Drives the subject teacher's daily comment screen under Robolectric with data from StubServer.
 * Before each test, setUp starts a TeacherSession and saves the help record; after it, tearDown
 * stops the session. The helpers chain together: open builds the activity and passes it to loaded,
 * which waits until the list fragment holds both students. editor lays out the rows, taps a row's
 * add-comment icon and waits for the dialog, and comment then saves and waits for the row to show
 * the text. StudentPrimaryCommentFragment.currentDate is static, so one test's day choice outlives
 * its screens.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import db.RealmController;
import io.reactivex.Observable;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.comment.CommentPrimaryStudentFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.commentstudentprimary.CalendarBottomFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.commentstudentprimary.StudentPrimaryCommentFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.studentprimarycomment.StudentPrimaryComment2Activity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D4 (opened directly: the tile is behind the licence check): the subject teacher opens
 * the day's comments, her students come from the backend stand-in; she writes one student's comment
 * and saves, then another's; reopened, the list shows each student with his own comment, and
 * another day the students without them.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyCommentTest {

    @Before
    public void setUp() throws Exception {
        // the seeded subject teacher of 3A
        TeacherSession.start("0912000009", "thdemo");
        TeacherSession.schoolDays();
        // the main screen's first start creates the record of help already shown
        RealmController.getInstance().saveShowHelp(new ShowHelpAll());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    private static StudentPrimaryCommentFragment open() throws Exception {
        return loaded(Robolectric.buildActivity(StudentPrimaryComment2Activity.class).setup().get());
    }

    /**
     * The screen's list, once its two students are loaded.
     */
    private static StudentPrimaryCommentFragment loaded(StudentPrimaryComment2Activity screen) throws Exception {
        // A one-element array lets the lambda hand the found fragment back out, since a lambda can
        // only capture effectively final locals.
        StudentPrimaryCommentFragment[] list = new StudentPrimaryCommentFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Requiring two items makes the wait last until both seeded students are loaded,
                // not just until the fragment is attached; a later match overwrites an earlier
                // one.
                if (f instanceof StudentPrimaryCommentFragment && ((StudentPrimaryCommentFragment) f).items.size() == 2) {
                    list[0] = (StudentPrimaryCommentFragment) f;
                }
            }
            // The predicate turns true once a fragment is found; idleUntil's result is asserted,
            // so a timeout fails the test here.
            return list[0] != null;
        }));
        return list[0];
    }

    private static void comment(StudentPrimaryCommentFragment list, int row, String text) throws Exception {
        CommentPrimaryStudentFragment dialog = editor(list, row, text);
        dialog.getView().findViewById(R.id.tvDone).performClick();
        // Waits until the row's own model carries the typed text, which shows the save was
        // answered and the list was updated in place.
        assertTrue(TeacherSession.idleUntil(() -> text.equals(((StudentPrimaryComment) list.items.get(row)).getComment())));
    }

    /** Opens the comment dialog of the row and types the text in it. */
    private static CommentPrimaryStudentFragment editor(StudentPrimaryCommentFragment list, int row, String text) throws Exception {
        RecyclerView rows = list.getView().findViewById(R.id.rvData);
        // A RecyclerView only creates child views after measure and layout, so without these steps
        // getChildAt returns nothing; the width is exactly 1080 and the height is at most 1920.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // getChildAt counts laid-out children, so row must be on screen; with two rows this holds.
        rows.getChildAt(row).findViewById(R.id.ivAddComment).performClick();

        CommentPrimaryStudentFragment[] dialog = new CommentPrimaryStudentFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : list.getActivity().getSupportFragmentManager().getFragments()) {
                // Requiring a view skips a dialog fragment that has been added but has not yet
                // created its layout, whose edComment lookup would fail.
                if (f instanceof CommentPrimaryStudentFragment && f.getView() != null) {
                    dialog[0] = (CommentPrimaryStudentFragment) f;
                }
            }
            return dialog[0] != null;
        }));
        ((EditText) dialog[0].getView().findViewById(R.id.edComment)).setText(text);
        return dialog[0];
    }

    @Test
    public void sendComment_showsLoadingUntilAnswered() throws Exception {
        CommentPrimaryStudentFragment dialog = editor(open(), 0, "Em viết chữ đẹp");
        dialog.getView().findViewById(R.id.tvDone).performClick();
        // Checked right after the click, before any idling, so the loading dialog must already
        // show before the save is answered.
        assertTrue(dialog.progressDialog.isShowing());
        // The dialog must then close once the answer is handled.
        assertTrue(TeacherSession.idleUntil(() -> !dialog.progressDialog.isShowing()));
    }

    @Test
    public void dialogClosedThenSaveFails_noCrash() throws Exception {
        StudentPrimaryCommentFragment list = open();
        CommentPrimaryStudentFragment dialog = editor(list, 0, "Em viết chữ đẹp");
        // Runs the block with updateThComment given an IOException error; the returned list of
        // crashes must stay empty.
        List<Throwable> crashes = TeacherSession.crashesWhile("updateThComment", Observable.error(new IOException()), () -> {
            dialog.getView().findViewById(R.id.tvDone).performClick();
            // Tapping outside closes the dialog after the save is sent but before its failure
            // arrives.
            dialog.getView().findViewById(R.id.lnOutside).performClick();
            // Runs the removal now, so the dialog is really gone when the error is delivered.
            list.getActivity().getSupportFragmentManager().executePendingTransactions();
            assertTrue(TeacherSession.idleUntil(TeacherSession::answered));
        });
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void calendarRecreated_keepsTheDay() throws Exception {
        ActivityController<StudentPrimaryComment2Activity> screen = Robolectric.buildActivity(StudentPrimaryComment2Activity.class).setup();
        loaded(screen.get()).getView().findViewById(R.id.lnDateComment).performClick();
        // Opens the calendar sheet and lets pending answers settle before recreation.
        TeacherSession.idleUntil(TeacherSession::answered);
        // recreate destroys and rebuilds the activity, so the sheet must be looked up in the new
        // instance's fragment manager.
        screen.recreate();
        CalendarBottomFragment[] sheet = new CalendarBottomFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CalendarBottomFragment && f.getView() != null)
                    .findFirst().ifPresent(f -> sheet[0] = (CalendarBottomFragment) f);
            return sheet[0] != null;
        }));
        // The restored sheet's selected day must equal the static currentDate that the list is
        // using.
        assertEquals(CalendarDay.from(StudentPrimaryCommentFragment.currentDate), sheet[0].calMonthCurent.getSelectedDate());
    }

    /**
     * A day's comments screen still reloads its students after another one is closed.
     */
    @Test
    public void otherScreenClosed_listStillReloads() throws Exception {
        ActivityController<StudentPrimaryComment2Activity> first = Robolectric.buildActivity(StudentPrimaryComment2Activity.class).setup();
        loaded(first.get());
        // A second screen is opened while the first is alive; destroying the first must not stop
        // this one from loading.
        StudentPrimaryCommentFragment list = open();
        first.pause().stop().destroy();
        // The old first item is kept to compare identity: a different object proves a fresh load
        // replaced the list.
        Object shown = list.items.get(0);
        list.loadData();
        assertTrue(TeacherSession.idleUntil(() -> list.items.size() == 2 && list.items.get(0) != shown));
    }

    @Test
    public void writeComment_savedAndListed() throws Exception {
        StudentPrimaryCommentFragment list = open();
        // Row 1 is saved before row 0, so the second save must leave the first student's comment
        // intact when reopened.
        comment(list, 1, "Em hăng hái phát biểu");
        comment(list, 0, "Em viết chữ đẹp");

        // reopened, each student shows his own comment
        StudentPrimaryCommentFragment again = open();
        assertEquals("Em viết chữ đẹp", ((StudentPrimaryComment) again.items.get(0)).getComment());
        assertEquals("Em hăng hái phát biểu", ((StudentPrimaryComment) again.items.get(1)).getComment());

        // another day lists both students without those comments (the home screen keeps the school year)
        JsonObject year = StubServer.current().store().all("SchoolYear").get(0);
        // The bounds come from the first SchoolYear record in the StubServer store.
        MISACache.getInstance().putStringValue("DATE_START", year.get("SemesterIStartDate").getAsString());
        MISACache.getInstance().putStringValue("DATE_END", year.get("EndDate").getAsString());
        // Picks another day of the same month, e.g. the 15th gives the 14th and the 1st gives the
        // 2nd, so the chosen day never leaves the month.
        int other = StudentPrimaryCommentFragment.currentDate.getDate() == 1 ? 2 : StudentPrimaryCommentFragment.currentDate.getDate() - 1;
        again.getView().findViewById(R.id.lnDateComment).performClick();
        CalendarBottomFragment[] sheet = new CalendarBottomFragment[1];
        // The sheet is found by its empty tag; the assignment inside the predicate captures it
        // once present.
        assertTrue(TeacherSession.idleUntil(() -> (sheet[0] = (CalendarBottomFragment) again.getParentFragmentManager().findFragmentByTag("")) != null));
        assertTrue(TeacherSession.tapDay(sheet[0].calMonthCurent, other));
        // Waits until both students are listed for the other day with null comments, showing that
        // comments are kept per day.
        assertTrue(TeacherSession.idleUntil(() -> again.items.size() == 2 && ((StudentPrimaryComment) again.items.get(0)).getComment() == null
                && ((StudentPrimaryComment) again.items.get(1)).getComment() == null));
    }
}
