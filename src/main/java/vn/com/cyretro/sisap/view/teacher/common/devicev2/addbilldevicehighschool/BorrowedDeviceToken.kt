package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice

/**
 * Gson type token for reading one BorrowedDevice object rather than a list.
 */
class BorrowedDeviceToken : TypeToken<BorrowedDevice>()
