package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.studentcheck.SaveInfoFileImage; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_studentcheck_SaveInfoFileImageRealmProxyInterface {
    public String realmGet$Link();
    public void realmSet$Link(String value);
    public String realmGet$Id();
    public void realmSet$Id(String value);
    public Boolean realmGet$isChoose();
    public void realmSet$isChoose(Boolean value);
    public Boolean realmGet$isSentImage();
    public void realmSet$isSentImage(Boolean value);
    public String realmGet$nameImage();
    public void realmSet$nameImage(String value);
    public Date realmGet$CreateDate();
    public void realmSet$CreateDate(Date value);
}
