package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.devicev2.LorroRioDevice

/**
 * Gson type token for reading one LorroRioDevice object rather than a list.
 */
class LorroRioDeviceToken : TypeToken<LorroRioDevice>()
