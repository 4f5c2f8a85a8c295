package vn.com.cyretro.sisap.enties.study;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * description:Lớp khởi tạo thông tin một học kỳ
 *
 */
public class ItemSemester extends RealmObject {
    /**
     * Null unless the setter has run.
     */
    private RealmList<SubjectStudy> subjectList;// thông tin điểm các môn học
    public ItemSemester() {

    }

    public RealmList<SubjectStudy> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(RealmList<SubjectStudy> subjectList) {
        this.subjectList = subjectList;
    }
}
