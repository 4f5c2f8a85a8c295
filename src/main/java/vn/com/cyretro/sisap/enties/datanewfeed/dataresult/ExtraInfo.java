/*
 * Holds a small set of identifiers as a Realm model: a homework ID, class and subject IDs, a
 * subject name and a user ID. As in the other models here, public accessors forward to
 * realmGet$/realmSet$ methods. A managed Realm proxy can then take over the storage, while an
 * unmanaged instance keeps the values in its fields.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l2_2;

public class ExtraInfo extends RealmObject implements l2_2 {
    /**
     * The IDs come in mixed kinds: HomeWorkID and UserID are strings, while ClassID and SubjectID
     * are ints.
     */
    private String HomeWorkID;
    /**
     * ClassID and SubjectID are primitives, so they read as 0 when never set, while the string
     * fields read as null.
     */
    private int ClassID;
    private int SubjectID;
    private String SubjectName;
    private String UserID;

    public ExtraInfo() {
        // Managed proxies need their object context injected on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getClassID() {
        return realmGet$ClassID();
    }

    public String getHomeWorkID() {
        return realmGet$HomeWorkID();
    }

    /**
     * Returns only the stored SubjectID; SubjectName is a separate field and is not derived from
     * it.
     */
    public int getSubjectID() {
        return realmGet$SubjectID();
    }

    public String getSubjectName() {
        return realmGet$SubjectName();
    }

    public String getUserID() {
        return realmGet$UserID();
    }

    public void setClassID(int classID) {
        realmSet$ClassID(classID);
    }

    public void setHomeWorkID(String homeWorkID) {
        realmSet$HomeWorkID(homeWorkID);
    }

    public void setSubjectID(int subjectID) {
        realmSet$SubjectID(subjectID);
    }

    public void setSubjectName(String subjectName) {
        realmSet$SubjectName(subjectName);
    }

    public void setUserID(String userID) {
        realmSet$UserID(userID);
    }

    @Override
    public int realmGet$ClassID() {
        return ClassID;
    }

    @Override
    public String realmGet$HomeWorkID() {
        return HomeWorkID;
    }

    @Override
    public int realmGet$SubjectID() {
        return SubjectID;
    }

    @Override
    public String realmGet$SubjectName() {
        return SubjectName;
    }

    @Override
    public String realmGet$UserID() {
        return UserID;
    }

    @Override
    public void realmSet$ClassID(int classID) {
        ClassID = classID;
    }

    @Override
    public void realmSet$HomeWorkID(String homeWorkID) {
        HomeWorkID = homeWorkID;
    }

    @Override
    public void realmSet$SubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    @Override
    public void realmSet$SubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    @Override
    public void realmSet$UserID(String userID) {
        UserID = userID;
    }
}
