/*
 * Realm-persisted snapshot of one semester's results, keyed by the semester number, linking lists
 * of subject results, assessment comments, summary results and award or discipline records.
 * Because the semester number is the primary key, Realm keeps at most one stored object per
 * semester value, and an insert-or-update with the same number replaces the earlier one.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline;

public class SemesterData extends RealmObject implements Serializable {
    /**
     * Realm rejects changing the primary key of an object it already manages, so set this before
     * the object is copied into the Realm.
     */
    @PrimaryKey
    private int CurrentSemester;
    private RealmList<SubjectTH> Learning;//Danh sách các môn học
    private RealmList<CommentResult> Comment;//Danh sách các năng lực
    private RealmList<SummaryResult> Summary;//thôn tin tổng kế
    private RealmList<AwardAndDiscipline> Award;

    public RealmList<AwardAndDiscipline> getAward() {
        return Award;
    }

    public RealmList<CommentResult> getComment() {
        return Comment;
    }

    public int getCurrentSemester() {
        return CurrentSemester;
    }

    public RealmList<SubjectTH> getLearning() {
        return Learning;
    }

    public RealmList<SummaryResult> getSummary() {
        return Summary;
    }

    public void setAward(RealmList<AwardAndDiscipline> award) {
        Award = award;
    }

    public void setComment(RealmList<CommentResult> comment) {
        Comment = comment;
    }

    public void setCurrentSemester(int currentSemester) {
        CurrentSemester = currentSemester;
    }

    public void setLearning(RealmList<SubjectTH> learning) {
        Learning = learning;
    }

    public void setSummary(RealmList<SummaryResult> summary) {
        Summary = summary;
    }

    /**
     * Leaves Award null; setAward must be called separately when award or discipline records are
     * needed.
     */
    public SemesterData(int currentSemester, RealmList<SubjectTH> learning, RealmList<CommentResult> comment, RealmList<SummaryResult> summary) {
        CurrentSemester = currentSemester;
        Learning = learning;
        Comment = comment;
        Summary = summary;
    }

    public SemesterData() {
    }
}
