/*
 * Declares seven getter and setter pairs, all String-typed, for the stored fields of
 * CommentNewsFeed. Each realmSet$ mirrors the realmGet$ of the same name.
 */
package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.comment.CommentNewsFeed; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_comment_CommentNewsFeedRealmProxyInterface {
    /**
     * Apart from id, these names match the CommentChild accessors exactly, casing included.
     */
    public String realmGet$id();
    public String realmGet$content();
    public String realmGet$UserId();
    public String realmGet$Name();
    public String realmGet$LinkAvatar();
    public String realmGet$CreatedDate();
    public String realmGet$ModifiedDate();
    public void realmSet$id(String value);
    public void realmSet$content(String value);
    public void realmSet$UserId(String value);
    public void realmSet$Name(String value);
    public void realmSet$LinkAvatar(String value);
    public void realmSet$CreatedDate(String value);
    public void realmSet$ModifiedDate(String value);
}
