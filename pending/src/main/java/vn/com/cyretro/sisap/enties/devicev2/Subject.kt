package vn.com.cyretro.sisap.enties.devicev2

import ra.Expose
import ra.SerializedName

data class Subject(
    @Expose
    @SerializedName("SubjectID")
    var SubjectID: Int? = null,
    @Expose
    @SerializedName("SubjectName")
    var SubjectName: String? = null,
    var isChoose: Boolean = false
)
