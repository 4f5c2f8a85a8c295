/*
 * Pairs a Gson-mapped class ID and name with an isChoose flag that starts false and lacks @Expose.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChooseClassData(
    @Expose
    @SerializedName("ClassID")
    var classID: Int? = null,

    @Expose
    @SerializedName("ClassName")
    var className: String? = null,
    var isChoose: Boolean = false
)
