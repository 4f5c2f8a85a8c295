package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.newsfeed.CategoriesDetail; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_newsfeed_CategoriesDetailRealmProxyInterface {
    public String realmGet$CreatedDate();
    public String realmGet$Description();
    public String realmGet$Id();
    public String realmGet$ModifiedDate();
    public String realmGet$Name();
    public boolean realmGet$isChoose();
    public void realmSet$CreatedDate(String value);
    public void realmSet$Description(String value);
    public void realmSet$Id(String value);
    public void realmSet$ModifiedDate(String value);
    public void realmSet$Name(String value);
    public void realmSet$isChoose(boolean value);
}
