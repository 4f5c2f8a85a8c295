package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.studentcheck.SaveDate; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_studentcheck_SaveDateRealmProxyInterface {
    public String realmGet$createDate();
    public void realmSet$createDate(String value);
}
