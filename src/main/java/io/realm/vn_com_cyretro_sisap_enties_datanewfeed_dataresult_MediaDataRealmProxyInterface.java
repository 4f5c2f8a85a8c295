package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_datanewfeed_dataresult_MediaDataRealmProxyInterface {
    public String realmGet$Link();
    public String realmGet$MediaID();
    public String realmGet$Name();
    public int realmGet$Type();
    public void realmSet$Link(String value);
    public void realmSet$MediaID(String value);
    public void realmSet$Name(String value);
    public void realmSet$Type(int value);
}
