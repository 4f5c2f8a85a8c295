package vn.com.cyretro.sisap.view.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.teacher.common.notificationimportpoint.NotificationImportPointActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job L2: the legacy notification list shows the teacher's notifications from the backend
 * stand-in, and tapping one opens its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyNotificationListTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void listShowsNotification_andOpensItsDetail() throws Exception {
        StubServer.current().store().insert("Notification", JsonParser.parseString("{\"NotifyID\":\"n-1\","
                + "\"Content\":\"Đã nhập điểm giữa kỳ lớp 6A\",\"IsRead\":false,\"ExtraData\":\"{\\\"NotificationType\\\":\\\""
                + CommonEnum.EnumNotifyType.NOTIFICATION_IMPORT_POINT.getValue() + "\\\"}\"}").getAsJsonObject());
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> screen.items.size() == 1 && screen.items.get(0) instanceof Notification));

        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);
        screen.recyclerView.getChildAt(0).findViewById(vn.com.cyretro.sisapteacher.R.id.viewGroup).performClick();

        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NotificationImportPointActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Đã nhập điểm giữa kỳ lớp 6A",
                ((FirebaseNotifyRecive) detail.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE)).getContent());
    }
}
