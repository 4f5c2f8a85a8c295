package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticprincipal.StatisticChartPrincipalActivity;

/**
 * Job G3: the principal opens the school-wide statistics; once subjects and fee categories have
 * loaded, the five charts are listed and the attendance chart counts leave with and without
 * permission from the school's attendance marks of today.
 */
@RunWith(RobolectricTestRunner.class)
public class PrincipalStatisticTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void openStatistics_listsFiveChartsAndCountsLeave() throws Exception {
        StubServer.current().store().insert("PrimarySubjectByType", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"Subjects\":[{\"SubjectID\":5,\"SubjectName\":\"Toán\"}],"
                        + "\"Semester\":[{\"Semester\":1}]}").getAsJsonObject());
        TeacherSession.mark(61, "st-1", "Trần Minh An", 0, 1);
        TeacherSession.mark(61, "st-3", "Phạm Văn Bình", 0, 2);

        StatisticChartPrincipalActivity screen = Robolectric.buildActivity(StatisticChartPrincipalActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 5));
        assertEquals(1, screen.diligenceChart.getDiligenceByStudent().getMelneDexAllow());
        assertEquals(1, screen.diligenceChart.getDiligenceByStudent().getMelneDexNoAllow());
        assertEquals(1, screen.diligenceChart.getDiligenceByInTurn().getMelneDexAllow());
        assertEquals(1, screen.diligenceChart.getDiligenceByInTurn().getMelneDexNoAllow());
    }
}
