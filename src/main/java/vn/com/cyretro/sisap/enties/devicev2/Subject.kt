package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Subject(
    @Expose
    @SerializedName("SubjectID")
    var SubjectID: Int? = null,
    @Expose
    @SerializedName("SubjectName")
    var SubjectName: String? = null,
    var isChoose: Boolean = false
)
