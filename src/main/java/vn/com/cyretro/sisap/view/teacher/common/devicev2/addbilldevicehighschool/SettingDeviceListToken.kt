/*
 * Lets Gson deserialize a JSON array into a List of SettingDeviceResponse.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.SettingDeviceResponse

class SettingDeviceListToken : TypeToken<List<SettingDeviceResponse>>()
