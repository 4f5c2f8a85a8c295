/*
 * Checks with Robolectric that MISACommon.openNotification posts one notification. Its text must
 * be the pushed content. Its tap intent must start the given activity class and carry the
 * FirebaseNotifyRecive object under MISAConstant.NOTIFICATION_FIREBASE_RECIVE.
 * ContextInstaller.install is given the test application before the call is made.
 */
package vn.com.cyretro.sisap.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.ContextInstaller;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;

@RunWith(RobolectricTestRunner.class)
public class OpenNotificationTest {

    /**
     * Màn hình đích giả lập của thông báo
     */
    public static class TargetActivity extends android.app.Activity {
    }

    @Test
    public void pushShowsANotificationThatOpensTheTargetWithTheMessage() {
        Application app = RuntimeEnvironment.getApplication();
        ContextInstaller.install(app);
        FirebaseNotifyRecive notify = new FirebaseNotifyRecive();
        notify.setContent("Lớp 1A có lịch học mới");
        notify.setNotifyID("N-1");

        // TargetActivity is passed as the class to open, so the component of the saved intent must
        // name it.
        MISACommon.openNotification(app, notify, TargetActivity.class);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, so a second posting from this single call would
        // fail here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Lớp 1A có lịch học mới", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow of the PendingIntent returns the Intent it was built from, so its component
        // and extras can be read without firing it.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TargetActivity.class.getName(), intent.getComponent().getClassName());
        // Only the id is compared, against the "N-1" set above; the cast requires the extra to
        // come back as a FirebaseNotifyRecive.
        FirebaseNotifyRecive carried = (FirebaseNotifyRecive) intent.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
        assertEquals("N-1", carried.getNotifyID());
    }
}
