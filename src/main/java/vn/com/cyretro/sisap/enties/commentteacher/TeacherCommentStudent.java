/*
 * Realm model for a student a teacher can comment on, keyed by the StudentID string, with a full
 * name, an avatar and an int Gender. Public getters and setters call realmGet$/realmSet$, which a
 * managed Realm proxy overrides to reach the database, while an unmanaged instance uses the plain
 * fields. Both constructors inject the proxy context before setting anything.
 */
package vn.com.cyretro.sisap.enties.commentteacher;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_commentteacher_TeacherCommentStudentRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class TeacherCommentStudent extends RealmObject implements vn_com_cyretro_sisap_enties_commentteacher_TeacherCommentStudentRealmProxyInterface {
    /**
     * Primary key: two stored students can't share a StudentID, and a plain insert of a duplicate
     * fails in Realm.
     */
    @PrimaryKey
    private String StudentID;
    private String FullName;
    private String avatar;
    /**
     * Stored as an int with no range check; it is 0 until setGender is called.
     */
    private int Gender;

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getFullName() {
        return realmGet$FullName();
    }

    public int getGender() {
        return realmGet$Gender();
    }

    public String getStudentID() {
        return realmGet$StudentID();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setFullName(String fullName) {
        realmSet$FullName(fullName);
    }

    public void setGender(int gender) {
        realmSet$Gender(gender);
    }

    public void setStudentID(String studentID) {
        realmSet$StudentID(studentID);
    }

    /**
     * Sets id, name and avatar but not Gender, which stays 0 unless set afterward.
     */
    public TeacherCommentStudent(String studentID, String fullName, String avatar) {
        // Managed proxies need their Realm context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$StudentID(studentID);
        realmSet$FullName(fullName);
        realmSet$avatar(avatar);
    }

    /**
     * No-arg constructor, as Realm requires; every field stays null or 0.
     */
    public TeacherCommentStudent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Plain field access used only when unmanaged; a managed proxy overrides all eight
     * realmGet$/realmSet$ methods.
     */
    @Override
    public String realmGet$FullName() {
        return FullName;
    }

    @Override
    public int realmGet$Gender() {
        return Gender;
    }

    @Override
    public String realmGet$StudentID() {
        return StudentID;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$FullName(String fullName) {
        FullName = fullName;
    }

    @Override
    public void realmSet$Gender(int gender) {
        Gender = gender;
    }

    @Override
    public void realmSet$StudentID(String studentID) {
        StudentID = studentID;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }
}
