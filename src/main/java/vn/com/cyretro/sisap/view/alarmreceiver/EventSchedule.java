/*
 * Runs as a scheduled job that posts a reminder notification for one event. onStartJob reads the
 * "Content" extra as JSON, turns it into an InfoEvent and hands it to showEventNotification. That
 * method builds the text, a tap intent that carries the event, and a high-importance channel with
 * its own ID, then posts the notification. The tap target depends on whether the app is already
 * running: the splash screen if it is not, the event detail screen if it is. Errors inside
 * showEventNotification go to the shared exception handler, so a failed call shows nothing.
 */
package vn.com.cyretro.sisap.view.alarmreceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import vn.com.cyretro.sisap.enties.InfoEvent;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.event.eventdetail.EventDetailActivity;
import vn.com.cyretro.sisap.view.splash.SplashActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class EventSchedule extends JobService {

    /**
     * Reassigned from the context's service lookup on each showEventNotification call; nothing
     * else here reads it.
     */
    public NotificationManager notificationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Tells the system not to recreate this service with a fresh start if its process is
        // killed.
        return START_NOT_STICKY;
    }

    /**
     * On API 26 and above this registers a channel under channelID, titled with the app name, at
     * IMPORTANCE_HIGH so heads-up display is allowed. On older versions it does nothing.
     * Registering an existing ID again only updates that channel's name.
     */
    public static void createChannel(Context context, NotificationManager mNotificationManager, String channelID) {
        // kiểm tra android phiên bản từ 26 trở lên
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                CharSequence name = context.getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel mChannel = new NotificationChannel(channelID, name, importance);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Show notify
     * @param context
     * @param event
     */

    public final void showEventNotification(Context context, InfoEvent event) {
        try {
            // The event name goes into fixed text that later passes through Html.fromHtml, so any
            // markup in the name is interpreted rather than shown literally.
            String titileNofity = String.format("Còn 3 ngày nữa là sự kiện %s sẽ diễn ra", event.getEventName());

            // Casting the millisecond clock to int truncates it, so the value can be negative; it
            // serves as a fresh channel, request and notification ID for each notification.
            int nId = (int) System.currentTimeMillis();
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent1;
            // A cold start opens the splash screen as a new task with activities above it cleared;
            // a running app opens the detail screen directly. Both get the same extras.
            if (!MISACommon.checkAppIsRun(context)) {
                intent1 = new Intent(context, SplashActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                intent1 = new Intent(context, EventDetailActivity.class);
            }
            Bundle bundle = new Bundle();
            // The event travels as a Serializable under the key "InfoEvent", and the receiving
            // screen must read it with that same key.
            bundle.putSerializable("InfoEvent", event);
            intent1.putExtras(bundle);
            // Each notification uses its own request code, so each keeps its own event's extras.
            int piFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT
            // alone.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, nId, intent1, piFlags);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Priority 2 and visibility 1 are NotificationCompat.PRIORITY_MAX and
            // VISIBILITY_PUBLIC; the channel ID given here is the same string set again below for
            // API 26 and above.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "" + nId)
                    .setSmallIcon(R.drawable.ic_app) // icon of app
                    .setColor(context.getResources().getColor(R.color.colorPrimary))
                    .setPriority(2)
                    .setVisibility(1)
                    .setContentTitle(context.getString(R.string.sisap))
                    .setContentText(Html.fromHtml(titileNofity))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(titileNofity)));
            // Before API 26 channels are ignored and the priority set above applies; from 26 on,
            // the channel's importance decides how the notification is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context, notificationManager, String.valueOf(nId));
                notificationBuilder.setChannelId(String.valueOf(nId));
            }
            // The ID follows the clock, so a later notification does not replace an earlier one.
            notificationManager.notify(nId /* ID of notification */, notificationBuilder.build());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // A missing extra makes Gson return null, and the resulting exception is caught inside
        // showEventNotification; malformed JSON throws here instead, outside that catch.
        String content = params.getExtras().getString("Content");
        InfoEvent event = GsonHelper.getGson().fromJson(content, InfoEvent.class);
        this.showEventNotification(getApplicationContext(), event);
        // All work runs synchronously, so the job is marked done without rescheduling and false
        // tells the scheduler nothing is still running.
        jobFinished(params, false);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means the job is not retried if the system stops it early.
        return false;
    }

}
