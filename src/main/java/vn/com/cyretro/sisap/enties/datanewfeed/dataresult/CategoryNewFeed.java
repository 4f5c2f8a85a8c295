/*
 * Holds one news-feed category as a Realm model: an ID, a name and a list of integer school
 * levels. Each public getter and setter forwards to the matching realmGet$ or realmSet$ method
 * instead of touching the field. When Realm hands out a managed proxy subclass that overrides
 * those methods, reads and writes therefore go through it, while a plain unmanaged instance simply
 * reads and writes the fields.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.f2_2;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class CategoryNewFeed extends RealmObject implements f2_2 {
    private String CategoryID;
    private String CategoryName;
    /**
     * Kept as a RealmList so Realm can store the integers as a list column; it stays null until
     * setSchoolLevel or realmSet$SchoolLevel assigns one.
     */
    private RealmList<Integer> SchoolLevel;

    public CategoryNewFeed() {
        // Managed proxies need their object context injected on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCategoryID() {
        return realmGet$CategoryID();
    }

    public String getCategoryName() {
        return realmGet$CategoryName();
    }

    public List<Integer> getSchoolLevel() {
        return realmGet$SchoolLevel();
    }

    public void setCategoryID(String categoryID) {
        realmSet$CategoryID(categoryID);
    }

    public void setCategoryName(String categoryName) {
        realmSet$CategoryName(categoryName);
    }

    public void setSchoolLevel(RealmList<Integer> schoolLevel) {
        realmSet$SchoolLevel(schoolLevel);
    }

    @Override
    public String realmGet$CategoryID() {
        return CategoryID;
    }

    @Override
    public String realmGet$CategoryName() {
        return CategoryName;
    }

    @Override
    public RealmList realmGet$SchoolLevel() {
        return SchoolLevel;
    }

    @Override
    public void realmSet$CategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    @Override
    public void realmSet$CategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    @Override
    public void realmSet$SchoolLevel(RealmList schoolLevel) {
        SchoolLevel = schoolLevel;
    }
}
