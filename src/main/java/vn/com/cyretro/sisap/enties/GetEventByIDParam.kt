/*
 * Wraps one event ID string, which Gson serializes under the key EventID.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetEventByIDParam {
    @SerializedName("EventID") var eventID: String? = null
}
