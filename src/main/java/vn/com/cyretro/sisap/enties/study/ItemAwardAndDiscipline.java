package vn.com.cyretro.sisap.enties.study;

import io.realm.RealmList;
import io.realm.RealmObject;

import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline;

/**
 * description: lớp chứa info danh sách tuyên dương và kỹ luật node của học kỳ
 *
 */
public class ItemAwardAndDiscipline extends RealmObject {

    /**
     * Null until set by the setter; callers reading it should handle a missing list.
     */
    private RealmList<AwardAndDiscipline> SchoolAwardAndDiscipline;//danh sách tuyên dương với kỹ luật

    public ItemAwardAndDiscipline() {
    }

    public RealmList<AwardAndDiscipline> getSchoolAwardAndDiscipline() {
        return SchoolAwardAndDiscipline;
    }

    public void setSchoolAwardAndDiscipline(RealmList<AwardAndDiscipline> schoolAwardAndDiscipline) {
        SchoolAwardAndDiscipline = schoolAwardAndDiscipline;
    }
}
