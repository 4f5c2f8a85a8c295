/*
 * A started service that cannot be bound; when the app's task is removed it posts a KillApp event
 * on the default EventBus for its subscribers.
 */
package vn.com.cyretro.sisap.view.chat.call.detailcall;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.enties.call.KillApp;

public class KillAppService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means the system does not recreate this service after killing it.
        return START_NOT_STICKY;
    }


    /**
     * Listen kill app
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d("KillApp", "onTaskRemoved: ");
        EventBus.getDefault().post(new KillApp());
    }

    @Override
    public void onDestroy() {
        Log.d("KillApp", "onDestroyService: ");
        super.onDestroy();
    }

}
