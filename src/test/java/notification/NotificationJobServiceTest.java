/*
 * Each test starts the reminder job service under Robolectric, hands it a hand-built JobParameters
 * whose extras hold the day under NotificationJobService.dayKey, and then checks the shadow
 * NotificationManager. For day 7 it expects exactly one notification carrying the day-7 text,
 * onStartJob returning false and the job marked finished. For day 3 it expects nothing to be
 * posted. params builds the parameters by reflection because JobParameters cannot be created
 * through a public constructor.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.PersistableBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;

import vn.com.cyretro.sisapteacher.R;

/**
 * Job Z4: the day-N reminder job posts the reminder text chosen by its KEY_DAY extra.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobServiceTest {

    @Test
    public void day7_postsDay7Reminder() throws Exception {
        NotificationJobService service = Robolectric.setupService(NotificationJobService.class);
        // Returning false tells the job scheduler that no work is still running, so all posting
        // must already have happened inside onStartJob.
        assertFalse(service.onStartJob(params(7)));

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow records every notify call made in this test's fresh application, so a count
        // of 1 rules out duplicate posts.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.notification_day7),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(shadowOf(service).getIsJobFinished());
    }

    @Test
    public void otherDay_postsNothing() throws Exception {
        NotificationJobService service = Robolectric.setupService(NotificationJobService.class);
        // The return value is not checked here; only the absence of any notification matters.
        service.onStartJob(params(3));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    /** JobParameters has no public constructor: the hidden one is given the extras, defaults elsewhere. */
    private static JobParameters params(int day) throws Exception {
        PersistableBundle extras = new PersistableBundle();
        extras.putInt(NotificationJobService.dayKey, day);
        // If several declared constructors take a PersistableBundle, the loop keeps the last one
        // it sees.
        Constructor<?> constructor = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (java.util.Arrays.asList(c.getParameterTypes()).contains(PersistableBundle.class)) constructor = c;
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        // Each primitive parameter gets its zero value and any other reference parameter stays
        // null, so a constructor taking (int, PersistableBundle, boolean) receives (0, extras,
        // false).
        for (int i = 0; i < types.length; i++) {
            if (types[i] == PersistableBundle.class) args[i] = extras;
            else if (types[i] == int.class) args[i] = 0;
            else if (types[i] == boolean.class) args[i] = false;
            else if (types[i] == long.class) args[i] = 0L;
        }
        // The chosen constructor is not public, so newInstance would throw IllegalAccessException
        // without setAccessible.
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(args);
    }
}
