/*
 * A job that, when started with an int extra under dayKey, posts at most one notification whose
 * text depends on that value, and whose tap opens SplashActivity in a new, cleared task.
 * showNotification builds the notification with the default sound and big-text style and, on API
 * 26 and above, first creates a high-importance channel named after the app. The same time-based
 * number serves as channel id and notification id. The job finishes at once and is not
 * rescheduled.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.splash.SplashActivity;
import vn.com.cyretro.sisapteacher.R;

public class NotificationJobService extends JobService {
    public NotificationManager notificationManager;
    /**
     * The extra key read in onStartJob; whoever schedules the job must put the day count under
     * this key.
     */
    public static String dayKey = "KEY_DAY";

    /**
     * On API levels below 26 this does nothing, and any exception is only logged.
     */
    public static void createChannel(Context context, NotificationManager notificationManager, String mChannelID) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel androidChannel = new NotificationChannel(mChannelID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(androidChannel);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void showNotification(Context context, String message) {
        try {
            // Casting to int keeps the low 32 bits of the millisecond time, so the id can be
            // negative; for example, 4294967301 ms becomes 5.
            int idRnd = (int) System.currentTimeMillis();
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            Intent intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 and the same target intent make every notification share one
            // PendingIntent; from API 23 on it is also made immutable.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, idRnd + "");

            builder.setSmallIcon(R.drawable.ic_app)
                    .setColor(context.getResources().getColor(R.color.colorPrimary))
                    .setPriority(2)
                    .setVisibility(1)
                    .setContentTitle(context.getString(R.string.sisap))
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(sound)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            // On API 26 and above a notification needs an existing channel, so one is created
            // under the same id first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context, notificationManager, idRnd + "");
                builder.setChannelId(idRnd + "");
            }
            // idRnd is also the notification id, so a newer notification does not replace an
            // earlier one.
            notificationManager.notify(idRnd, builder.build());

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    @Override
    public boolean onStartJob(JobParameters params) {
        // The value defaults to 0 when the extra is missing, and nothing is posted then.
        int day = params.getExtras().getInt(dayKey, 0);
        if (day > 0) {
            // The mapping is 15 to notification_day3, 30 to notification_day5, 7 to
            // notification_day7 and 45 to notification_day10; any other positive value posts
            // nothing.
            if (day == 15) {
                showNotification(getApplicationContext(), getApplicationContext().getString(R.string.notification_day3));
            } else if (day == 30) {
                showNotification(getApplicationContext(), getApplicationContext().getString(R.string.notification_day5));

            } else if (day == 7) {
                showNotification(getApplicationContext(), getApplicationContext().getString(R.string.notification_day7));
            } else if (day == 45) {
                showNotification(getApplicationContext(), getApplicationContext().getString(R.string.notification_day10));
            }
        }
        // The work is finished synchronously, so the job is ended here, and returning false tells
        // the system no work is still running.
        jobFinished(params, false);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule the job if it is stopped.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If started as a plain service, the system will not recreate it after killing it.
        return Service.START_NOT_STICKY;
    }
}
