package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.Person; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_PersonRealmProxyInterface {
    public String realmGet$cacheAvatar();
    public String realmGet$id();
    public void realmSet$cacheAvatar(String value);
    public void realmSet$id(String value);
}
