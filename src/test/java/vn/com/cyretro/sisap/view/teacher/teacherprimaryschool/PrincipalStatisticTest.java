/*
 * Opens the principal's school-wide statistics screen against stub server data and waits until its
 * chart list holds five entries before checking chart state. Subjects come from a
 * PrimarySubjectByType row and attendance from TeacherSession.mark. openWithStatistic also stores
 * a HomeRoomTeacherClassStatistic row built from the given JSON, so single tests can vary the
 * summary payload. One test switches the class filter to another class and back to the whole
 * school to check that the attendance chart reloads.
 */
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
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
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
        // One subject and semester 1 are the data the screen's subject and semester filters are
        // built from.
        StubServer.current().store().insert("PrimarySubjectByType", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"Subjects\":[{\"SubjectID\":5,\"SubjectName\":\"Toán\"}],"
                        + "\"Semester\":[{\"Semester\":1}]}").getAsJsonObject());
        // Two students of class 61, each with a different last argument. They give one allowed and
        // one not-allowed leave, counted both by student and by turn.
        TeacherSession.mark(61, "st-1", "Trần Minh An", 0, 1);
        TeacherSession.mark(61, "st-3", "Phạm Văn Bình", 0, 2);

        StatisticChartPrincipalActivity screen = Robolectric.buildActivity(StatisticChartPrincipalActivity.class).setup().get();

        // Five listed charts is the wait condition. The diligence figures are read after it
        // without a wait of their own.
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 5));
        assertEquals(1, screen.diligenceChart.getDiligenceByStudent().getStudentDiligenceAllow());
        assertEquals(1, screen.diligenceChart.getDiligenceByStudent().getStudentDiligenceNoAllow());
        assertEquals(1, screen.diligenceChart.getDiligenceByInTurn().getStudentDiligenceAllow());
        assertEquals(1, screen.diligenceChart.getDiligenceByInTurn().getStudentDiligenceNoAllow());
    }

    @Test
    public void wholeSchoolAfterClass_countsLeaveOfTheSchool() throws Exception {
        TeacherSession.mark(61, "st-1", "Trần Minh An", 0, 1);
        StatisticChartPrincipalActivity screen = openWithStatistic("{}");
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 5 && screen.diligenceChart.isHaveData()));

        // Class 62 has no marks, so the attendance chart must report no data. Waiting for that
        // proves the filter change took effect before switching back.
        screen.onClassFilterSelected(new ItemFilter("Lớp 6A2", 62), 2);
        assertTrue(TeacherSession.idleUntil(() -> !screen.diligenceChart.isHaveData()));
        // Selecting the whole-school filter, built with id -1, must load the school's marks again,
        // so isHaveData becomes true.
        screen.onClassFilterSelected(new ItemFilter("Toàn trường", -1), 2);

        assertTrue(TeacherSession.idleUntil(() -> screen.diligenceChart.isHaveData()));
    }

    @Test
    public void summaryWithoutLearningResults_listsFiveCharts() throws Exception {
        // A summary whose StudentDetail list is empty must still let the chart list reach five
        // entries.
        StatisticChartPrincipalActivity screen = openWithStatistic("{\"SummaryStudy\":{\"StudentDetail\":[]}}");

        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 5));
    }

    @Test
    public void everyStudentCompleted_evaluationChartHasData() throws Exception {
        // Totals of 2 students, 1 excellent and 1 good, with an empty DataDetail list. The
        // evaluation chart must still report data.
        StatisticChartPrincipalActivity screen = openWithStatistic("{\"CompleteSummary\":{\"DataStatistic\":"
                + "[{\"TotalStudent\":2,\"TotalExcellent\":1,\"TotalGood\":1}],\"DataDetail\":[]}}");

        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 5));
        assertTrue(screen.evaluateChart.isHaveData());
    }

    /**
     * Inserts the same subject row as the first test plus the given statistic row, then builds the
     * screen. Callers do their own waiting on items.
     */
    private StatisticChartPrincipalActivity openWithStatistic(String statistic) {
        StubServer.current().store().insert("PrimarySubjectByType", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"Subjects\":[{\"SubjectID\":5,\"SubjectName\":\"Toán\"}],"
                        + "\"Semester\":[{\"Semester\":1}]}").getAsJsonObject());
        StubServer.current().store().insert("HomeRoomTeacherClassStatistic", JsonParser.parseString(statistic).getAsJsonObject());
        return Robolectric.buildActivity(StatisticChartPrincipalActivity.class).setup().get();
    }
}
