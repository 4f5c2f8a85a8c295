package vn.com.cyretro.sisap.enties.devicev2

import ra.a_2
import ra.c_2

/**
 * Same shape as the department variant minus DayUpdate; both fields default to null.
 */
data class ListLorroRioDeviceParam(
    @a_2
    @c_2("Data")
    var Data: String? = null,
    @a_2
    @c_2("IsValidate")
    var IsValidate: Boolean? = null,
)
