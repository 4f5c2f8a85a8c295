/*
 * Declares the getters and setters Realm uses for a stored feed header: a Date, an int, two text
 * fields and links to a PostTextContent and a StatusNewsFeed.
 */
package io.realm;

import java.util.Date;
import vn.com.cyretro.sisap.enties.newsfeed.PostTextContent;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.newsfeed.Header; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_newsfeed_HeaderRealmProxyInterface {
    public Date realmGet$createDate();
    public int realmGet$ivAvatar();
    /**
     * PostTextContent in turn holds a Header and a StatusNewsFeed, so these objects can link to
     * each other in a loop; code walking the links must not follow them endlessly.
     */
    public PostTextContent realmGet$postTextContent();
    public StatusNewsFeed realmGet$status();
    public String realmGet$tvLabel();
    public String realmGet$url();
    public void realmSet$createDate(Date value);
    public void realmSet$ivAvatar(int value);
    public void realmSet$postTextContent(PostTextContent value);
    public void realmSet$status(StatusNewsFeed value);
    public void realmSet$tvLabel(String value);
    public void realmSet$url(String value);
}
