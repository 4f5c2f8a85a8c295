package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChooseClassData(
    @Expose
    @SerializedName("ClassID")
    var ClassID: Int? = null,

    @Expose
    @SerializedName("ClassName")
    var ClassName: String? = null,
    var isChoose: Boolean = false
)
