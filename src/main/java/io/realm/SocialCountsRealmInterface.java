/*
 * Declares get/set pairs for comment, like and share counts, a string id and an isLike flag.
 */
package io.realm;

/**
 * Chứa các số lượng tương tác
 */
public interface SocialCountsRealmInterface {
    public int realmGet$countComment();
    public void realmSet$countComment(int value);
    public int realmGet$countLike();
    public void realmSet$countLike(int value);
    public int realmGet$countShare();
    public void realmSet$countShare(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$isLike();
    public void realmSet$isLike(boolean value);
}
