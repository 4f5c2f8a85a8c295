/*
 * Request body with a Data string, an IsValidate flag and a DayUpdate number, each bound to its
 * JSON key by Gson annotations.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ListBorrowedDepartmentParam(
    @Expose
    @SerializedName("Data")
    var data: String? = null,
    @Expose
    @SerializedName("IsValidate")
    var IsValidate: Boolean? = null,
    @Expose
    @SerializedName("DayUpdate")
    var DayUpdate: Int? = null)
