/*
 * Realm-persisted record holding one creation date as a String. The public getter and setter route
 * through realmGet$ and realmSet$, so a managed proxy subclass can redirect them to the database.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_studentcheck_SaveDateRealmProxyInterface;

public class SaveDate extends RealmObject implements vn_com_cyretro_sisap_enties_studentcheck_SaveDateRealmProxyInterface {

    private String createDate;


    public SaveDate() {
        // Only a Realm proxy subclass takes this branch. It links the object to its Realm context,
        // while a plain new SaveDate() stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public String getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(String createDate) {
        realmSet$createDate(createDate);
    }


    @Override
    public String realmGet$createDate() {
        return createDate;
    }

    @Override
    public void realmSet$createDate(String createDate) {
        this.createDate = createDate;
    }
}
