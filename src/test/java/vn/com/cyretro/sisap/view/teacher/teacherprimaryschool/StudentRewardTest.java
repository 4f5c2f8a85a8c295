package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.PrideVel;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.obrelor.semesterstudent.studentsubject.contenreward.ContentRewardActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D5: the homeroom teacher writes a student's semester I reward and recommendation and saves;
 * the backend stand-in stores them as the student's row of the class and semester (the row the
 * class's list reads) and the sheet closes.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentRewardTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void saveReward_storedForTheClassAndSemester() throws Exception {
        PrideVel student = new PrideVel();
        student.setStudentID("st-1");
        student.setStudentName("Trần Minh An");
        student.setGradeID(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentRewardActivity.class);
        intent.putExtra("PrideVel", student);
        intent.putExtra("Semester", CommonEnum.Semester.SemesterI.getValue());
        intent.putExtra("KEY_TYPE_CIRCULARS", "1");
        ContentRewardActivity sheet = Robolectric.buildActivity(ContentRewardActivity.class, intent).setup().get();

        ((EditText) sheet.findViewById(R.id.edReward)).setText("Học sinh xuất sắc");
        ((EditText) sheet.findViewById(R.id.edComment)).setText("Em chăm ngoan, học tốt");
        sheet.findViewById(R.id.tvDone).performClick();

        assertTrue(TeacherSession.idleUntil(sheet::isFinishing));
        List<JsonObject> saved = StubServer.current().store().all("StudentObreLorTh");
        assertEquals(1, saved.size());
        assertEquals(61, saved.get(0).get("ClassID").getAsInt());
        assertEquals(2, saved.get(0).get("Semester").getAsInt());
        assertEquals("st-1", saved.get(0).get("StudentID").getAsString());
        assertTrue(saved.get(0).toString().contains("Học sinh xuất sắc"));
        assertTrue(saved.get(0).toString().contains("Em chăm ngoan, học tốt"));
    }
}
