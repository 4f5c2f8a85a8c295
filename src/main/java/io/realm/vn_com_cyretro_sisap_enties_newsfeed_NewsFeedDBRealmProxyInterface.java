/*
 * Declares the getters and setters Realm uses for a stored feed entry keyed by a text id, with
 * links to a comment object, a header, text content and a status, plus one list of media.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.comment.CommentNewsFeed;
import vn.com.cyretro.sisap.enties.newsfeed.Header;
import vn.com.cyretro.sisap.enties.newsfeed.PostTextContent;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.newsfeed.NewsFeedDB; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_newsfeed_NewsFeedDBRealmProxyInterface {
    public CommentNewsFeed realmGet$commentNewsFeed();
    /**
     * The entry links both a Header and a PostTextContent directly, and Header also links its own
     * PostTextContent; nothing here makes the two point to the same object.
     */
    public Header realmGet$header();
    public String realmGet$id();
    /**
     * Raw RealmList, so the item type is not checked here.
     */
    public RealmList realmGet$mediaDataList();
    public PostTextContent realmGet$postTextContent();
    public StatusNewsFeed realmGet$statusNewsFeed();
    public void realmSet$commentNewsFeed(CommentNewsFeed value);
    public void realmSet$header(Header value);
    public void realmSet$id(String value);
    public void realmSet$mediaDataList(RealmList value);
    public void realmSet$postTextContent(PostTextContent value);
    public void realmSet$statusNewsFeed(StatusNewsFeed value);
}
