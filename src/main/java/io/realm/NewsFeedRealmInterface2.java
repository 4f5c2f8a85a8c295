/*
 * Declares realmGet$ and realmSet$ accessor pairs for a String content field and two object-valued
 * fields typed Header and StatusNewsFeed.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.newsfeed.Header;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;

public interface NewsFeedRealmInterface2 {
    public String realmGet$content();
    public void realmSet$content(String value);
    public Header realmGet$header();
    public void realmSet$header(Header value);
    public StatusNewsFeed realmGet$status();
    public void realmSet$status(StatusNewsFeed value);
}
