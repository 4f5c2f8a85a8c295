/*
 * Callbacks for a social notification arriving and for one being marked read.
 */
package feed.callbacks;

import vn.com.cyretro.sisap.enties.SocialNotification;

public interface SocialNotificationListener {
    void onSocialNotification(SocialNotification notification);

    void onSocialNotificationRead(SocialNotification notification);
}
