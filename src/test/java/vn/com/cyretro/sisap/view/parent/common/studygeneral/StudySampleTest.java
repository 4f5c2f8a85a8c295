package vn.com.cyretro.sisap.view.parent.common.studygeneral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import support.ContextInstaller;
import vn.com.cyretro.sisap.enties.study.ItemSemester;
import vn.com.cyretro.sisap.enties.study.ItemSemesterAttendace;
import vn.com.cyretro.sisap.enties.study.StaticStudyData;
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

    @Test
    public void summaryPush_showsSampleResultsWithoutLicence() throws Exception {
        ContextInstaller.install(RuntimeEnvironment.getApplication());
        MISACache.getInstance().putStringValue("SCHOOL_LEVEL", String.valueOf(CommonEnum.SchoolLevel.SecondarySchool.getValue()));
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

        StudySummaryFragment summary = (StudySummaryFragment) screen.getSupportFragmentManager().findFragmentByTag("StudySummaryFragment");
        assertTrue(TeacherSession.idleUntil(() -> summary.items.size() == 2));
        assertEquals(3, ((ItemSemesterAttendace) summary.items.get(0)).getAttendaceDetailList().size());
        assertEquals(4, ((ItemSemester) summary.items.get(1)).getSubjectList().size());

        screen.btnStudyStatic.performClick();
        StudyStatisticActivity statistic = Robolectric.buildActivity(StudyStatisticActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        StaticStudyData spread = (StaticStudyData) statistic.items.get(0);
        assertEquals(5, spread.getListInforStudy().size());
        assertEquals(3, spread.getListSubject().size());
    }
}
