package vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job G1: the preschool teacher opens the class statistics (behind the licence check of the home
 * tile); the statistic of the teacher's class stored in the backend stand-in is shown as the
 * attendance, nutrition and school-fee cards.
 */
@RunWith(RobolectricTestRunner.class)
public class PreschoolStatisticTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000006", "mndemo");
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    private static void statistic(int classId, int notPaid) {
        JsonObject s = JsonParser.parseString("{\"CompanyCode\":\"mndemo\",\"StudentAtendenceStatistic\":["
                + "{\"StudentID\":\"st-7\",\"FullName\":\"Bé Na\",\"CommentType\":1,\"Total\":2},"
                + "{\"StudentID\":\"st-8\",\"FullName\":\"Bé Bin\",\"CommentType\":2,\"Total\":1}],"
                + "\"NurturingQuality\":[{\"ID\":1,\"total\":2}],"
                + "\"StatisticStudentRemainingAmountDetail\":{\"StudentRemainingAmountDetail\":[{\"TotalStudent\":20,\"TotalStudentNotPaid\":"
                + notPaid + "}]}}").getAsJsonObject();
        s.addProperty("ClassID", classId);
        s.addProperty("SchoolYear", MISACommon.getTeacherLinkAccountObject().getSchoolYear());
        StubServer.current().store().insert("MnTeacherClassStatistic", s);
    }

    @Test
    public void openStatistics_showsClassCards() throws Exception {
        statistic(72, 9);
        statistic(71, 3);
        StatisticChartTeacherPreActivity screen = Robolectric.buildActivity(StatisticChartTeacherPreActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 3));
        assertEquals(1, screen.diligenceStatistic.getDiligenceByStudent().getMelneDexAllow());
        assertEquals(2, screen.diligenceStatistic.getDiligenceByInTurn().getMelneDexAllow());
        assertEquals(1, screen.diligenceStatistic.getDiligenceByInTurn().getMelneDexNoAllow());
        assertEquals(2, screen.nutritionStatistic.getStunting());
        assertEquals(3, screen.selsanixStatistic.getStudentNoPayFee());
        assertEquals(17, screen.selsanixStatistic.getStudentPayFee());
    }
}
