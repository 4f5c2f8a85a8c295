package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import va.a_2
import vn.com.cyretro.sisap.enties.device.LessonDevice

/**
 * Carries ArrayList<LessonDevice> as a runtime type for parsing lesson device JSON.
 */
class LessonDeviceListType : a_2<ArrayList<LessonDevice>>()
