package vn.com.cyretro.sisap.enties.devicev2

import serialization.Exposed
import serialization.JsonKey

/**
 * Every field defaults to null, so an instance built with no arguments carries none of the three
 * keys' values.
 */
data class ClassInSchoolParam (
    @Exposed
    @JsonKey("ClassRoomID")
    var ClassRoomID: Int? = null,

    @Exposed
    @JsonKey("ClassName")
    var ClassName: String? = null,

    @Exposed
    @JsonKey("GradeID")
    var GradeID: Int? = null
)
