package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.datanewfeed.dataresult.GroupSocial; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_datanewfeed_dataresult_GroupSocialRealmProxyInterface {
    public String realmGet$AvatarNamePage();
    public String realmGet$CompanyCode();
    public String realmGet$GroupID();
    public int realmGet$GroupType();
    public String realmGet$Name();
    public void realmSet$AvatarNamePage(String value);
    public void realmSet$CompanyCode(String value);
    public void realmSet$GroupID(String value);
    public void realmSet$GroupType(int value);
    public void realmSet$Name(String value);
}
