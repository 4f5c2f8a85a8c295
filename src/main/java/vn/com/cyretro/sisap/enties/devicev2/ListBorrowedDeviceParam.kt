/*
 * Carries the same Data and IsValidate payload as the department parameter class, but has no
 * DayUpdate field.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ListBorrowedDeviceParam(
    @Expose
    @SerializedName("Data")
    var data: String? = null,
    @Expose
    @SerializedName("IsValidate")
    var IsValidate: Boolean? = null,
)
