package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.group.CommentMedia; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_group_CommentMediaRealmProxyInterface {
    public String realmGet$CommentId();
    public String realmGet$Height();
    public String realmGet$Link();
    public String realmGet$MediaId();
    public String realmGet$Width();
    public void realmSet$CommentId(String value);
    public void realmSet$Height(String value);
    public void realmSet$Link(String value);
    public void realmSet$MediaId(String value);
    public void realmSet$Width(String value);
}
