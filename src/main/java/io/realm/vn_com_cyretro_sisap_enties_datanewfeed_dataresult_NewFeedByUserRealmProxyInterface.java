package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedByUser; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_datanewfeed_dataresult_NewFeedByUserRealmProxyInterface {
    public String realmGet$CreatedDate();
    public String realmGet$LinkAvatar();
    public String realmGet$ModifiedDate();
    public String realmGet$Name();
    public String realmGet$UserId();
    public void realmSet$CreatedDate(String value);
    public void realmSet$LinkAvatar(String value);
    public void realmSet$ModifiedDate(String value);
    public void realmSet$Name(String value);
    public void realmSet$UserId(String value);
}
