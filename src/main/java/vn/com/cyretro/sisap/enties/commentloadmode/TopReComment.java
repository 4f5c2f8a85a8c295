/*
 * Stores a name and an avatar string as a Realm model, so a reply preview can be persisted. The
 * public getters and setters never touch the fields directly. They call realmGet$/realmSet$, which
 * a managed Realm proxy subclass overrides to read and write the database. On an unmanaged
 * instance those same methods just use the plain fields.
 */
package vn.com.cyretro.sisap.enties.commentloadmode;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_commentloadmode_TopReCommentRealmProxyInterface;

public class TopReComment extends RealmObject implements vn_com_cyretro_sisap_enties_commentloadmode_TopReCommentRealmProxyInterface {
    private String name;
    private String avatar;

    public TopReComment() {
        // Managed proxies need their Realm context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$ rather than the field, so the same call works on both managed and
     * unmanaged objects.
     */
    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Plain field access used only when the object is unmanaged; a managed proxy replaces these
     * four methods.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
