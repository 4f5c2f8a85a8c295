/*
 * Pairs a current semester number with a Realm list of SubjectTH entries, both stored by Realm and
 * read or replaced through plain getters and setters.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;
import io.realm.RealmObject;

import vn.com.cyretro.sisap.enties.studyprimary.SubjectTH;

/**
 * Model cấp TH
 */
public class THLearningOutcomes extends RealmObject {
    private int CurrentSemester;
    /**
     * Stays null on a new object until setLearning is called.
     */
    private RealmList<SubjectTH> Learning;

    public int getCurrentSemester() {
        return CurrentSemester;
    }

    public void setCurrentSemester(int currentSemester) {
        CurrentSemester = currentSemester;
    }

    public RealmList<SubjectTH> getLearning() {
        return Learning;
    }

    public void setLearning(RealmList<SubjectTH> learning) {
        Learning = learning;
    }
}
