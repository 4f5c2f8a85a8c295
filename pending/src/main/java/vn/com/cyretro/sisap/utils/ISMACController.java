/*
 * Wraps the notification library for the signed-in user. init reports a view and subscribes a
 * receiver to count changes. getListNotification asks the service for notifications and then reads
 * the stored list back. startNotificationActivity opens the library's list screen. Both service
 * calls pick the app code by whether a parent or a teacher is logged in.
 */
package vn.com.cyretro.sisap.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.UserISMAC;
import vn.com.cyretro.ismaclibrary.notification.NotificationActivity;
import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.ismaclibrary.notification.XMLHelper;

public class ISMACController {

    public static String APP_CODE_PARENT = "SISAP_MOBILE_PARENTS";
    public static String APP_CODE_TEACHER = "SISAP_MOBILE_TEACHER";


    public void startNotificationActivity(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }

    /**
     * get giao dịch list thông báo tương tác từ Service
     */
    public static List<NotificationEntity> getListNotification(Context context) {
        try {
            // No value from this call is used; the list returned below comes from the helper's
            // getAllNotifications.
            ISMAC.getNotificationFromiSMAC(context, new UserISMAC(0, 1, "vi-VN"), null, MISACommon.isLoginParent() ? APP_CODE_PARENT : APP_CODE_TEACHER);
            XMLHelper xmlHelper = new XMLHelper();
            return xmlHelper.getAllNotifications(context);
        } catch (Exception e) {
            MISACommon.handleException(e);
            // Any failure goes to the shared handler and yields null, so callers must check for
            // null before using the list.
            return null;
        }

    }

    public static void init(Context context, String email, BroadcastReceiver broadcastReceiver) {
        ISMAC.sendView(context, new UserISMAC(0, 1, "vi-VN"), email, MISACommon.isLoginParent() ? APP_CODE_PARENT : APP_CODE_TEACHER);
        // The receiver keeps getting "CountNotifycationChanged" broadcasts until it is
        // unregistered from the same LocalBroadcastManager.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter("CountNotifycationChanged"));
    }
}
