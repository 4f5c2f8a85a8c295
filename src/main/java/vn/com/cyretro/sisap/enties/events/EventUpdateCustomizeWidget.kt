/*
 * Carries a mutable ItemInforChildren list, empty by default, and an optional student profile id.
 */
package vn.com.cyretro.sisap.enties.events

import java.util.ArrayList

import vn.com.cyretro.sisap.enties.inforstudentv2.ItemInforChildren

class EventUpdateCustomizeWidget(
    var list:ArrayList<ItemInforChildren> = ArrayList(),
    var StudentProFileId:String?=null
)
