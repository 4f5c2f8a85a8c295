/*
 * Lets Gson deserialize a JSON array into an ArrayList of LessonDevice.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.device.LessonDevice

class LessonDeviceArrayListToken : TypeToken<ArrayList<LessonDevice>>()
