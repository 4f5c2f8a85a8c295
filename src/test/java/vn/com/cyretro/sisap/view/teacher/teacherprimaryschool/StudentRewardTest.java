package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.SyntheticEvaluateActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.SuggestEvaluateDialog;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.SemesterStudentFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.contenreward.ContentRewardActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.rewardstudent.RewardStudentActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D5: the homeroom teacher's semester evaluation lists her class's students; she writes the
 * first one's semester I reward and recommendation and saves; the backend stand-in stores them as
 * the student's row of the class and semester (the row the class's list reads) and the sheet
 * closes; the class's reward list shows them on reload.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentRewardTest {

    @Before
    public void setUp() throws Exception {
        // Unlike the other tests, the session starts with explicit arguments. Class 31 and pupil
        // th-1, checked below, come from this session's data.
        TeacherSession.start("0912000007", "thdemo");
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void saveReward_storedForTheClassAndSemester() throws Exception {
        StudentEvaluate student = firstStudent();
        Intent intent = rewardSheet(student);
        ContentRewardActivity sheet = Robolectric.buildActivity(ContentRewardActivity.class, intent).setup().get();

        ((EditText) sheet.findViewById(R.id.edReward)).setText("Học sinh xuất sắc");
        ((EditText) sheet.findViewById(R.id.edComment)).setText("Em chăm ngoan, học tốt");
        // Done sends the reward and comment. The sheet finishes once the save completes, which is
        // what the wait below watches.
        sheet.findViewById(R.id.tvDone).performClick();

        assertTrue(TeacherSession.idleUntil(sheet::isFinishing));
        List<JsonObject> saved = StubServer.current().store().all("StudentObreLorTh");
        assertEquals(1, saved.size());
        // The single stored row is keyed by class 31, semester 2 and student th-1.
        assertEquals(31, saved.get(0).get("ClassID").getAsInt());
        assertEquals(2, saved.get(0).get("Semester").getAsInt());
        assertEquals("th-1", saved.get(0).get("StudentID").getAsString());
        // The texts are searched anywhere in the row's JSON, so this check does not fix which
        // fields hold the reward and the comment.
        assertTrue(saved.get(0).toString().contains("Học sinh xuất sắc"));
        assertTrue(saved.get(0).toString().contains("Em chăm ngoan, học tốt"));

        // The same intent opens the reward list, which loads from the server and must show the
        // saved reward and recommendation.
        RewardStudentActivity list = Robolectric.buildActivity(RewardStudentActivity.class, intent).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> list.items.size() == 1 && list.items.get(0) instanceof StudentEvaluate));
        assertEquals("Học sinh xuất sắc", ((StudentEvaluate) list.items.get(0)).getReward());
        assertEquals("Em chăm ngoan, học tốt", ((StudentEvaluate) list.items.get(0)).getRecomment());
    }

    /**
     * A student whose stored evaluation is 2 keeps it when her semester I reward is saved.
     */
    @Test
    public void saveReward_keepsTheStoredEvaluation() throws Exception {
        StudentEvaluate student = firstStudent();
        // Result evaluation 2 is set only on the object sent in the intent. The stored row must
        // keep it even though only the comment is typed.
        student.setResultEvaluation(2);
        Intent intent = rewardSheet(student);
        ContentRewardActivity sheet = Robolectric.buildActivity(ContentRewardActivity.class, intent).setup().get();

        ((EditText) sheet.findViewById(R.id.edComment)).setText("Em chăm ngoan, học tốt");
        sheet.findViewById(R.id.tvDone).performClick();

        assertTrue(TeacherSession.idleUntil(sheet::isFinishing));
        List<JsonObject> saved = StubServer.current().store().all("StudentObreLorTh");
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).get("ResultEvaluation").getAsInt());
    }

    /**
     * The introduction over the evaluation screen still closes on a tap after the screen is
     * recreated (the device turned).
     */
    @Test
    public void introductionAfterRecreate_closesOnTap() throws Exception {
        ActivityController<SyntheticEvaluateActivity> controller = Robolectric.buildActivity(SyntheticEvaluateActivity.class).setup();
        // Recreating the activity rebuilds it from saved state, so the dialog found below is a
        // restored instance.
        controller.recreate();
        SuggestEvaluateDialog[] intro = new SuggestEvaluateDialog[1];
        // The introduction is found under the tag DeleteStudentDialog. The wait also requires its
        // lnContainer to be bound, because that view is clicked next.
        assertTrue(TeacherSession.idleUntil(() -> (intro[0] = (SuggestEvaluateDialog) controller.get().getSupportFragmentManager().findFragmentByTag("DeleteStudentDialog")) != null
                && intro[0].lnContainer != null));
        intro[0].lnContainer.performClick();
        // A tap on the container must remove the dialog from the fragment manager.
        assertTrue(TeacherSession.idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("DeleteStudentDialog") == null));
    }

    /**
     * The first pupil of the evaluation screen's semester tab, once its two pupils are loaded.
     */
    private static StudentEvaluate firstStudent() throws InterruptedException {
        SyntheticEvaluateActivity evaluation = Robolectric.buildActivity(SyntheticEvaluateActivity.class).setup().get();
        SemesterStudentFragment[] tab = new SemesterStudentFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : evaluation.getSupportFragmentManager().getFragments()) {
                // Only a SemesterStudentFragment holding exactly two items is kept, so the wait
                // ends only after the pupils have loaded.
                tab[0] = f instanceof SemesterStudentFragment && ((SemesterStudentFragment) f).items.size() == 2 ? (SemesterStudentFragment) f : tab[0];
            }
            return tab[0] != null;
        }));
        return (StudentEvaluate) tab[0].items.get(0);
    }

    private static Intent rewardSheet(StudentEvaluate student) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentRewardActivity.class);
        // The student is sent under PrideVel, the semester comes from CommonEnum, and the circular
        // type is the string "1".
        intent.putExtra("PrideVel", student);
        intent.putExtra("Semester", CommonEnum.Semester.SemesterI.getValue());
        intent.putExtra("KEY_TYPE_CIRCULARS", "1");
        return intent;
    }
}
