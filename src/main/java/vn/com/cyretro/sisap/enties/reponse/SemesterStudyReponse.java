/*
 * Groups three Realm lists of per-semester results into one RealmObject so they can be stored and
 * read back together. Each public getter and setter goes through the matching realmGet$ or
 * realmSet$ method required by the proxy interface. In this class those methods only read or write
 * the field, and a managed Realm proxy can override them to work against the database instead.
 * Because of that indirection, callers should use the public accessors rather than the fields.
 */
package vn.com.cyretro.sisap.enties.reponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_reponse_SemesterStudyReponseRealmProxyInterface;

import vn.com.cyretro.sisap.enties.study.SemesterAttendaceDetail;
import vn.com.cyretro.sisap.enties.study.SubjectStudy;

public class SemesterStudyReponse  extends RealmObject implements vn_com_cyretro_sisap_enties_reponse_SemesterStudyReponseRealmProxyInterface {
    private RealmList<SubjectStudy> Learning;
    private RealmList<SemesterAttendaceDetail> Rank;
    private RealmList<AwardAndDiscipline> SchoolAwardAndDiscipline;

    /**
     * When the instance is a Realm proxy, its object context is injected before use; a plain
     * unmanaged instance skips this step and starts with all three lists null.
     */
    public SemesterStudyReponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<SubjectStudy> getLearning() {
        return realmGet$Learning();
    }

    public void setLearning(RealmList<SubjectStudy> learning) {
        realmSet$Learning(learning);
    }

    public RealmList<SemesterAttendaceDetail> getRank() {
        return realmGet$Rank();
    }

    public void setRank(RealmList<SemesterAttendaceDetail> rank) {
        realmSet$Rank(rank);
    }

    public RealmList<AwardAndDiscipline> getSchoolAwardAndDiscipline() {
        return realmGet$SchoolAwardAndDiscipline();
    }

    public void setSchoolAwardAndDiscipline(RealmList<AwardAndDiscipline> schoolAwardAndDiscipline) {
        realmSet$SchoolAwardAndDiscipline(schoolAwardAndDiscipline);
    }

    @Override
    public RealmList realmGet$Learning() {
        return Learning;
    }

    @Override
    public RealmList realmGet$Rank() {
        return Rank;
    }

    @Override
    public RealmList realmGet$SchoolAwardAndDiscipline() {
        return SchoolAwardAndDiscipline;
    }

    @Override
    public void realmSet$Learning(RealmList learning) {
        Learning = learning;
    }

    @Override
    public void realmSet$Rank(RealmList rank) {
        Rank = rank;
    }

    @Override
    public void realmSet$SchoolAwardAndDiscipline(RealmList schoolAwardAndDiscipline) {
        SchoolAwardAndDiscipline = schoolAwardAndDiscipline;
    }
}
