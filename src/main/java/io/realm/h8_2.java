/*
 * Getter and setter pairs mixing one linked object, two lists, two boolean flags and an int id.
 * Each list setter replaces the whole list at once.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.study.ItemAttendance;
import vn.com.cyretro.sisap.enties.study.ItemSubjectPointDetail;
import vn.com.cyretro.sisap.enties.study.TeacherInfor;

/**
 * itemAttendance holds one object. teacherInfor and itemSubjectPointDetail are typed RealmList. id is
 * an int.
 */
public interface h8_2 {
   ItemAttendance realmGet$itemAttendance();
   void realmSet$itemAttendance(ItemAttendance value);
   RealmList<TeacherInfor> realmGet$teacherInfor();
   void realmSet$teacherInfor(RealmList<TeacherInfor> value);
   /**
    * isCheck and isHasPoint are primitive booleans, so unlike the object and list fields they can
    * never be null.
    */
   boolean realmGet$isCheck();
   void realmSet$isCheck(boolean value);
   int realmGet$id();
   void realmSet$id(int value);
   boolean realmGet$isHasPoint();
   void realmSet$isHasPoint(boolean value);
   RealmList<ItemSubjectPointDetail> realmGet$itemSubjectPointDetail();
   void realmSet$itemSubjectPointDetail(RealmList<ItemSubjectPointDetail> value);
}
