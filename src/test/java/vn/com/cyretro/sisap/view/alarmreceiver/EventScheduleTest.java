/*
 * Runs the EventSchedule job service directly under Robolectric, with JobParameters built by
 * reflection. Their extras hold an InfoEvent serialized as JSON under "Content". The job must
 * return false from onStartJob and post one notification with the three-days-ahead text. The tap
 * intent must carry the event under "InfoEvent", and the job must mark itself finished. params
 * lets the test call onStartJob without the system job scheduler.
 */
package vn.com.cyretro.sisap.view.alarmreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;

import vn.com.cyretro.sisap.enties.InfoEvent;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Job Z2: the event reminder job reads the event from its "Content" extra and posts a notification
 * that the event is three days away, whose tap carries the event.
 */
@RunWith(RobolectricTestRunner.class)
public class EventScheduleTest {

    @Test
    public void reminder_postsEventThreeDaysAhead() throws Exception {
        InfoEvent event = new InfoEvent();
        event.setEventName("Hội diễn văn nghệ");

        EventSchedule service = Robolectric.setupService(EventSchedule.class);
        // False from onStartJob means the job reports no work still running after the call; the
        // finished flag is checked at the end.
        assertFalse(service.onStartJob(params(GsonHelper.getGson().toJson(event))));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Còn 3 ngày nữa là sự kiện Hội diễn văn nghệ sẽ diễn ra",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("Hội diễn văn nghệ", ((InfoEvent) tap.getSerializableExtra("InfoEvent")).getEventName());
        // getIsJobFinished is true only if the service called jobFinished during onStartJob.
        assertTrue(shadowOf(service).getIsJobFinished());
    }

    /** JobParameters has no public constructor: the hidden one is given the extras, defaults elsewhere. */
    private static JobParameters params(String content) throws Exception {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("Content", content);
        Constructor<?> constructor = null;
        // The loop keeps the last declared constructor that takes a PersistableBundle. If none
        // does, constructor stays null and the next line throws NullPointerException.
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (java.util.Arrays.asList(c.getParameterTypes()).contains(PersistableBundle.class)) constructor = c;
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        // Each parameter gets a value by its type: the extras for the bundle, zero or false for
        // primitives, and null for any other object type. Primitives need values, because
        // reflection rejects null for a primitive parameter with IllegalArgumentException.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == PersistableBundle.class) args[i] = extras;
            else if (types[i] == int.class) args[i] = 0;
            else if (types[i] == boolean.class) args[i] = false;
            else if (types[i] == long.class) args[i] = 0L;
        }
        // setAccessible is required because the chosen constructor is not public.
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(args);
    }
}
