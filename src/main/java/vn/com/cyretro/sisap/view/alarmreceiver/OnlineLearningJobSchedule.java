/*
 * Runs as a scheduled job that reminds the user of an online learning session. onStartJob parses
 * the "Content" extra into a ZoomEntity and passes it to showOnlineLearningNotification. That
 * method turns the session's start value into a clock time, builds a bold-titled message, and
 * picks the tap target. It opens the splash screen when the app is not running and the session
 * notify screen when it is. It then posts through a new high-importance channel whose ID is the
 * same clock-derived number as the notification. Exceptions inside that method are only handed to
 * the shared exception handler.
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

import vn.com.cyretro.sisap.enties.ZoomEntity;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearningschedule.dialog.OnlineLearningNotifyActivity;
import vn.com.cyretro.sisap.view.splash.SplashActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class OnlineLearningJobSchedule extends JobService {
    /**
     * Reassigned on each notification call; nothing else in this class reads it.
     */
    public NotificationManager notificationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the system from restarting this service after its process is killed.
        return START_NOT_STICKY;
    }

    /**
     * From API 26 this creates a channel named after the app at IMPORTANCE_HIGH under channelID;
     * on earlier versions nothing happens.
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
     *
     * @param context
     * @param zoomEntity
     */
    public final void showOnlineLearningNotification(Context context, ZoomEntity zoomEntity) {
        try {
            // Parses the start value with the pattern "MM/dd/yyyy HH:mm" and keeps only the time,
            // so a value whose time part is 14:30 becomes "14:30".
            String startDate = MISACommon.convertDateToString(MISACommon.convertStringToDate(zoomEntity.getStartDate(), "MM/dd/yyyy HH:mm"), "HH:mm");
            // The <b> tags are turned into bold text by Html.fromHtml below; a title that contains
            // markup is interpreted the same way.
            String titileNofity = String.format("Chủ đề: <b>%s</b> sẽ diễn ra lúc %s", zoomEntity.getTitle(), startDate);
            // Casting keeps only the low 32 bits of the millisecond clock, so the value can be
            // negative and repeats after 2^32 ms, about 49.7 days.
            int nId = (int) System.currentTimeMillis();
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent1;
            // When the app is not running, the splash screen opens as a new task with activities
            // above it cleared; otherwise the notify screen opens on top of the running app.
            if (!MISACommon.checkAppIsRun(context)) {
                intent1 = new Intent(context, SplashActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                intent1 = new Intent(context, OnlineLearningNotifyActivity.class);
            }
            Bundle bundle = new Bundle();
            // The receiving screen must read the session back as a Serializable under the key
            // "ZoomEntity".
            bundle.putSerializable("ZoomEntity", zoomEntity);
            intent1.putExtras(bundle);
            // Each notification uses its own request code, so each keeps its own session's extras.
            int piFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            // FLAG_IMMUTABLE is only added on API 23 and above, where it exists.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, nId, intent1, piFlags);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The values 2 and 1 are NotificationCompat.PRIORITY_MAX and VISIBILITY_PUBLIC, which
            // older devices use in place of channel importance.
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
            // The channel must exist before the notification is posted on API 26 and above, or the
            // system will not show it.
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
        // A missing "Content" extra makes Gson return null, which fails inside the caught block
        // below; invalid JSON throws from fromJson itself, before that catch.
        String content = params.getExtras().getString("Content");
        ZoomEntity zoomEntity = GsonHelper.getGson().fromJson(content, ZoomEntity.class);
        this.showOnlineLearningNotification(getApplicationContext(), zoomEntity);
        // The notification is posted synchronously, so the job is reported finished without
        // reschedule and false tells the scheduler no work remains.
        jobFinished(params, false);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // A job the system stops early is dropped, not rescheduled.
        return false;
    }

}
