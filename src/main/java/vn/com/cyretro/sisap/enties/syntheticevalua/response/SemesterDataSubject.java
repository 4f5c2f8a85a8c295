/*
 * Stores one semester's evaluation data in Realm: the semester number as primary key, a RealmList
 * of SubjectEvaluate and a RealmList of SummaryEvaluate. The public getters and setters route
 * through the realmGet$/realmSet$ methods. A managed proxy overrides those methods to read and
 * write the database, while an unmanaged instance reads and writes its own fields.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_syntheticevalua_response_SemesterDataSubjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class SemesterDataSubject extends RealmObject implements Serializable, vn_com_cyretro_sisap_enties_syntheticevalua_response_SemesterDataSubjectRealmProxyInterface {

    /**
     * As the primary key, CurrentSemester is unique within a Realm: there is at most one stored
     * SemesterDataSubject per semester value, and a plain insert of a second object with the same
     * value fails, so it needs an update-style insert.
     */
    @PrimaryKey
    private int CurrentSemester;
    private RealmList<SubjectEvaluate> Subject;
    private RealmList<SummaryEvaluate> Summary;

    public SemesterDataSubject() {
        // Managed proxies need their Realm context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCurrentSemester() {
        return realmGet$CurrentSemester();
    }

    public RealmList<SubjectEvaluate> getSubject() {
        return realmGet$Subject();
    }

    public RealmList<SummaryEvaluate> getSummary() {
        return realmGet$Summary();
    }

    /**
     * On a managed object this write goes to the database and must run inside a Realm write
     * transaction.
     */
    public void setCurrentSemester(int currentSemester) {
        realmSet$CurrentSemester(currentSemester);

    }

    public void setSubject(RealmList<SubjectEvaluate> subject) {
        realmSet$Subject(subject);
    }

    public void setSummary(RealmList<SummaryEvaluate> summary) {
        realmSet$Summary(summary);
    }

    /**
     * Raw RealmList in the accessor signatures follows the vn_com_cyretro_sisap_enties_syntheticevalua_response_SemesterDataSubjectRealmProxyInterface interface; the typed getters above
     * add the generics back.
     */
    @Override
    public int realmGet$CurrentSemester() {
        return CurrentSemester;
    }

    @Override
    public RealmList realmGet$Subject() {
        return Subject;
    }

    @Override
    public RealmList realmGet$Summary() {
        return Summary;
    }

    @Override
    public void realmSet$CurrentSemester(int CurrentSemester) {
        this.CurrentSemester = CurrentSemester;
    }

    @Override
    public void realmSet$Subject(RealmList Subject) {
        this.Subject = Subject;
    }

    @Override
    public void realmSet$Summary(RealmList Summary) {
        this.Summary = Summary;
    }

}
