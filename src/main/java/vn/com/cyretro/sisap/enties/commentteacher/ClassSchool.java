/*
 * Realm model that ties one class, keyed by the integer classID, to a RealmList of
 * TeacherCommentStudent entries. Public accessors delegate to realmGet$/realmSet$, so a managed
 * proxy can redirect them to the database. Both constructors inject the proxy context before any
 * setter runs.
 */
package vn.com.cyretro.sisap.enties.commentteacher;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_commentteacher_ClassSchoolRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class ClassSchool extends RealmObject implements vn_com_cyretro_sisap_enties_commentteacher_ClassSchoolRealmProxyInterface {
    /**
     * Primary key: Realm allows at most one stored ClassSchool per classID, and a plain insert of
     * a second object with the same id fails.
     */
    @PrimaryKey
    private int classID;
    private RealmList<TeacherCommentStudent> studentCommentList ;

    public int getClassID() {
        return realmGet$classID();
    }

    /**
     * Returns the stored RealmList typed as List; on an unmanaged object built with the no-arg
     * constructor this is null until set.
     */
    public List<TeacherCommentStudent> getStudentCommentList() {
        return realmGet$studentCommentList();
    }

    public void setClassID(int classID) {
        realmSet$classID(classID);
    }

    public void setStudentCommentList(RealmList<TeacherCommentStudent> studentCommentList) {
        realmSet$studentCommentList(studentCommentList);
    }

    public ClassSchool(int classID, RealmList<TeacherCommentStudent> studentCommentList) {
        // Managed proxies need their Realm context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values are set through realmSet$ only after context injection, so on a managed proxy
        // they reach the row instead of the Java field.
        realmSet$classID(classID);
        realmSet$studentCommentList(studentCommentList);
    }

    /**
     * No-arg constructor, as Realm requires for model classes; classID stays 0 and the list stays
     * null.
     */
    public ClassSchool() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$classID() {
        return classID;
    }

    @Override
    public RealmList<TeacherCommentStudent> realmGet$studentCommentList() {
        return studentCommentList;
    }

    @Override
    public void realmSet$classID(int classID) {
        this.classID = classID;
    }

    @Override
    public void realmSet$studentCommentList(RealmList<TeacherCommentStudent> studentCommentList) {
        this.studentCommentList = studentCommentList;
    }

}
