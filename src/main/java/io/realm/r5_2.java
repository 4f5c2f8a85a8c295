/*
 * Declares accessors for six fields: a string id, a boolean isLike, and four single links to other
 * model types, namely CountStatus, Header, Image for photo and PostTextContent. Those four setters
 * take one related object each, not a list.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.news.Image;
import vn.com.cyretro.sisap.enties.newsfeed.CountStatus;
import vn.com.cyretro.sisap.enties.newsfeed.Header;
import vn.com.cyretro.sisap.enties.newsfeed.PostTextContent;

public interface r5_2 {
    public CountStatus realmGet$countStatus();

    public Header realmGet$header();

    public String realmGet$id();

    public boolean realmGet$isLike();

    public Image realmGet$photo();

    public PostTextContent realmGet$postTextContent();

    public void realmSet$countStatus(CountStatus countStatus);

    public void realmSet$header(Header header);

    public void realmSet$id(String str);

    public void realmSet$isLike(boolean value);

    public void realmSet$photo(Image image);

    public void realmSet$postTextContent(PostTextContent postTextContent);
}
