/*
 * Seeds class statistics and attendance marks in the stub server, opens the preschool statistics
 * screen, and checks the attendance, nutrition and fee cards. Records for class 72 are seeded
 * alongside those for class 71, so the expected numbers also show that only the teacher's class 71
 * is counted. setUp and tearDown start and stop the teacher session around each test.
 */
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
 * tile); the attendance card counts the children of the teacher's class marked absent today with
 * and without leave, the nutrition and school-fee cards show the class's statistic kept in the
 * backend stand-in.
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

    /**
     * Builds one statistic record: one nutrition entry with ID 1 and total 2, and a fee entry of
     * 20 children of whom notPaid have not paid. The school year is taken from the teacher's link
     * account, so the record carries the session's school year.
     */
    private static void statistic(int classId, int notPaid) {
        JsonObject s = JsonParser.parseString("{\"CompanyCode\":\"mndemo\",\"NurturingQuality\":[{\"ID\":1,\"total\":2}],"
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
        // Class 71 gets three marks and class 72 gets one; the class 72 mark must not change the
        // counts.
        TeacherSession.mark(71, "mn-1", "Ngô Bảo Na", 0, 1);
        TeacherSession.mark(71, "mn-2", "Đinh Minh Khang", 0, 2);
        TeacherSession.mark(71, "mn-1", "Ngô Bảo Na", 1, 1);
        TeacherSession.mark(72, "mn-9", "Bé Bin", 0, 1);
        StatisticChartTeacherPreActivity screen = Robolectric.buildActivity(StatisticChartTeacherPreActivity.class).setup().get();

        // Three items are the three cards.
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 3));
        assertEquals(1, screen.diligenceStatistic.getDiligenceByStudent().getStudentDiligenceAllow());
        assertEquals(1, screen.diligenceStatistic.getDiligenceByStudent().getStudentDiligenceNoAllow());
        assertEquals(1, screen.diligenceStatistic.getDiligenceByInTurn().getStudentDiligenceAllow());
        // A stunting count of 2 comes from the NurturingQuality total in class 71's record.
        assertEquals(2, screen.nutritionStatistic.getStunting());
        assertEquals(3, screen.schoolFeeStatistic.getStudentNoPayFee());
        // Paid is TotalStudent minus unpaid: 20 − 3 = 17. Class 72's figure of 9 unpaid would give
        // 11 instead.
        assertEquals(17, screen.schoolFeeStatistic.getStudentPayFee());
    }
}
