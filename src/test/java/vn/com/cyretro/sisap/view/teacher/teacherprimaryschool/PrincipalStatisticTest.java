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
 * permission from the backend stand-in's statistic.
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
        StubServer.current().store().insert("HomeRoomTeacherClassStatistic", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"StudentAtendenceStatistic\":["
                        + "{\"StudentID\":\"st-1\",\"FullName\":\"Trần Minh An\",\"CommentType\":1,\"Total\":3},"
                        + "{\"StudentID\":\"st-3\",\"FullName\":\"Phạm Văn Bình\",\"CommentType\":2,\"Total\":2}]}").getAsJsonObject());

        StatisticChartPrincipalActivity screen = Robolectric.buildActivity(StatisticChartPrincipalActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 5));
        assertEquals(1, screen.diligenceChart.getDiligenceByStudent().getMelneDexAllow());
        assertEquals(1, screen.diligenceChart.getDiligenceByStudent().getMelneDexNoAllow());
        assertEquals(3, screen.diligenceChart.getDiligenceByInTurn().getMelneDexAllow());
        assertEquals(2, screen.diligenceChart.getDiligenceByInTurn().getMelneDexNoAllow());
    }
}
