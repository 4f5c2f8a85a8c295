/*
 * Declares accessors for one int field, CurrentSemester, and four RealmList fields holding
 * AwardAndDiscipline, CommentResult, SubjectTH and SummaryResult items. Each list setter takes a
 * RealmList of the same element type its getter returns.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectTH;
import vn.com.cyretro.sisap.enties.studyprimary.SummaryResult;

public interface r8_2 {
    public RealmList<AwardAndDiscipline> realmGet$Award();

    public RealmList<CommentResult> realmGet$Comment();

    public int realmGet$CurrentSemester();

    public RealmList<SubjectTH> realmGet$Learning();

    public RealmList<SummaryResult> realmGet$Summary();

    public void realmSet$Award(RealmList<AwardAndDiscipline> realmList);

    public void realmSet$Comment(RealmList<CommentResult> realmList);

    public void realmSet$CurrentSemester(int i);

    public void realmSet$Learning(RealmList<SubjectTH> realmList);

    public void realmSet$Summary(RealmList<SummaryResult> realmList);
}
