/*
 * Gives Gson the runtime type ArrayList<LessonDevice> for reading a lesson's device detail JSON.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.device.LessonDevice

class LessonDeviceListType : TypeToken<ArrayList<LessonDevice>>()
