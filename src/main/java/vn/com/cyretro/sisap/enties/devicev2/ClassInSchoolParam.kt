/*
 * Carries a class room's ID, name and grade ID under the Gson keys ClassRoomID, ClassName and
 * GradeID; all three start null.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClassInSchoolParam (
    @Expose
    @SerializedName("ClassRoomID")
    var ClassRoomID: Int? = null,

    @Expose
    @SerializedName("ClassName")
    var className: String? = null,

    @Expose
    @SerializedName("GradeID")
    var gradeID: Int? = null
)
