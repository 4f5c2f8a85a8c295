package vn.com.cyretro.sisap.enties.devicev2

import ra.a_2
import ra.c_2

/**
 * SchoolYear defaults to null when not passed, so the request may carry no year.
 */
data class GetClassRoomParam(@c_2("SchoolYear")
                        @a_2
                        var SchoolYear:Int? = null)
