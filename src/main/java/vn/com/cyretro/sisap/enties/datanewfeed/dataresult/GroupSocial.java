/*
 * Describes one social group as a Realm model: its ID, display name, an integer group type, an
 * avatar name and a company code. Every public getter and setter forwards to the matching
 * realmGet$ or realmSet$ method, and only those methods touch the fields. A managed Realm proxy
 * that overrides them can then serve values from the database, while an unmanaged instance keeps
 * them in memory.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_datanewfeed_dataresult_GroupSocialRealmProxyInterface;

public class GroupSocial extends RealmObject implements vn_com_cyretro_sisap_enties_datanewfeed_dataresult_GroupSocialRealmProxyInterface {
    private String GroupID;
    private String Name;
    /**
     * The group kind is a plain int that reads as 0 when unset; this class does not limit which
     * values may be stored.
     */
    private int GroupType;
    private String AvatarNamePage;
    /**
     * CompanyCode is a plain string with no link to another model, and it stays null until set.
     */
    private String CompanyCode;

    public GroupSocial() {
        // Managed proxies need their object context injected on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAvatarNamePage() {
        return realmGet$AvatarNamePage();
    }

    public String getCompanyCode() {
        return realmGet$CompanyCode();
    }

    public String getGroupID() {
        return realmGet$GroupID();
    }

    public int getGroupType() {
        return realmGet$GroupType();
    }

    public String getName() {
        return realmGet$Name();
    }

    public void setAvatarNamePage(String avatarNamePage) {
        realmSet$AvatarNamePage(avatarNamePage);
    }

    public void setCompanyCode(String companyCode) {
        realmSet$CompanyCode(companyCode);
    }

    public void setGroupID(String groupID) {
        realmSet$GroupID(groupID);
    }

    /**
     * Stores any int as given, with no range check.
     */
    public void setGroupType(int groupType) {
        realmSet$GroupType(groupType);
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    @Override
    public String realmGet$AvatarNamePage() {
        return AvatarNamePage;
    }

    @Override
    public String realmGet$CompanyCode() {
        return CompanyCode;
    }

    @Override
    public String realmGet$GroupID() {
        return GroupID;
    }

    @Override
    public int realmGet$GroupType() {
        return GroupType;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public void realmSet$AvatarNamePage(String avatarNamePage) {
        AvatarNamePage = avatarNamePage;
    }

    @Override
    public void realmSet$CompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    @Override
    public void realmSet$GroupID(String groupID) {
        GroupID = groupID;
    }

    @Override
    public void realmSet$GroupType(int groupType) {
        GroupType = groupType;
    }

    @Override
    public void realmSet$Name(String name) {
        Name = name;
    }
}
