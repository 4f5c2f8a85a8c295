package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.studentcheck.SaveLink; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_studentcheck_SaveLinkRealmProxyInterface {
    public String realmGet$link();
    public void realmSet$link(String value);
}
