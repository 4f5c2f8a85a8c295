/*
 * Empty class with no state; an instance carries nothing beyond its type.
 */
package vn.com.cyretro.sisap.enties.notification;

@SuppressWarnings("unused")
public class NotificationReload {
    public NotificationReload() {
    }
}
