/*
 * Non-persisted holder for a RealmList of SubjectEvaluate items. A RealmList created with new is
 * unmanaged and behaves like an ordinary list until it is stored in a Realm.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

import io.realm.RealmList;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate;

public class StudyEvaluate {
    private RealmList<SubjectEvaluate> subjectList;

    public RealmList<SubjectEvaluate> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(RealmList<SubjectEvaluate> subjectList) {
        this.subjectList = subjectList;
    }

    /**
     * Leaves subjectList null.
     */
    public StudyEvaluate() {

    }

    public StudyEvaluate(RealmList<SubjectEvaluate> subjectList) {
        this.subjectList = subjectList;
    }
}
