package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.schedulebymonth.Holiday; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_schedulebymonth_HolidayRealmProxyInterface {
    public Date realmGet$date();
    public String realmGet$dateStr();
    public void realmSet$date(Date value);
    public void realmSet$dateStr(String value);
}
