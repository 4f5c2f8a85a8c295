/*
 * Gson request body holding a State code and an OrderScheduleIDs string.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class ActionOrderParam {
    @SerializedName("State") var state: Int? = null
    @SerializedName("OrderScheduleIDs") var orderScheduleIDs: String? = null
}
