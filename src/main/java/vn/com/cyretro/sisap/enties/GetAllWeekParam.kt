/*
 * Request parameter; schoolYear is sent as a String, not an Int.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetAllWeekParam {
    @SerializedName("SchoolYear") var schoolYear: String? = null
}
