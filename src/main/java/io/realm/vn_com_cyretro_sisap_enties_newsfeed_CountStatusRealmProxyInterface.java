package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.newsfeed.CountStatus; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_newsfeed_CountStatusRealmProxyInterface {
    public int realmGet$countComment();
    public int realmGet$countLike();
    public int realmGet$countShare();
    public String realmGet$id();
    public boolean realmGet$isLike();
    public void realmSet$countComment(int value);
    public void realmSet$countLike(int value);
    public void realmSet$countShare(int value);
    public void realmSet$id(String value);
    public void realmSet$isLike(boolean value);
}
