/*
 * Plain, non-persisted holder for a list of SubjectTH results plus an int type, built through one
 * of three constructors.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import io.realm.RealmList;

public class StudyPrimary {
    private RealmList<SubjectTH> subjectList;
    /**
     * Written only by the two-argument constructor; otherwise it stays 0.
     */
    private int type;

    public StudyPrimary(RealmList<SubjectTH> subjectList) {
        this.subjectList = subjectList;
    }

    public RealmList<SubjectTH> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(RealmList<SubjectTH> subjectList) {
        this.subjectList = subjectList;
    }

    public StudyPrimary(RealmList<SubjectTH> subjectList, int type) {
        this.subjectList = subjectList;
        this.type = type;
    }

    public StudyPrimary() {
    }
}
