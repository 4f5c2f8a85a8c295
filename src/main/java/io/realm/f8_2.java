/*
 * Declares get and set pairs for an int id and three single-object fields: Learning of type
 * ItemSemester, itemAwardAndDiscipline of type ItemAwardAndDiscipline, and itemSemesterAttendace
 * of type ItemSemesterAttendace.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.study.ItemAwardAndDiscipline;
import vn.com.cyretro.sisap.enties.study.ItemSemester;
import vn.com.cyretro.sisap.enties.study.ItemSemesterAttendace;

public interface f8_2 {
    public int realmGet$id();
    public void realmSet$id(int value);
    public ItemSemester realmGet$Learning();
    public void realmSet$Learning(ItemSemester value);
    public ItemAwardAndDiscipline realmGet$itemAwardAndDiscipline();
    public void realmSet$itemAwardAndDiscipline(ItemAwardAndDiscipline value);
    public ItemSemesterAttendace realmGet$itemSemesterAttendace();
    public void realmSet$itemSemesterAttendace(ItemSemesterAttendace value);
}
