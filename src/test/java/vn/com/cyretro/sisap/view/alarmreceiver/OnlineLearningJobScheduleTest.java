/*
 * Runs the OnlineLearningJobSchedule job service directly, with JobParameters built by reflection.
 * Their extras hold a ZoomEntity serialized as JSON under "Content". The job must return false
 * from onStartJob and post one notification naming the title and the time taken from the start
 * date string, 14:30 here. The tap intent must carry the class under "ZoomEntity", and the job
 * must mark itself finished.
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

import vn.com.cyretro.sisap.enties.ZoomEntity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Job Z3: the online class reminder job reads the class from its "Content" extra and posts a
 * notification naming the topic and start time, whose tap carries the class.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineLearningJobScheduleTest {

    @Test
    public void reminder_postsTopicAndStartTime() throws Exception {
        ZoomEntity zoom = new ZoomEntity();
        zoom.setTitle("Ôn tập chương 2");
        // The expected text uses only the hour and minute of this start string, so its time part
        // must stay 14:30 for the assertion below to hold.
        zoom.setStartDate("12/16/2026 14:30");

        OnlineLearningJobSchedule service = Robolectric.setupService(OnlineLearningJobSchedule.class);
        // The JSON of the entity is placed under "Content" by params; false means no work is left
        // running once the call returns.
        assertFalse(service.onStartJob(params(GsonHelper.getGson().toJson(zoom))));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Chủ đề: Ôn tập chương 2 sẽ diễn ra lúc 14:30",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("Ôn tập chương 2", ((ZoomEntity) tap.getSerializableExtra("ZoomEntity")).getTitle());
        // The job must have called jobFinished itself during onStartJob.
        assertTrue(shadowOf(service).getIsJobFinished());
    }

    /** JobParameters has no public constructor: the hidden one is given the extras, defaults elsewhere. */
    private static JobParameters params(String content) throws Exception {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("Content", content);
        Constructor<?> constructor = null;
        // The loop keeps the last constructor taking a PersistableBundle; with none, the next line
        // throws NullPointerException on the null constructor.
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (java.util.Arrays.asList(c.getParameterTypes()).contains(PersistableBundle.class)) constructor = c;
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        // Primitives get zero or false because reflection refuses null for a primitive parameter;
        // other object parameters stay null.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == PersistableBundle.class) args[i] = extras;
            else if (types[i] == int.class) args[i] = 0;
            else if (types[i] == boolean.class) args[i] = false;
            else if (types[i] == long.class) args[i] = 0L;
        }
        // The constructor is not public, so access must be opened before newInstance.
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(args);
    }
}
