package io.realm;

import vn.com.cyretro.sisap.enties.study.ItemAttendance;
import vn.com.cyretro.sisap.enties.study.ItemSubjectPointDetail;
import vn.com.cyretro.sisap.enties.study.TeacherInfor;

/**
 * itemAttendance holds one object. teacherInfor and itemSubjectPointDetail are typed a0_2. id is
 * an int.
 */
public interface h8_2 {
   ItemAttendance realmGet$itemAttendance();
   void realmSet$itemAttendance(ItemAttendance value);
   a0_2<TeacherInfor> realmGet$teacherInfor();
   void realmSet$teacherInfor(a0_2<TeacherInfor> value);
   boolean realmGet$isCheck();
   void realmSet$isCheck(boolean value);
   int realmGet$id();
   void realmSet$id(int value);
   boolean realmGet$isHasPoint();
   void realmSet$isHasPoint(boolean value);
   a0_2<ItemSubjectPointDetail> realmGet$itemSubjectPointDetail();
   void realmSet$itemSubjectPointDetail(a0_2<ItemSubjectPointDetail> value);
}
