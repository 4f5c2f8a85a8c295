/*
 * Covers two study-result paths. First, a SUMMARY push goes through the messaging service into a
 * notification, whose saved intent opens StudyGeneralPreActivity. Its summary fragment fills with
 * attendance and semester items, and its statistics button opens StudyStatisticActivity with the
 * score spread. Second, scoresAfterRecreate adds a semester score page to a bare activity,
 * recreates that activity and reads the restored page's subjects, checking that the page still
 * asks for its own semester. The summary test never calls TeacherSession.start, but tearDown stops
 * the session after every test.
 */
package vn.com.cyretro.sisap.view.parent.common.studygeneral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import app.base.BaseListFragment2;
import app.highschoolstudy.seedetail.SeeDetailStudyFragment;
import parent.learningoutcome.LearningOutcomeDetailFragment;
import stubserver.StubServer;
import support.ContextInstaller;
import vn.com.cyretro.sisap.enties.study.ItemSemester;
import vn.com.cyretro.sisap.enties.study.ItemSemesterAttendace;
import vn.com.cyretro.sisap.enties.study.StaticStudyData;
import vn.com.cyretro.sisap.enties.study.TableNotifyScore;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.infor.StudySummaryFragment;
import vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic.StudyStatisticActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.firebase.MyFirebaseMessagingService;

/**
 * Job N2: a study summary push opens the child's study results; with the parent licence refused
 * they show the sample results, and the statistics screen the sample score spread.
 */
@RunWith(RobolectricTestRunner.class)
public class StudySampleTest {

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void summaryPush_showsSampleResultsWithoutLicence() throws Exception {
        // The cache values below are written only after the context is installed.
        ContextInstaller.install(RuntimeEnvironment.getApplication());
        MISACache.getInstance().putStringValue("SCHOOL_LEVEL", String.valueOf(CommonEnum.SchoolLevel.SecondarySchool.getValue()));
        // The school year is set to the current calendar year, so the screen's year always matches
        // the day the test runs.
        MISACache.getInstance().putStringValue("SCHOOL_YEAR", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Intent push = new Intent(MyFirebaseMessagingService.ACTION_MESSAGING_EVENT);
        push.putExtra("NotificationType", String.valueOf(CommonEnum.EnumNotifyType.SUMMARY.getValue()));
        push.putExtra("alert", "Đã có kết quả học kỳ I của con");
        push.putExtra("StudentID", "hs-1");
        push.putExtra("Semester", "1");
        service.handleIntent(push);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opened = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        StudyGeneralPreActivity screen = Robolectric.buildActivity(StudyGeneralPreActivity.class, opened).setup().get();

        // The fragment is found by the tag the screen gives it; a wrong tag returns null and the
        // next line throws.
        StudySummaryFragment summary = (StudySummaryFragment) screen.getSupportFragmentManager().findFragmentByTag("StudySummaryFragment");
        // Two items are expected: the first is an attendance block and the second is a semester
        // block, as the casts below require.
        assertTrue(TeacherSession.idleUntil(() -> summary.items.size() == 2));
        assertEquals(3, ((ItemSemesterAttendace) summary.items.get(0)).getAttendaceDetailList().size());
        assertEquals(4, ((ItemSemester) summary.items.get(1)).getSubjectList().size());

        screen.btnStudyStatic.performClick();
        // The statistics screen is built from the intent that the button click started, so it gets
        // the extras the summary screen passed on.
        StudyStatisticActivity statistic = Robolectric.buildActivity(StudyStatisticActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        StaticStudyData spread = (StaticStudyData) statistic.items.get(0);
        assertEquals(5, spread.getListInforStudy().size());
        assertEquals(3, spread.getListSubject().size());
    }

    @Test
    public void seeDetailPage_recreated_keepsItsSemester() throws Exception {
        // The stub store holds a semester 1 row (Toán) and a semester 2 row (Ngữ văn); a page made
        // for semester 2 must list only Ngữ văn after recreation.
        assertEquals(List.of("Ngữ văn"), scoresAfterRecreate(SeeDetailStudyFragment.Companion.newInstance(2)));
    }

    @Test
    public void learningOutcomeDetail_recreated_keepsItsSemester() throws Exception {
        // The same check for the other page type, made through its factory with semester 2.
        assertEquals(List.of("Ngữ văn"), scoresAfterRecreate(LearningOutcomeDetailFragment.Factory.create(2)));
    }

    /**
     * The subjects that a semester's score page, shown and then recreated with its screen, lists
     * from the child's scores of both semesters.
     */
    private static List<String> scoresAfterRecreate(BaseListFragment2<?> page) throws Exception {
        // Started here and not in a @Before method, because only the tests that call this helper
        // need the session.
        TeacherSession.start();
        // The cached student info supplies the StudentID, class and school year that the page uses
        // in its request.
        MISACache.getInstance().putStringValue("KEY_STUDENT_INFOR", "{\"StudentID\":\"hs-1\",\"ClassID\":\"7\",\"SchoolYear\":2024}");
        StubServer.current().store().insert("LearningOutcomesDetailForParent", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"Semester\":1,\"SubjectName\":\"Toán\"}").getAsJsonObject());
        StubServer.current().store().insert("LearningOutcomesDetailForParent", JsonParser.parseString(
                "{\"CompanyCode\":\"thcsdemo\",\"Semester\":2,\"SubjectName\":\"Ngữ văn\"}").getAsJsonObject());
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the page at once, so it is part of the saved state before the
        // activity is recreated.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "page").commitNow();
        // recreate destroys the activity and builds a new one; the fragment manager rebuilds the
        // page from its saved state and arguments, so the semester survives only if the page keeps
        // it there.
        screen.recreate();
        // The lookup goes through screen.get() again, because the old activity instance is gone
        // after recreate.
        Fragment again = screen.get().getSupportFragmentManager().findFragmentByTag("page");
        List<Object> items = ((BaseListFragment2<?>) again).items;
        assertTrue(TeacherSession.idleUntil(() -> !items.isEmpty()));
        // Every item is cast to TableNotifyScore; any other item type would throw
        // ClassCastException.
        return items.stream().map(i -> ((TableNotifyScore) i).getSubjectName()).collect(Collectors.toList());
    }
}
