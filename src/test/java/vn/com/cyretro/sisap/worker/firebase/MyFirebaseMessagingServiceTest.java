/*
 * Robolectric tests that feed MyFirebaseMessagingService intents shaped like platform deliveries
 * and check what results on screen or on the server. Each test builds the service with
 * Robolectric.setupService, and a push carries its payload as string extras. The leave test reads
 * the posted notification through the NotificationManager shadow and then its content intent. The
 * token test runs inside a TeacherSession and polls the stub server's Device store, and the
 * removal test waits for the latest toast.
 */
package vn.com.cyretro.sisap.worker.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job Z1: a push message delivered to the service is shown as a notification carrying the
 * message's fields to the screen its type names.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void leavePush_showsNotificationWithRequest() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Intent push = new Intent(MyFirebaseMessagingService.ACTION_MESSAGING_EVENT);
        // The type goes in as a string, as push data values are strings, so the enum's number is
        // converted first.
        push.putExtra("NotificationType", String.valueOf(CommonEnum.EnumNotifyType.STUDENT_LEAVE.getValue()));
        push.putExtra("alert", "Phụ huynh gửi đơn xin nghỉ học");
        push.putExtra("RegisterID", "R-12");
        // handleIntent runs the delivery on the test thread, so the notification is checked at
        // once without idling.
        service.handleIntent(push);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Phụ huynh gửi đơn xin nghỉ học",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap intent must carry the push as a FirebaseNotifyRecive; matching RegisterID and
        // type proves the push's fields reached it.
        FirebaseNotifyRecive recive = (FirebaseNotifyRecive) shadowOf(notification.contentIntent).getSavedIntent()
                .getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
        assertEquals("R-12", recive.getRegisterID());
        assertEquals(CommonEnum.EnumNotifyType.STUDENT_LEAVE.getValue(), recive.getNotifyType());
    }

    /** A new token delivered to the service registers the device for the logged-in teacher. */
    @Test
    public void newToken_registersTheDevice() throws Exception {
        TeacherSession.start();
        try {
            MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
            Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN");
            token.putExtra("token", "tok-42");
            service.handleIntent(token);
            // Registration finishes later, so the test idles until a Device record holds
            // DeviceToken tok-42; has() skips records that lack the field.
            assertTrue(TeacherSession.idleUntil(() -> StubServer.current().store().all("Device").stream()
                    .anyMatch(d -> d.has("DeviceToken") && "tok-42".equals(d.get("DeviceToken").getAsString()))));
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the session running into
            // later tests.
            TeacherSession.stop();
        }
    }

    /** A push that an event was removed, delivered as the host does, shows the removal warning. */
    @Test
    public void removeEventPush_showsWarning() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Intent push = new Intent(MyFirebaseMessagingService.ACTION_MESSAGING_EVENT);
        push.putExtra("NotificationType", String.valueOf(CommonEnum.EnumNotifyType.NOTIFICATION_REMOVE_EVENT.getValue()));
        // Start id 1 goes through the service's start path, and the toast may appear later, so its
        // text is polled.
        service.onStartCommand(push, 0, 1);
        String warning = service.getString(R.string.event_remove_notifi);
        assertTrue(TeacherSession.idleUntil(() -> warning.equals(ShadowToast.getTextOfLatestToast())));
    }
}
