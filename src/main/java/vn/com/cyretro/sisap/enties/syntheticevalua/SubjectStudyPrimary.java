/*
 * Non-persisted holder for a RealmList of EvaluateSubjectTH records and an integer type. The list
 * is kept as passed in, so a managed list stays tied to its Realm.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

import io.realm.RealmList;

public class SubjectStudyPrimary{
    private RealmList<EvaluateSubjectTH> subjectList;
    /**
     * Set only by the two-argument constructor; the other constructors leave it at 0.
     */
    private int type;

    public RealmList<EvaluateSubjectTH> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(RealmList<EvaluateSubjectTH> subjectList) {
        this.subjectList = subjectList;
    }

    public SubjectStudyPrimary(RealmList<EvaluateSubjectTH> subjectList) {
        this.subjectList = subjectList;
    }

    public SubjectStudyPrimary(RealmList<EvaluateSubjectTH> subjectList, int type) {
        this.subjectList = subjectList;
        this.type = type;
    }

    public SubjectStudyPrimary() {

    }
}
