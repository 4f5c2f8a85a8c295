/*
 * Drives the preschool daily comment screen for class 71: quick comments for both children through
 * CommentStudentFragment, good-baby stars, and what a reopened screen shows from the stub server's
 * StudentComment records. setUp rewrites every SchoolYear's LearningDay so the good-baby tools are
 * offered today. The open and rows helpers build the screen and lay out its list. rows must be
 * called again after each reload, because the row views are replaced. Further tests recreate the
 * activity while the comment sheet is open, and give the teacher a second class.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.Calendar;

import comment.CommentStudentFragment;
import db.RealmController;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D1 (opened as the comment tile does, behind its licence check): the preschool teacher picks
 * both children of today, writes one comment for them and saves it; today being the week's last
 * study day, she takes the good-baby star off one child and saves; reopened, the screen shows the
 * comment on both rows and the good-baby badge on the other child only.
 */
@RunWith(RobolectricTestRunner.class)
public class PreschoolDailyCommentTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000006", "mndemo");
        TeacherSession.schoolDays();
        // today is the last study day of the week, the one that shows the good-baby tools
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). On a Wednesday (4), substring(0, 3)
        // keeps "234"; on a Monday (2) it keeps "2"; on a Sunday 8 is used and all of "2345678" is
        // kept. The list therefore ends with today's digit, or with 8 on Sunday.
        String days = "2345678".substring(0, (day == Calendar.SUNDAY ? 8 : day) - 1);
        StubServer.current().store().all("SchoolYear").forEach(y -> y.addProperty("LearningDay", days));
        // The help record is saved as the main screen's first start would save it.
        RealmController.getInstance().saveShowHelp(new ShowHelpAll());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    /**
     * Opens the screen for class 71 and waits until both children are listed.
     */
    private static StudentCommentActivity open() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentCommentActivity.class);
        open.putExtra("MemberType", -1);
        open.putExtra("KEY_CHOOSE_CLASS", "{\"ClassID\":71,\"ClassName\":\"Chồi 1\"}");
        StudentCommentActivity screen = Robolectric.buildActivity(StudentCommentActivity.class, open).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 2));
        return screen;
    }

    /**
     * A fresh measure and layout pass is needed each time, because reloads replace the row views
     * and getChildAt returns only laid-out children.
     */
    private static RecyclerView rows(StudentCommentActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.rvData);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows;
    }

    @Test
    public void commentBothChildren_markOneNotGood_shownOnReopen() throws Exception {
        StudentCommentActivity screen = open();
        // Fast commenting starts only after the comment settings are cached.
        assertTrue(TeacherSession.idleUntil(() -> !MISACommon.isNullOrEmpty(MISACache.getInstance().getSettingComment())));
        screen.findViewById(R.id.tvFastComment).performClick();
        RecyclerView rows = rows(screen);
        rows.getChildAt(0).findViewById(R.id.ivCheck).performClick();
        rows.getChildAt(1).findViewById(R.id.ivCheck).performClick();
        screen.findViewById(R.id.tvFinish).performClick();
        // A one-slot array lets the lambda hand out the fragment it finds. Only a fragment with a
        // view counts, so the editor must actually be shown.
        CommentStudentFragment[] editor = new CommentStudentFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                editor[0] = f instanceof CommentStudentFragment && f.getView() != null ? (CommentStudentFragment) f : editor[0];
            }
            return editor[0] != null;
        }));
        // The first child of lnContainer holds the general comment that is applied to the chosen
        // children.
        View general = ((ViewGroup) editor[0].requireView().findViewById(R.id.lnContainer)).getChildAt(0);
        ((EditText) general.findViewById(R.id.edContent)).setText("Bé ăn hết suất");
        editor[0].requireView().findViewById(R.id.tvDone).performClick();
        // The text showing on the second row proves the comment was saved for both chosen
        // children, not only the first.
        assertTrue(TeacherSession.idleUntil(() -> "Bé ăn hết suất".contentEquals(((TextView) rows(screen).getChildAt(1).findViewById(R.id.tvComment)).getText())));

        // In good-baby mode, tapping the first row's star takes that child's star off before
        // saving.
        screen.findViewById(R.id.tvGoodBaby).performClick();
        rows(screen).getChildAt(0).findViewById(R.id.ivStar).performClick();
        screen.findViewById(R.id.tvFinish).performClick();
        // Saving must store StudentComment records that carry IsGoodbaby.
        assertTrue(TeacherSession.idleUntil(() -> StubServer.current().store().all("StudentComment").stream().anyMatch(r -> r.has("IsGoodbaby"))));

        StudentCommentActivity again = open();
        RecyclerView shown = rows(again);
        for (int i = 0; i < 2; i++) {
            assertEquals("Bé ăn hết suất", ((TextView) shown.getChildAt(i).findViewById(R.id.tvComment)).getText().toString());
        }
        // The child without a star shows the badge as INVISIBLE, not GONE; the other child keeps
        // it VISIBLE.
        assertEquals(View.INVISIBLE, shown.getChildAt(0).findViewById(R.id.ivGoodBaby).getVisibility());
        assertEquals(View.VISIBLE, shown.getChildAt(1).findViewById(R.id.ivGoodBaby).getVisibility());
    }

    @Test
    public void commentSheetRecreated_keepsBothChildren() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentCommentActivity.class);
        open.putExtra("MemberType", -1);
        open.putExtra("KEY_CHOOSE_CLASS", "{\"ClassID\":71,\"ClassName\":\"Chồi 1\"}");
        ActivityController<StudentCommentActivity> screen = Robolectric.buildActivity(StudentCommentActivity.class, open).setup();
        assertTrue(TeacherSession.idleUntil(() -> screen.get().items.size() == 2 && !MISACommon.isNullOrEmpty(MISACache.getInstance().getSettingComment())));
        screen.get().findViewById(R.id.tvFastComment).performClick();
        RecyclerView rows = rows(screen.get());
        rows.getChildAt(0).findViewById(R.id.ivCheck).performClick();
        rows.getChildAt(1).findViewById(R.id.ivCheck).performClick();
        screen.get().findViewById(R.id.tvFinish).performClick();
        // The wait's result is not asserted; the test recreates the activity whether or not
        // answered became true.
        TeacherSession.idleUntil(TeacherSession::answered);

        // Recreating destroys and rebuilds the activity. The restored comment sheet must rebuild
        // its list of the two chosen children.
        screen.recreate();
        RecyclerView[] children = new RecyclerView[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommentStudentFragment && f.getView() != null)
                    .findFirst().ifPresent(f -> children[0] = f.getView().findViewById(R.id.rvData));
            return children[0] != null;
        }));
        // A missing adapter counts as zero, so the assertion fails with a count instead of an
        // exception.
        assertEquals(2, children[0].getAdapter() == null ? 0 : children[0].getAdapter().getItemCount());
    }

    @Test
    public void teacherOfTwoClasses_goodBabyMarksSaved() throws Exception {
        // she teaches a second class besides her homeroom class
        TeacherLinkAccount account = MISACommon.getTeacherLinkAccountObject();
        // ListClassID holds class IDs separated by semicolons; saving the account back means the
        // screen opened next sees two classes.
        account.setListClassID("71;72");
        MISACommon.saveTeacherLinkAcount(account);
        StudentCommentActivity screen = open();
        screen.findViewById(R.id.tvGoodBaby).performClick();
        rows(screen).getChildAt(0).findViewById(R.id.ivStar).performClick();
        screen.findViewById(R.id.tvFinish).performClick();
        assertTrue(TeacherSession.idleUntil(() -> StubServer.current().store().all("StudentComment").stream().anyMatch(r -> r.has("IsGoodbaby"))));
    }
}
