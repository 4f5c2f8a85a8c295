package vn.com.cyretro.sisap.enties.notification;

/**
 * An empty signal type used to tell the notification screen to reload the notification count.
 */
public class ReloadNotificationCount {// Dùng để echo tới màn hinhg notification để load lại notify count.
}
