/*
 * Checks the homeroom teacher's statistics screen: the charts it builds must come from the
 * dashboard data of the homeroom class, not of another class. Each test stores records through
 * store(), which stamps them with the session's school year, then opens the activity and polls
 * until its items hold two charts. The first chart is the class's learning chart and the second
 * the score chart of its first subject. The second test leaves out the circulars type and expects
 * the charts with the default learning label.
 */
package vn.com.cyretro.sisap.view.statisticalstudy;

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
import vn.com.cyretro.sisap.enties.statistical.ItemDataChartByPositionTeacher;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job G4: the secondary-school homeroom teacher opens the class statistics (behind the licence check
 * of the home tile); the dashboard of the homeroom class stored in the backend stand-in is shown as
 * the learning chart of the class and the score chart of its first subject.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeroomDashboardTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    /**
     * Parses the JSON into an object, adds the logged-in teacher's school year so the screen's
     * year-scoped requests match it, and inserts it under the given kind. It must be called after
     * TeacherSession.start, which setUp guarantees.
     */
    private static void store(String kind, String json) {
        JsonObject r = JsonParser.parseString(json).getAsJsonObject();
        r.addProperty("SchoolYear", MISACommon.getTeacherLinkAccountObject().getSchoolYear());
        StubServer.current().store().insert(kind, r);
    }

    @Test
    public void openStatistics_showsHomeroomClassCharts() throws Exception {
        // Class 61 is the homeroom class, since its chart name must contain 6A1. Class 62 also
        // gets dashboard data, with a count of 3, so a chart built from the wrong class would fail
        // the value checks below.
        store("ApplyCircularsType", "{\"ClassID\":61,\"CircularsType\":2}");
        store("SubjectByClass", "{\"ClassID\":61,\"SubjectID\":5,\"SubjectName\":\"Toán\"}");
        store("DashboardData", "{\"ClassID\":62,\"LearningOutcomesForTeacher\":[{\"XValue\":\"Giỏi\",\"YValue\":3}]}");
        store("DashboardData", "{\"ClassID\":61,\"LearningOutcomesForTeacher\":[{\"XValue\":\"Giỏi\",\"YValue\":12,\"NumberStudentInClass\":40}],"
                + "\"ScoreRange\":[{\"XValue\":\"8-10\",\"YValue\":15}]}");
        HomeRoomTeacherStatisticalActivity screen = Robolectric.buildActivity(HomeRoomTeacherStatisticalActivity.class).setup().get();

        // Two items are expected: the learning chart first, then the score chart of subject 5,
        // Toán, which is the class's only stored subject.
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 2));
        ItemDataChartByPositionTeacher learning = (ItemDataChartByPositionTeacher) screen.items.get(0);
        assertEquals(CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue(), learning.getTypeChart());
        assertTrue(learning.getNameChart().contains("6A1"));
        assertEquals("Giỏi", learning.getListData().get(0).getNameType());
        // YValue 12 becomes the bar's student count and NumberStudentInClass 40 becomes its total.
        assertEquals(12f, learning.getListData().get(0).getNumberStudent(), 0f);
        assertEquals(40, learning.getListData().get(0).getTotalStudent());
        ItemDataChartByPositionTeacher subject = (ItemDataChartByPositionTeacher) screen.items.get(1);
        assertEquals("Toán", subject.getSelectFilter3().getName());
        assertEquals(15f, subject.getListData().get(0).getNumberStudent(), 0f);
    }

    /** No circulars type is stored for the class: the charts are still shown, with the default labels. */
    @Test
    public void openStatistics_withoutCircularsType_showsCharts() throws Exception {
        store("SubjectByClass", "{\"ClassID\":61,\"SubjectID\":5,\"SubjectName\":\"Toán\"}");
        store("DashboardData", "{\"ClassID\":61,\"LearningOutcomesForTeacher\":[{\"XValue\":\"Giỏi\",\"YValue\":12,\"NumberStudentInClass\":40}],"
                + "\"ScoreRange\":[{\"XValue\":\"8-10\",\"YValue\":15}]}");
        HomeRoomTeacherStatisticalActivity screen = Robolectric.buildActivity(HomeRoomTeacherStatisticalActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 2));
        ItemDataChartByPositionTeacher learning = (ItemDataChartByPositionTeacher) screen.items.get(0);
        // With no circulars type stored, the learning chart's first filter is named by the
        // learning_power string resource.
        assertEquals(screen.getString(R.string.learning_power), learning.getSelectFilter1().getName());
        assertEquals(12f, learning.getListData().get(0).getNumberStudent(), 0f);
    }
}
