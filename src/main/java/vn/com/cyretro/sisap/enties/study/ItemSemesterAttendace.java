package vn.com.cyretro.sisap.enties.study;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * description: thông tin điểm danh môt học kỳ
 *
 */
public class ItemSemesterAttendace extends RealmObject {
    /**
     * Null until assigned through the setter.
     */
    private RealmList<SemesterAttendaceDetail> attendaceDetailList;//danh sách điểm danh của học kỳ


    public ItemSemesterAttendace() {
    }

    public RealmList<SemesterAttendaceDetail> getAttendaceDetailList() {
        return attendaceDetailList;
    }

    public void setAttendaceDetailList(RealmList<SemesterAttendaceDetail> attendaceDetailList) {
        this.attendaceDetailList = attendaceDetailList;
    }
}
