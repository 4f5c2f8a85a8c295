/*
 * Exercises the homeroom statistics screen against the stub server. Tests seed attendance through
 * TeacherSession.mark or rows through the server's Store, and set a cached class id where the fee
 * chart needs one. Each then builds StatisticChartActivity and polls with TeacherSession.idleUntil
 * until the chart objects hold loaded data. The last two tests instead show detail dialogs and fee
 * fragments with known lists, recreate the activity, and check that each fragment gets its list
 * back. TeacherSession.start in setUp and stop in tearDown bracket every test.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherResponse;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDetailStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentProgramStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentSchoolFee;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.StatisticChartActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogdiligence.DetailDiligenceFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogschoolfee.DetailSchoolFeeFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudy.DetailStudyFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudyprogram.DetailProgramStudyFragment;

/**
 * Job G2: the homeroom teacher opens the class statistics; the attendance chart counts, from the
 * class's attendance marks of today, the students and leave turns with and without permission;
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
        // Five marks for class 61. st-1 is marked twice with different fourth arguments, and st-4
        // carries a third value of the last argument. The assertions below pin how these marks
        // collapse into counts by student and by turn.
        TeacherSession.mark(61, "st-1", "Trần Minh An", 0, 1);
        TeacherSession.mark(61, "st-1", "Trần Minh An", 1, 1);
        TeacherSession.mark(61, "st-2", "Lê Thu Hà", 0, 1);
        TeacherSession.mark(61, "st-3", "Phạm Văn Bình", 0, 2);
        TeacherSession.mark(61, "st-4", "Vũ Hải Nam", 0, 3);

        // setup() starts the screen's loads. The charts fill asynchronously, so values are read
        // only after the idleUntil wait.
        StatisticChartActivity screen = Robolectric.buildActivity(StatisticChartActivity.class).setup().get();

        // The wait is on the by-student figures becoming non-null. The by-turn figures are read
        // right after without their own wait, so both are expected to be set by the same response.
        assertTrue(TeacherSession.idleUntil(() -> screen.diligenceChart.getDiligenceByStudent() != null));
        assertEquals(2, screen.diligenceChart.getDiligenceByStudent().getStudentDiligenceAllow());
        assertEquals(1, screen.diligenceChart.getDiligenceByStudent().getStudentDiligenceNoAllow());
        assertEquals(2, screen.diligenceChart.getDiligenceByInTurn().getStudentDiligenceAllow());
        assertEquals(1, screen.diligenceChart.getDiligenceByInTurn().getStudentDiligenceNoAllow());
    }

    @Test
    public void openStatistics_feeChartListsClassesAndPeriods() throws Exception {
        Store store = StubServer.current().store();
        // Class 62 is added next to whatever classes the session already provides, which is why
        // the class list is checked with >= 2 rather than an exact size.
        store.insert("Class", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"ClassID\":62,\"ClassName\":\"6A2\"}").getAsJsonObject());
        store.insert("UseFeeV2", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"IsUseFeeV2\":true}").getAsJsonObject());
        // Two periods are stored for class 61, yet the filter is expected to hold three entries.
        // One entry therefore precedes the stored periods, which puts "Học kỳ II" at index 2.
        for (String period : new String[]{"Học kỳ I", "Học kỳ II"}) {
            store.insert("FeePeriodByClassId", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"ClassID\":61,\"FeePeriodName\":\"" + period + "\"}").getAsJsonObject());
        }
        // The fee chart takes its class from this cache key. The value 61 matches the ClassID of
        // the stored periods, so those periods are the ones returned.
        MISACache.getInstance().putIntValue("KEY_CLASS_ID_SCHOOL_FEE", 61);

        StatisticChartActivity screen = Robolectric.buildActivity(StatisticChartActivity.class).setup().get();

        // Waiting for size 3, not just a non-null filter, ensures the stored periods have been
        // added before the list is read.
        assertTrue(TeacherSession.idleUntil(() -> screen.schoolFeeChart.getFilterFeePeriod() != null && screen.schoolFeeChart.getFilterFeePeriod().size() == 3));
        assertTrue(screen.schoolFeeChart.getClassInSchools().size() >= 2);
        assertEquals("Học kỳ II", screen.schoolFeeChart.getFilterFeePeriod().get(2).getName());
        // The UseFeeV2 row inserted above is what should turn this flag on.
        assertTrue(screen.schoolFeeChart.isUseFeeV2());
    }

    @Test
    public void openStatistics_feeChartLoadsPaymentOfPeriodWithoutCategories() throws Exception {
        Store store = StubServer.current().store();
        // Only a period and the payment totals are stored, with no fee categories. Payment data
        // must still load in that case.
        store.insert("FeePeriodByClassId", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"ClassID\":61,\"FeePeriodName\":\"Học kỳ I\"}").getAsJsonObject());
        // TotalStudentRemainingAmount 2 is the figure read back as getStudentNoPayFee.
        // TotalStudentFinishPayment 3 is not asserted.
        store.insert("StatisticPaymentOfStudent", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"TotalStudentFinishPayment\":3,\"TotalStudentRemainingAmount\":2}").getAsJsonObject());
        MISACache.getInstance().putIntValue("KEY_CLASS_ID_SCHOOL_FEE", 61);

        StatisticChartActivity screen = Robolectric.buildActivity(StatisticChartActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> screen.schoolFeeChart.isHaveData()));
        // The count of students who have not paid equals the stored remaining-amount total of 2.
        assertEquals(2, screen.schoolFeeChart.getStudentNoPayFee());
    }

    @Test
    public void detailListsRecreated_keepTheirStudents() throws Exception {
        StudentSchoolFee fee = new StudentSchoolFee();
        fee.setFullName("Lê Thu Hà");
        StudentDetailStudy study = new StudentDetailStudy();
        study.setFullName("Vũ Hải Nam");
        ActivityController<StatisticChartActivity> screen = Robolectric.buildActivity(StatisticChartActivity.class).setup();
        FragmentManager fm = screen.get().getSupportFragmentManager();
        // The diligence dialog gets a one-student list and a second argument of 2. After
        // recreation its items list is expected to have two entries and its periodType to be 2.
        DetailDiligenceFragment.newInstance(List.of(new StudentDiligence("st-1", "Trần Minh An", 1, 2)), 2).show(fm, "diligence");
        DetailSchoolFeeFragment.newInstance(List.of(fee)).show(fm, "fee");
        DetailProgramStudyFragment.newInstance(List.of(new StudentProgramStudy("st-3", "Phạm Văn Bình", "", 0)), "Chưa hoàn thành").show(fm, "program");
        DetailStudyFragment.newInstance(List.of(study), "Toán").show(fm, "study");
        // executePendingTransactions commits the four show() calls now, so the fragments are
        // attached before recreate.
        fm.executePendingTransactions();

        // recreate destroys the activity and builds a new one from its saved state. The fragments
        // come back as new instances, so every field read below comes only from what each fragment
        // restored.
        screen.recreate();
        fm = screen.get().getSupportFragmentManager();
        DetailDiligenceFragment diligence = (DetailDiligenceFragment) fm.findFragmentByTag("diligence");
        assertEquals(2, diligence.items.size());
        assertEquals(2, diligence.periodType);
        assertEquals(1, ((DetailSchoolFeeFragment) fm.findFragmentByTag("fee")).items.size());
        DetailProgramStudyFragment program = (DetailProgramStudyFragment) fm.findFragmentByTag("program");
        assertEquals(1, program.listData.size());
        // The title passed to newInstance must be restored into the title view, not only kept in
        // memory.
        assertEquals("Chưa hoàn thành", program.tvTitle.getText().toString());
        assertEquals(1, ((DetailStudyFragment) fm.findFragmentByTag("study")).items.size());
    }

    @Test
    public void feeDetailPagesRecreated_keepTheirStudents() throws Exception {
        DetailStatisticPaymentOfStudentForTeacher student = new DetailStatisticPaymentOfStudentForTeacher();
        student.setFullName("Lê Thu Hà");
        student.setTotalRemainingAmount(500000);
        GetDetailStatisticPaymentOfStudentForTeacherResponse group = new GetDetailStatisticPaymentOfStudentForTeacherResponse();
        group.setListStudent(new ArrayList<>(List.of(student)));
        ActivityController<StatisticChartActivity> screen = Robolectric.buildActivity(StatisticChartActivity.class).setup();
        // The three fragments are built through different factories (Factory.create and
        // Companion.newInstance). All are added to android.R.id.content, and commitNow attaches
        // them synchronously so they exist before recreate.
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, statisticpayment.StatisticPaymentFragment.Factory.create(List.of(student)), "period")
                .add(android.R.id.content, statisticpaymentallperiod.StatisticPaymentFragment.Companion.newInstance(List.of(group)), "all")
                .add(android.R.id.content, app.notenoughfee.NotEnoughFeeFragment.Companion.newInstance(List.of(student)), "paid")
                .commitNow();

        // Each fragment received one student or one group, so each restored items list must hold
        // exactly one entry.
        screen.recreate();
        FragmentManager fm = screen.get().getSupportFragmentManager();
        assertEquals(1, ((statisticpayment.StatisticPaymentFragment) fm.findFragmentByTag("period")).items.size());
        assertEquals(1, ((statisticpaymentallperiod.StatisticPaymentFragment) fm.findFragmentByTag("all")).items.size());
        assertEquals(1, ((app.notenoughfee.NotEnoughFeeFragment) fm.findFragmentByTag("paid")).items.size());
    }
}
