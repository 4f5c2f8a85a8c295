/*
 * Realm root for one semester's study result, keyed by an int primary key and linking to the
 * attendance summary, the award and discipline list, and the per-subject score holder; each link
 * is a plain reference that stays null until set.
 */
package vn.com.cyretro.sisap.enties.study;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * description: lớp chứa info kết quả học tập của một học kỳ
 *
 */
public class SemesterStudyResult extends RealmObject {
    /**
     * Realm primary key, so id must be unique among SemesterStudyResult objects.
     */
    @PrimaryKey
    private int id;
    private ItemSemesterAttendace itemSemesterAttendace;
    private ItemAwardAndDiscipline itemAwardAndDiscipline;
    private ItemSemester Learning; // Thông tin điểm của tất cả các môn học
    public SemesterStudyResult() {
    }

    public ItemSemesterAttendace getItemSemesterAttendace() {
        return itemSemesterAttendace;
    }

    public void setItemSemesterAttendace(ItemSemesterAttendace itemSemesterAttendace) {
        this.itemSemesterAttendace = itemSemesterAttendace;
    }

    /**
     * setItemSemester/getItemSemester and setLearning/getLearning read and write the same Learning
     * field, so either pair reaches the same per-subject data.
     */
    public void setItemSemester(ItemSemester itemSemester) {
        this.Learning = itemSemester;
    }

    public ItemSemester getItemSemester() {
        return this.Learning;
    }

    public ItemAwardAndDiscipline getItemAwardAndDiscipline() {
        return itemAwardAndDiscipline;
    }

    public void setItemAwardAndDiscipline(ItemAwardAndDiscipline itemAwardAndDiscipline) {
        this.itemAwardAndDiscipline = itemAwardAndDiscipline;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ItemSemester getLearning() {
        return Learning;
    }

    public void setLearning(ItemSemester learning) {
        Learning = learning;
    }
}
