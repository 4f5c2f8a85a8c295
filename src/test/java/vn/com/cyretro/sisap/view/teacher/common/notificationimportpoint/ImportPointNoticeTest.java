/*
 * Follows a score-entry push end to end, with no session or server needed. The messaging service
 * handles a hand-built push intent and posts a notification. The notification's content intent is
 * then used to open the notice activity. The test checks that the notice fragment shows the push's
 * alert text, and that dismissing the notice finishes the activity.
 */
package vn.com.cyretro.sisap.view.teacher.common.notificationimportpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import importpoint.ImportPointPresenter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.worker.firebase.MyFirebaseMessagingService;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D11: a score-entry push becomes a notification that opens the score-entry notice with the
 * message; closing the notice closes its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportPointNoticeTest {

    @Test
    public void importPointPush_opensNoticeWithMessage() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Intent push = new Intent(MyFirebaseMessagingService.ACTION_MESSAGING_EVENT);
        // The notification type is passed as the string form of the score-entry enum value; the
        // alert extra carries the message that the notice must show.
        push.putExtra("NotificationType", String.valueOf(CommonEnum.EnumNotifyType.NOTIFICATION_IMPORT_POINT.getValue()));
        push.putExtra("alert", "Hạn nhập điểm giữa kỳ I: hết ngày 15/11");
        service.handleIntent(push);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is taken as the one this push created. Its content
        // intent's saved intent must name the notice activity.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationImportPointActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<NotificationImportPointActivity> screen =
                Robolectric.buildActivity(NotificationImportPointActivity.class, open).setup();
        // The notice is the fragment registered under this tag. Its tvContent must show the alert
        // text exactly as sent.
        ImportPointPresenter notice = (ImportPointPresenter) screen.get().getSupportFragmentManager()
                .findFragmentByTag("DialogNotificationImportPoint");
        assertEquals("Hạn nhập điểm giữa kỳ I: hết ngày 15/11",
                ((TextView) notice.getView().findViewById(R.id.tvContent)).getText().toString());

        notice.dismiss();
        // The dismissal's follow-up work runs on the main looper, so the looper is idled before
        // checking that the host activity is finishing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
    }
}
