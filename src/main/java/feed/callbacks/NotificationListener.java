/*
 * Callbacks for a notification arriving and for one being read.
 */
package feed.callbacks;

import vn.com.cyretro.sisap.enties.Notification;

public interface NotificationListener {
    void onNotification(Notification notification);

    void onNotificationRead(Notification notification);
}
