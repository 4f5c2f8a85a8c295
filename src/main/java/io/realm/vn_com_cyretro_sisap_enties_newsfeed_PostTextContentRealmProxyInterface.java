package io.realm;

import vn.com.cyretro.sisap.enties.newsfeed.Header;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.newsfeed.PostTextContent; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_newsfeed_PostTextContentRealmProxyInterface {
    public String realmGet$content();
    public Header realmGet$header();
    public StatusNewsFeed realmGet$status();
    public void realmSet$content(String value);
    public void realmSet$header(Header value);
    public void realmSet$status(StatusNewsFeed value);
}
