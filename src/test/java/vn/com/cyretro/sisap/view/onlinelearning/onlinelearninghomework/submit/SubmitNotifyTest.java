/*
 * Feeds a submission push straight to MyFirebaseMessagingService, takes the intent saved in the
 * posted notification and builds SubmitNotifyActivity from it as a tap would. Once the main looper
 * drains, the HomeWorkSubmittedDialog fragment must show the name and class joined by a hyphen
 * plus the message, and its close button must finish the activity.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ids.ViewIds;
import ui.dialog.HomeWorkSubmittedDialog;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.worker.firebase.MyFirebaseMessagingService;

/**
 * Job M3: a push that a student handed in homework opens, from its notification, the notice of who
 * submitted it; closing the notice closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitNotifyTest {

    @Test
    public void homeworkPush_showsWhoSubmitted() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Intent push = new Intent(MyFirebaseMessagingService.ACTION_MESSAGING_EVENT);
        // The push carries the submit-from-app notification type; FullName and ClassName feed the
        // dialog's name line and Message its content line.
        push.putExtra("NotificationType", String.valueOf(CommonEnum.EnumNotifyType.ONLINE_LEARNING_HOME_WORK_SEND_FROM_APP.getValue()));
        push.putExtra("alert", "Trần Minh An đã nộp bài");
        push.putExtra("Message", "Đã nộp bài tập Toán tuần 3");
        push.putExtra("FullName", "Trần Minh An");
        push.putExtra("ClassName", "6A1");
        push.putExtra("StudentID", "st-1");
        push.putExtra("SubmitStatus", "1");
        service.handleIntent(push);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is used; getSavedIntent gives the intent its
        // PendingIntent would start.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        SubmitNotifyActivity screen = Robolectric.buildActivity(SubmitNotifyActivity.class, open).setup().get();
        // Idling runs work posted during setup, such as showing the dialog, before the fragments
        // are scanned.
        shadowOf(Looper.getMainLooper()).idle();

        HomeWorkSubmittedDialog dialog = null;
        // The last HomeWorkSubmittedDialog found is kept; if none is shown, dialog stays null and
        // the checks below throw.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeWorkSubmittedDialog) {
                dialog = (HomeWorkSubmittedDialog) f;
            }
        }
        // FullName and ClassName are joined as name, space, hyphen, space, class, giving the first
        // expected string from the two extras above.
        assertEquals("Trần Minh An - 6A1", ((TextView) dialog.getView().findViewById(ViewIds.tvName)).getText().toString());
        assertEquals("Đã nộp bài tập Toán tuần 3", ((TextView) dialog.getView().findViewById(ViewIds.tvContent)).getText().toString());

        dialog.getView().findViewById(ViewIds.ivClose).performClick();
        // Idling lets the close click's dismissal run before the check that the screen is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
