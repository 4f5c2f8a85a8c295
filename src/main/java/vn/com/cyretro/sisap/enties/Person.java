/*
 * Realm-persisted pair of an id and a cached avatar string; getters and setters go through the
 * realmGet$ and realmSet$ proxy methods, which act on the plain fields here and on the database
 * when Realm supplies a managed proxy subclass.
 */
package vn.com.cyretro.sisap.enties;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_PersonRealmProxyInterface;

public class Person extends RealmObject implements vn_com_cyretro_sisap_enties_PersonRealmProxyInterface {
    private String id;
    private String cacheAvatar;

    /**
     * Injects the proxy context before the setters run, so on a proxy the overridden realmSet$
     * methods already have it; for objects made with new the check is false.
     */
    public Person(String id, String cache) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId(id);
        setCacheAvatar(cache);
    }
    /**
     * No-argument form that Realm requires; id and cacheAvatar stay null.
     */
    public Person(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCacheAvatar() {
        return realmGet$cacheAvatar();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setCacheAvatar(String cacheAvatar) {
        realmSet$cacheAvatar(cacheAvatar);
    }

    public void setId(String id) {
        realmSet$id(id);
    }


    @Override
    public String realmGet$cacheAvatar() {
        return this.cacheAvatar;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$cacheAvatar(String cacheAvatar) {
        this.cacheAvatar = cacheAvatar;
    }

    @Override
    public void realmSet$id(String id) {
      this.id = id;
    }
}
