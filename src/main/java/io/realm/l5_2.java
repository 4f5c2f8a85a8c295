/*
 * Getter and setter pairs for two single object references, one int, two Strings and one
 * java.util.Date.
 */
package io.realm;

import java.util.Date;

import vn.com.cyretro.sisap.enties.newsfeed.PostTextContent;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;

public interface l5_2 {
    public StatusNewsFeed realmGet$status();
    public void realmSet$status(StatusNewsFeed value);
    public PostTextContent realmGet$postTextContent();
    public void realmSet$postTextContent(PostTextContent value);
    /**
     * ivAvatar is a primitive int, unlike the String url.
     */
    public int realmGet$ivAvatar();
    public void realmSet$ivAvatar(int value);
    public String realmGet$tvLabel();
    public void realmSet$tvLabel(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public Date realmGet$createDate();
    public void realmSet$createDate(Date value);
}
