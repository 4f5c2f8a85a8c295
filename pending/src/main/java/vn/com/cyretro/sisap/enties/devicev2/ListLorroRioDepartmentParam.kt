package vn.com.cyretro.sisap.enties.devicev2

import ra.a_2
import ra.c_2

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments.
 * Being a data class, it compares and copies by all three values.
 */
data class ListLorroRioDepartmentParam(
    @a_2
    @c_2("Data")
    var Data: String? = null,
    @a_2
    @c_2("IsValidate")
    var IsValidate: Boolean? = null,
    @a_2
    @c_2("DayUpdate")
    var DayUpdate: Int? = null)
