/*
 * Turns alarm broadcasts into high-priority notifications that open the splash screen when tapped.
 * onReceive reads an int day extra and a string content extra: days 7, 15, 30 and 45 each pick a
 * fixed string resource, and the content text is shown as its own notification. showNotification
 * builds each notification with the default notification sound, big-text style and auto-cancel,
 * and on Android 8 and later creates a fresh channel for it through createChannel before posting.
 * The static lastNotifyId is shared by every receiver instance in the process. Exceptions are
 * passed to MISACommon.handleException and not rethrown.
 */
package vn.com.cyretro.sisap.view.alarmreceiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;


import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.splash.SplashActivity;
import vn.com.cyretro.sisapteacher.R;

public class NotificationPublisher extends BroadcastReceiver {

    /**
     * Reassigned from the context on every showNotification call, so it holds no state between
     * broadcasts.
     */
    public NotificationManager notificationManager;
    /**
     * Senders must put an int under this key; getIntExtra falls back to 0, and 0 means no day
     * message.
     */
    public static String dayKey = "KEY_DAY";
    /**
     * Starts at 0 and lives only as long as the process, so ids can start low again after a
     * restart.
     */
    private static int lastNotifyId;

    // tạo channel notification cho thông báo trong android 8
    public static void createChannel(Context context, NotificationManager notificationManager, String chanelId) {
        // A failure here is handled and swallowed, so showNotification still goes on to build and
        // post.
        try {
            // Notification channels exist only from API 26; on older devices this method does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Each channel made here carries the app name and high importance, and a new id
                // per call means system settings list one channel per posted notification.
                NotificationChannel mChannel = new NotificationChannel(chanelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(mChannel);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // hiển thị notification
    public final void showNotification(Context context, String content) {
        try {
            // The millisecond clock, kept to a positive int, doubles as a per-call channel id, so
            // each notification gets its own channel; two calls in the same millisecond share one.
            int notifyId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
            // The builder's sound applies below Android 8; from Android 8 the channel's settings
            // control sound.
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Intent intent = new Intent(context, SplashActivity.class);
            // NEW_TASK is needed because a receiver context has no activity task; CLEAR_TOP
            // removes activities above an existing SplashActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is passed
            // there. Request code 0 and the same intent give every notification the same
            // PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mCompatBuilder;
            // The channel id is the decimal text of notifyId, e.g. 123456 becomes "123456"; the
            // same text is passed to createChannel below.
            mCompatBuilder = new NotificationCompat.Builder(context, notifyId + "");
            mCompatBuilder
                    .setSmallIcon(R.drawable.ic_app)
                    .setColor(context.getResources().getColor(R.color.colorPrimary))
                    .setPriority(Notification.PRIORITY_MAX)
                    .setVisibility(1)
                    .setContentTitle(context.getString(R.string.sisap))
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(content));

            // The channel must exist before the notification is posted to it, so it is created
            // ahead of build and notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context, notificationManager, String.valueOf(notifyId));
                mCompatBuilder.setChannelId(String.valueOf(notifyId));
            }
            // The notification id follows the clock and always moves past the last id used, so
            // each call posts a separate notification.
            int postId = notifyId > lastNotifyId ? notifyId : lastNotifyId + 1;
            // Example: lastNotifyId 500 and a clock value of 400 after the modulo wraps give
            // postId 501.
            lastNotifyId = postId;
            notificationManager.notify(postId, mCompatBuilder.build());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent carries no extras, so nothing is shown.
        if (intent == null) {
            return;
        }
        try {
            // A missing day extra yields 0, which skips every day message.
            int day = intent.getIntExtra(dayKey, 0);
            if (day > 0) {
                // Only 7, 15, 30 and 45 produce a message; any other positive day shows nothing in
                // this block.
                if (day == 15) {
                    showNotification(context, context.getString(R.string.notification_day3));
                } else if (day == 30) {
                    showNotification(context, context.getString(R.string.notification_day5));
                } else if (day == 7) {
                    showNotification(context, context.getString(R.string.notification_day7));
                } else if (day == 45) {
                    showNotification(context, context.getString(R.string.notification_day10));
                }
            }

            // This runs even after a day message was shown, so one broadcast can post two
            // notifications. A null content posts the fixed placeholder text only when no day was given.
            String content = intent.getStringExtra("content");
            // Logs the raw content extra, null included, before it is checked.
            Log.d("setAlarmOnlineLearning", "onReceive: " + content);
            if (content != null) {
                showNotification(context, content);
            } else if (day <= 0) showNotification(context, "rỗng");

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
