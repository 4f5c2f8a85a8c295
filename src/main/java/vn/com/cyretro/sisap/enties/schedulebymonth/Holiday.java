/*
 * Stores one holiday as a Realm database object, keyed by its date string and holding the matching
 * Date beside it. Every public getter and setter goes through the realmGet$/realmSet$ methods. A
 * Realm proxy subclass can override those methods to read and write the stored record in place of
 * the plain fields.
 */
package vn.com.cyretro.sisap.enties.schedulebymonth;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_schedulebymonth_HolidayRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Holiday extends RealmObject implements vn_com_cyretro_sisap_enties_schedulebymonth_HolidayRealmProxyInterface {
    private Date date;
    /**
     * As the primary key, it means two Holiday objects with the same dateStr map to one stored
     * record.
     */
    @PrimaryKey
    private String dateStr;

    public Holiday() {
        // Only a proxy instance has an object context to inject, so a plain unmanaged Holiday
        // skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getDate() {
        return realmGet$date();
    }

    public String getDateStr() {
        return realmGet$dateStr();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setDateStr(String dateStr) {
        realmSet$dateStr(dateStr);
    }

    public Holiday(String dateStr, Date date) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the setter methods rather than the fields, so that a proxy writes the
        // values through to its managed record.
        realmSet$dateStr(dateStr);
        realmSet$date(date);
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$dateStr() {
        return dateStr;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$dateStr(String dateStr) {
        this.dateStr = dateStr;
    }
}
