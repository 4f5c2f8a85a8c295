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

import stubserver.Store;
import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.StatisticChartActivity;

/**
 * Job G2: the homeroom teacher opens the class statistics; the attendance chart counts, from the
 * backend stand-in's class statistic, the students and leave turns with and without permission;
 * the fee chart lists the school's classes and the fee periods of the class chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeroomStatisticTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void openStatistics_countsLeaveByPermission() throws Exception {
        StubServer.current().store().insert("HomeRoomTeacherClassStatistic", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"ClassID\":61,\"SchoolYear\":" + Store.schoolYear() + ",\"StudentAtendenceStatistic\":["
                        + "{\"StudentID\":\"st-1\",\"FullName\":\"Trần Minh An\",\"CommentType\":1,\"Total\":3},"
                        + "{\"StudentID\":\"st-2\",\"FullName\":\"Lê Thu Hà\",\"CommentType\":1,\"Total\":1},"
                        + "{\"StudentID\":\"st-3\",\"FullName\":\"Phạm Văn Bình\",\"CommentType\":2,\"Total\":2}]}").getAsJsonObject());

        StatisticChartActivity screen = Robolectric.buildActivity(StatisticChartActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> screen.diligenceChart.getDiligenceByStudent() != null));
        assertEquals(2, screen.diligenceChart.getDiligenceByStudent().getMelneDexAllow());
        assertEquals(1, screen.diligenceChart.getDiligenceByStudent().getMelneDexNoAllow());
        assertEquals(4, screen.diligenceChart.getDiligenceByInTurn().getMelneDexAllow());
        assertEquals(2, screen.diligenceChart.getDiligenceByInTurn().getMelneDexNoAllow());
    }

    @Test
    public void openStatistics_feeChartListsClassesAndPeriods() throws Exception {
        Store store = StubServer.current().store();
        store.insert("Class", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"ClassID\":62,\"ClassName\":\"6A2\"}").getAsJsonObject());
        store.insert("UseFeeV2", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"IsUseFeeV2\":true}").getAsJsonObject());
        for (String period : new String[]{"Học kỳ I", "Học kỳ II"}) {
            store.insert("FeePeriodByClassId", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"ClassID\":61,\"FeePeriodName\":\"" + period + "\"}").getAsJsonObject());
        }
        MISACache.getInstance().putIntValue("KEY_CLASS_ID_SCHOOL_FEE", 61);

        StatisticChartActivity screen = Robolectric.buildActivity(StatisticChartActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> screen.selsaNixChart.getFilterFeePeriod() != null && screen.selsaNixChart.getFilterFeePeriod().size() == 3));
        assertTrue(screen.selsaNixChart.getClassInSchools().size() >= 2);
        assertEquals("Học kỳ II", screen.selsaNixChart.getFilterFeePeriod().get(2).getName());
        assertTrue(screen.selsaNixChart.isUseFeeV2());
    }
}
