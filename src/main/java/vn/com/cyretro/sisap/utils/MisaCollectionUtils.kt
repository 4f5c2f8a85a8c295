/*
 * Provides static helpers that copy and filter lists of classes and chat members, sort devices by
 * category name, and group orders or parents into maps. Each helper returns a new collection and
 * leaves its input list unmodified.
 */
package vn.com.cyretro.sisap.utils

import vn.com.cyretro.sisap.enties.ClassTeaching
import vn.com.cyretro.sisap.enties.chat.Member
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.device.Order

class MisaCollectionUtils
{
    companion object
    {
        fun filterListHomeRoom(listClass: List<ClassTeaching>): List<ClassTeaching>
        {
            val list = ArrayList<ClassTeaching>()
            list.addAll(listClass)
            return list.filter { it.isHomeRoomTeacher }
        }

        fun filterListParent(listMember: List<Member>): List<Member>
        {
            val list = ArrayList<Member>()
            list.addAll(listMember)
            // Keeps only members whose type equals the PARENT enum value, so an empty input yields
            // an empty list.
            return list.filter { it.type == CommonEnum.EnumContactType.PARENT.value }
        }

        fun filterListTeacher(listMember: List<Member>): List<Member>
        {
            val list = ArrayList<Member>()
            list.addAll(listMember)
            return list.filter { it.type == CommonEnum.EnumContactType.TEACHER.value }
        }

        fun sortListByName(list: ArrayList<Device>): ArrayList<Device>
        {
            val newList = ArrayList<Device>()
            // sortedBy is stable, so devices with an equal categoryName keep their input order.
            newList.addAll(list.sortedBy { it.categoryName })
            return newList
        }

        // Map keys follow the order in which each status first appears, and each value list keeps
        // its input order.
        fun groupList(list: List<Order>) = list.groupBy { it.status }

        fun filterListTeacherByTypeChat(listMember: List<Member>, type: Int): List<Member>
        {
            val list = ArrayList<Member>()
            list.addAll(listMember)
            return list.filter { it.notifyType == type }
        }

        fun groupListParentByClass(listParent: List<Member>) = listParent.groupBy { it.classID.toInt() }
    }
}
