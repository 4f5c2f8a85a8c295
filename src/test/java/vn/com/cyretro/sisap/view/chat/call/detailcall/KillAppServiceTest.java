/*
 * Checks the lifecycle contract of KillAppService directly. It registers an EventBus subscriber
 * and creates the service with Robolectric. It asserts that onStartCommand answers
 * START_NOT_STICKY, calls onTaskRemoved, and expects exactly one KillApp event on the default bus.
 */
package vn.com.cyretro.sisap.view.chat.call.detailcall;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.call.KillApp;

/**
 * Job Z7: the started service is not restarted by the system, and when the user swipes the app's
 * task away it tells the app's subscribers (KillApp).
 */
@RunWith(RobolectricTestRunner.class)
public class KillAppServiceTest {

    public static class Listener {
        final List<KillApp> got = new ArrayList<>();

        @Subscribe
        public void onEvent(KillApp event) {
            got.add(event);
        }
    }

    @Test
    public void taskRemoved_postsKillApp() {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            KillAppService service = Robolectric.buildService(KillAppService.class).create().get();
            assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent(), 0, 1));
            service.onTaskRemoved(new Intent());
            assertEquals(1, listener.got.size());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
