package vn.com.cyretro.sisap.enties.devicev2

import ra.a_2
import ra.c_2

data class ChooseClassData(
    @a_2
    @c_2("ClassID")
    var ClassID: Int? = null,

    @a_2
    @c_2("ClassName")
    var ClassName: String? = null,
    var isChoose: Boolean = false
)
