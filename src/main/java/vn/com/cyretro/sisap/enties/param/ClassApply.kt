/*
 * Grade id, class name and classroom id, which Gson reads and writes under the capitalized keys.
 */
package vn.com.cyretro.sisap.enties.param

import com.google.gson.annotations.SerializedName

class ClassApply(
    @SerializedName("GradeID")
    var gradeID: Int? = null,
    @SerializedName("ClassName")
    var className: String? = null,
    @SerializedName("ClassRoomID")
    var classRoomID: Int? = null
)
