package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.datanewfeed.dataresult.PreviewLinkInfoThumbnail; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_datanewfeed_dataresult_PreviewLinkInfoThumbnailRealmProxyInterface {
    public String realmGet$CanonicalUrl();
    public String realmGet$Description();
    public String realmGet$FinalUrl();
    public String realmGet$Image();
    public String realmGet$Title();
    public void realmSet$CanonicalUrl(String value);
    public void realmSet$Description(String value);
    public void realmSet$FinalUrl(String value);
    public void realmSet$Image(String value);
    public void realmSet$Title(String value);
}
