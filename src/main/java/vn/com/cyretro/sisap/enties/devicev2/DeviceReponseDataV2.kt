/*
 * Wraps one page of DeviceReponse entries with a TotalCount value; either field stays null when
 * absent from the payload.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class DeviceReponseDataV2 (
        @Expose
        @SerializedName("PageData")
        var PageData: MutableList<DeviceReponse>? = null,
        @Expose
        @SerializedName("TotalCount")
        var TotalCount: Int? = null
)
