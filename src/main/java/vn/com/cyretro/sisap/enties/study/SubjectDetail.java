/*
 * Realm-persisted detail for one subject: a primary-key id, two flags, lists of point-detail items
 * and teacher entries, and one attendance item. Getters and setters pass values straight through
 * without checks or copies.
 */
package vn.com.cyretro.sisap.enties.study;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubjectDetail extends RealmObject {
    /**
     * Realm keeps at most one object per id, so inserting a second object with the same id fails
     * unless it is written as an update.
     */
    @PrimaryKey
    private int id;
    private boolean isHasPoint;
    private boolean isCheck;

   /**
    * RealmList fields are to-many links; on a managed object they read and write the stored lists
    * directly.
    */
   private RealmList<ItemSubjectPointDetail> itemSubjectPointDetail;
   private RealmList<TeacherInfor> teacherInfor;
    private ItemAttendance itemAttendance;

    public int getId() {
        return id;
    }

    public ItemAttendance getItemAttendance() {
        return itemAttendance;
    }

    public RealmList<ItemSubjectPointDetail> getItemSubjectPointDetail() {
        return itemSubjectPointDetail;
    }

    public RealmList<TeacherInfor> getTeacherInfor() {
        return teacherInfor;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isHasPoint() {
        return isHasPoint;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setHasPoint(boolean hasPoint) {
        isHasPoint = hasPoint;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemAttendance(ItemAttendance itemAttendance) {
        this.itemAttendance = itemAttendance;
    }

    public void setItemSubjectPointDetail(RealmList<ItemSubjectPointDetail> itemSubjectPointDetail) {
        this.itemSubjectPointDetail = itemSubjectPointDetail;
    }

    public void setTeacherInfor(RealmList<TeacherInfor> teacherInfor) {
        this.teacherInfor = teacherInfor;
    }
}
