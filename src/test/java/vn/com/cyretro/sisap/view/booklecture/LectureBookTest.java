/*
 * Opens the class's lecture book with KEY_CLASS_ID, lays out its list and taps rows. Each tap's
 * DetailLectureActivity intent is taken through StartScreens.nextStarted, and those records are
 * opened to work the EditLectureDialog. Shared helpers carry the common steps. open waits until a
 * record's first item is a Lecture, and editDialog waits for the dialog's view. setSection12 types
 * 12, waits for the looked-up lesson name and saves. Other tests recreate the host activity while
 * a dialog shows, or make the save fail through TeacherSession.crashesWhile and check no error
 * escapes.
 */
package vn.com.cyretro.sisap.view.booklecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.start.StartScreens;
import io.reactivex.Observable;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.view.detaillecture.DetailLectureActivity;
import vn.com.cyretro.sisap.view.detaillecture.editlecture.EditLectureDialog;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.dialoghomeroombook.HomeBookDialog;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D9 (opened as the homeroom-book card does, behind its licence check): the lecture book of
 * the class lists the day's two seeded lectures from the backend stand-in; the first one's record opens,
 * the teacher sets the lesson's number in the programme, the lesson's name is looked up and the
 * change is stored; reopened, that record shows the new lesson and the other lecture keeps its own.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureBookTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // schoolDays is called after start and before any screen opens.
        TeacherSession.schoolDays();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    private static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
    }

    /** The class's lecture book, with its first lecture tapped. */
    private static BookLectureActivity firstLectureTapped() throws Exception {
        // Unlike the first test, no KEY_CLASS_NAME is given; the started intent is left for the
        // caller to take with StartScreens.nextStarted.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookLectureActivity.class);
        open.putExtra("KEY_CLASS_ID", "61");
        BookLectureActivity book = Robolectric.buildActivity(BookLectureActivity.class, open).setup().get();
        // The wait needs both entries and a Lecture at index 1, so a half-loaded list is never
        // tapped.
        assertTrue(TeacherSession.idleUntil(() -> book.items.size() == 2 && book.items.get(1) instanceof Lecture));
        RecyclerView lectures = book.findViewById(R.id.rvData);
        layOut(lectures);
        lectures.getChildAt(0).performClick();
        return book;
    }

    @Test
    public void editLectureRecord_lessonLookedUpAndStored() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookLectureActivity.class);
        open.putExtra("KEY_CLASS_ID", "61");
        open.putExtra("KEY_CLASS_NAME", "6A1");
        BookLectureActivity book = Robolectric.buildActivity(BookLectureActivity.class, open).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> book.items.size() == 2 && book.items.get(1) instanceof Lecture));
        RecyclerView lectures = book.findViewById(R.id.rvData);
        layOut(lectures);
        lectures.getChildAt(0).performClick();
        // nextStarted takes the intent the tap started, so each tap's intent must be read before
        // the next tap.
        Intent detail = StartScreens.nextStarted(book);
        assertEquals(DetailLectureActivity.class.getName(), detail.getComponent().getClassName());
        // The second lecture's intent is kept to check later that editing the first left it
        // unchanged.
        lectures.getChildAt(1).performClick();
        Intent other = StartScreens.nextStarted(book);

        DetailLectureActivity record = open(detail);
        RecyclerView sections = record.findViewById(R.id.rvData);
        layOut(sections);
        // The ivEdit icon inside the first section row opens the edit dialog that setSection12
        // then works.
        sections.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        setSection12(record);

        // Opening the same intent again builds a new activity that reloads its items, so the
        // lesson read here is the stored one.
        Lecture again = (Lecture) open(detail).items.get(0);
        assertEquals("Phép cộng phân số", again.getLesson());
        // 12 is the number typed in setSection12.
        assertEquals(12, again.getSectionInSubjectProgram());
        assertEquals("Bài thơ Lượm", ((Lecture) open(other).items.get(0)).getLesson());
    }

    @Test
    public void homeBookDialogRecreated_lectureBookOpensForTheClass() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookLectureActivity.class);
        ActivityController<BookLectureActivity> host = Robolectric.buildActivity(BookLectureActivity.class, open).setup();
        HomeBookDialog.newInstance("61", "6A1").showDialog(host.get().getSupportFragmentManager());
        // The result of idleUntil is not asserted, so a timeout does not fail the test at this
        // point.
        TeacherSession.idleUntil(TeacherSession::answered);

        host.recreate();
        // After recreate the dialog is found by this tag in the new fragment manager. Its class id
        // and name must survive recreation for the started intent to carry 61 and 6A1.
        HomeBookDialog dialog = (HomeBookDialog) host.get().getSupportFragmentManager().findFragmentByTag("DeleteStudentDialog");
        dialog.lnFirstBook.performClick();

        Intent book = StartScreens.nextStarted(host.get());
        assertEquals("61", book.getStringExtra("KEY_CLASS_ID"));
        assertEquals("6A1", book.getStringExtra("KEY_CLASS_NAME"));
    }

    @Test
    public void editDialogRecreatedWithItsScreen_lessonStored() throws Exception {
        BookLectureActivity book = firstLectureTapped();
        // A controller is kept, instead of the activity alone, so the same record screen can be
        // recreated with the edit dialog open.
        ActivityController<DetailLectureActivity> host = Robolectric.buildActivity(DetailLectureActivity.class, StartScreens.nextStarted(book)).setup();
        assertTrue(TeacherSession.idleUntil(() -> !host.get().items.isEmpty() && host.get().items.get(0) instanceof Lecture));
        RecyclerView sections = host.get().findViewById(R.id.rvData);
        layOut(sections);
        sections.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        TeacherSession.idleUntil(TeacherSession::answered);

        // recreate happens while the edit dialog shows, so setSection12 must find the dialog in
        // the rebuilt activity.
        host.recreate();
        DetailLectureActivity record = host.get();
        assertTrue(TeacherSession.idleUntil(() -> !record.items.isEmpty() && record.items.get(0) instanceof Lecture));
        setSection12(record);
    }

    @Test
    public void editDialogClosedThenSaveFails_noCrash() throws Exception {
        BookLectureActivity book = firstLectureTapped();
        DetailLectureActivity record = open(StartScreens.nextStarted(book));
        RecyclerView sections = record.findViewById(R.id.rvData);
        layOut(sections);
        sections.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        EditLectureDialog edit = editDialog(record);
        // crashesWhile answers updateDailyRecordingBook with an IOException error during the
        // block; the list it returns must be empty.
        List<Throwable> crashes = TeacherSession.crashesWhile("updateDailyRecordingBook", Observable.error(new IOException()), () -> {
            // Done then Cancel closes the dialog while the failing save is pending, so the error
            // reaches a screen whose dialog is gone.
            edit.getView().findViewById(R.id.tvDone).performClick();
            edit.getView().findViewById(R.id.tvCancel).performClick();
            // executePendingTransactions applies the dismissal at once, before the wait for the
            // answer.
            record.getSupportFragmentManager().executePendingTransactions();
            assertTrue(TeacherSession.idleUntil(TeacherSession::answered));
        });
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** Sets number 12 in the record's open edit dialog, waits for its lesson's name and saves it. */
    private static void setSection12(DetailLectureActivity record) throws Exception {
        // The dialog must already be open, since editDialog only waits for an existing one to get
        // its view.
        EditLectureDialog edit = editDialog(record);
        ((EditText) edit.getView().findViewById(R.id.edSessionLecture)).setText("12");
        TextView name = edit.getView().findViewById(R.id.tvNameLecture);
        // The lesson name is filled in after 12 is typed; saving before it appears would store the
        // old name.
        assertTrue(TeacherSession.idleUntil(() -> "Phép cộng phân số".equals(name.getText().toString())));
        edit.getView().findViewById(R.id.tvDone).performClick();

        // Waits until the record's first item holds the new lesson, showing the saved change came
        // back to the screen.
        assertTrue(TeacherSession.idleUntil(() -> "Phép cộng phân số".equals(((Lecture) record.items.get(0)).getLesson())));
    }

    /** The record's open edit dialog. */
    private static EditLectureDialog editDialog(DetailLectureActivity record) throws Exception {
        // A one-element array lets the lambda store the found dialog, since a lambda can only
        // capture effectively final locals.
        EditLectureDialog[] edit = new EditLectureDialog[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : record.getSupportFragmentManager().getFragments()) {
                // Only a dialog whose view exists counts; if several match, the last one in the
                // list is kept.
                if (f instanceof EditLectureDialog && f.getView() != null) {
                    edit[0] = (EditLectureDialog) f;
                }
            }
            return edit[0] != null;
        }));
        return edit[0];
    }

    private static DetailLectureActivity open(Intent detail) throws Exception {
        DetailLectureActivity record = Robolectric.buildActivity(DetailLectureActivity.class, detail).setup().get();
        // Each open builds a fresh activity and waits until its first item is a Lecture before it
        // is returned.
        assertTrue(TeacherSession.idleUntil(() -> !record.items.isEmpty() && record.items.get(0) instanceof Lecture));
        return record;
    }
}
