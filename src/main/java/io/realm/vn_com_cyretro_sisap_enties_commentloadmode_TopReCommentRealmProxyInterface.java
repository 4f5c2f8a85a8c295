package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.commentloadmode.TopReComment; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_commentloadmode_TopReCommentRealmProxyInterface {
    public String realmGet$avatar();
    public String realmGet$name();
    public void realmSet$avatar(String value);
    public void realmSet$name(String value);
}
