/*
 * Holds the event, member and change-type ids that go with an event registration.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class RegisterEventParam {
    @SerializedName("EventID") var eventID: String? = null
    @SerializedName("MemberID") var memberID: String? = null
    @SerializedName("TypeChange") var typeChange: String? = null
}
