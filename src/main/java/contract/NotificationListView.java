package contract;

import feed.callbacks.NotificationListener;
import vn.com.cyretro.sisap.enties.Notification;

/**
 * A row of the notification list was tapped: its detail is opened, and an unread one is marked
 * read. The row binder reports both through NotificationListener.
 */
public interface NotificationListView extends NotificationListener {

    void openNotificationDetail(Notification notification);

    void markAsRead(Notification notification);

    @Override
    default void onNotification(Notification notification) {
        openNotificationDetail(notification);
    }

    @Override
    default void onNotificationRead(Notification notification) {
        markAsRead(notification);
    }
}
