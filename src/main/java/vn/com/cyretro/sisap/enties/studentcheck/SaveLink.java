/*
 * Realm-persisted record whose only field, link, is the primary key, so one stored row exists per
 * distinct link. Accessors route through realmGet$ and realmSet$ so a managed proxy can serve them
 * from the database.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_studentcheck_SaveLinkRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class SaveLink extends RealmObject implements vn_com_cyretro_sisap_enties_studentcheck_SaveLinkRealmProxyInterface {

    /**
     * Realm rejects a second row with an existing link on plain insert, while copyToRealmOrUpdate
     * overwrites it.
     */
    @PrimaryKey
    private String link;


    public SaveLink() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }
}
