/*
 * Wraps one notify ID string, serialized under the JSON key NotifyID.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetScoreListForScoreNotifyParam {
    @SerializedName("NotifyID") var notifyID: String? = null
}
