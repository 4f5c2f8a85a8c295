/*
 * Calls NotificationPublisher.onReceive directly with alarm intents and reads back what the
 * NotificationManager shadow holds. With day 7 and a "content" extra, two notifications are
 * expected: the day-7 string resource and the content text, each opening SplashActivity. With day
 * 15 and no content, a single notification is expected, carrying the day-3 string resource.
 */
package vn.com.cyretro.sisap.view.alarmreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.view.splash.SplashActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job Z4: a day-N reminder alarm posts its fixed text as a notification that opens the app at the
 * splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherTest {

    @Test
    public void dayReminder_postsNotificationOpeningSplash() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> texts = new ArrayList<>();
        // Each notification is posted under its own id, so both stay; the broadcast is sent up to
        // three times until two show.
        for (int attempt = 0; attempt < 3 && texts.size() != 2; attempt++) {
            // cancelAll and clear reset both the manager and the collected texts, so each retry
            // counts only its own postings.
            manager.cancelAll();
            texts.clear();
            Intent alarm = new Intent(app, NotificationPublisher.class);
            // Day 7 should select R.string.notification_day7, which the asserts below check
            // alongside the "content" text.
            alarm.putExtra(NotificationPublisher.dayKey, 7);
            alarm.putExtra("content", "Lịch học trực tuyến");
            new NotificationPublisher().onReceive(app, alarm);

            for (Notification n : shadowOf(manager).getAllNotifications()) {
                texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
                // Every posted notification, not just the first, must open SplashActivity.
                Intent tap = shadowOf(n.contentIntent).getSavedIntent();
                assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
            }
        }
        // If three attempts never leave exactly two texts, the loop ends and this check fails.
        assertEquals(2, texts.size());
        assertTrue(texts.contains(app.getString(R.string.notification_day7)));
        assertTrue(texts.contains("Lịch học trực tuyến"));
    }

    @Test
    public void dayOnlyReminder_postsOnlyTheDayText() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent alarm = new Intent(app, NotificationPublisher.class);
        // Day 15 is expected to map to R.string.notification_day3; the assertion below pins that
        // mapping.
        alarm.putExtra(NotificationPublisher.dayKey, 15);
        // No "content" extra is set, so only the day text is expected to be posted.
        new NotificationPublisher().onReceive(app, alarm);

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.notification_day3),
                String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
