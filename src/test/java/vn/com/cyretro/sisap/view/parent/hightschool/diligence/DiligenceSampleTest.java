package vn.com.cyretro.sisap.view.parent.hightschool.diligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import diligence.DiligenceFragment;
import support.ContextInstaller;
import vn.com.cyretro.sisap.enties.diligence.DiligenceSummary;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.firebase.MyFirebaseMessagingService;

/**
 * Job N1: an attendance push opens the child's attendance screen; with the parent licence refused
 * it shows the sample attendance, counted by kind and split by semester.
 */
@RunWith(RobolectricTestRunner.class)
public class DiligenceSampleTest {

    @Test
    public void attendancePush_showsSampleAttendanceWithoutLicence() throws Exception {
        ContextInstaller.install(RuntimeEnvironment.getApplication());
        MISACache.getInstance().putStringValue("SCHOOL_LEVEL", String.valueOf(CommonEnum.SchoolLevel.SecondarySchool.getValue()));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Intent push = new Intent(MyFirebaseMessagingService.ACTION_MESSAGING_EVENT);
        push.putExtra("NotificationType", String.valueOf(CommonEnum.EnumNotifyType.NO_DILIGENCE.getValue()));
        push.putExtra("alert", "Con vắng học tiết 2");
        push.putExtra("StudentID", "stu-1");
        service.handleIntent(push);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opened = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        DiligenceActivity screen = Robolectric.buildActivity(DiligenceActivity.class, opened).setup().get();

        DiligenceFragment[] tab = new DiligenceFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DiligenceFragment && ((DiligenceFragment) f).items.size() == 3) {
                    tab[0] = (DiligenceFragment) f;
                    return true;
                }
            }
            return false;
        }));
        DiligenceSummary summary = (DiligenceSummary) tab[0].items.get(0);
        assertEquals(2, summary.getSumLeave());
        assertEquals(1, summary.getCountLateLesson());
    }
}
