/*
 * Holds one category record (name, description, id, and created and modified dates as strings)
 * plus an isChoose flag, stored as a Realm object. Every public getter and setter goes through the
 * matching realmGet$/realmSet$ accessor rather than the field. A Realm proxy that overrides those
 * accessors can then serve a managed instance from the database, while an unmanaged instance just
 * uses its own fields. The two convenience constructors set only the name, the flag and optionally
 * the id, leaving the other strings null.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_newsfeed_CategoriesDetailRealmProxyInterface;

public class CategoriesDetail extends RealmObject implements vn_com_cyretro_sisap_enties_newsfeed_CategoriesDetailRealmProxyInterface {

    /**
     * Dates are kept as plain strings; nothing here parses or checks their format.
     */
    private String CreatedDate;
    /**
     * Description : Mô tả
     */
    private String Description;
    private String Id;
    private String ModifiedDate;
    /**
     * Name : Tên danh mục
     */
    private String Name;

    /**
     * Selection flag, persisted in the Realm schema like the other fields, so a choice set on a
     * managed object is stored with it.
     */
    private boolean isChoose;

    public String getCreatedDate() {
        return realmGet$CreatedDate();
    }

    public String getDescription() {
        return realmGet$Description();
    }

    public String getId() {
        return realmGet$Id();
    }

    public String getModifiedDate() {
        return realmGet$ModifiedDate();
    }

    public String getName() {
        return realmGet$Name();
    }

    public boolean isChoose() {
        return realmGet$isChoose();
    }

    public void setChoose(boolean choose) {
        realmSet$isChoose(choose);
    }

    public void setCreatedDate(String CreatedDate) {
        realmSet$CreatedDate(CreatedDate);
    }

    public void setDescription(String Description) {
        realmSet$Description(Description);
    }

    public void setId(String Id) {
        realmSet$Id(Id);
    }

    public void setModifiedDate(String ModifiedDate) {
        realmSet$ModifiedDate(ModifiedDate);
    }

    public void setName(String Name) {
        realmSet$Name(Name);
    }

    /**
     * Leaves Id null; set it through setId before relying on it.
     */
    public CategoriesDetail(String name, boolean isChoose) {
        realmSet$Name(name);
        realmSet$isChoose(isChoose);
    }

    public CategoriesDetail(String name, String id, boolean isChoose) {
        realmSet$Name(name);
        realmSet$Id(id);
        realmSet$isChoose(isChoose);
    }

    /**
     * No-argument constructor that Realm needs to create instances itself; every field starts null
     * or false.
     */
    public CategoriesDetail() {

    }

    @Override
    public String realmGet$CreatedDate() {
        return CreatedDate;
    }

    @Override
    public String realmGet$Description() {
        return Description;
    }

    @Override
    public String realmGet$Id() {
        return Id;
    }

    @Override
    public String realmGet$ModifiedDate() {
        return ModifiedDate;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public boolean realmGet$isChoose() {
        return isChoose;
    }

    @Override
    public void realmSet$CreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    @Override
    public void realmSet$Description(String Description) {
        this.Description = Description;
    }

    @Override
    public void realmSet$Id(String Id) {
        this.Id = Id;
    }

    @Override
    public void realmSet$ModifiedDate(String ModifiedDate) {
        this.ModifiedDate = ModifiedDate;
    }

    @Override
    public void realmSet$Name(String Name) {
        this.Name = Name;
    }

    @Override
    public void realmSet$isChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }
}
