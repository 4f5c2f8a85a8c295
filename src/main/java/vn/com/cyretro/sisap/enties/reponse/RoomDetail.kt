/*
 * Gson uses each property name as its JSON key, except roomID and roomName, annotated for
 * capitalised keys.
 */
package vn.com.cyretro.sisap.enties.reponse

import com.google.gson.annotations.SerializedName

class RoomDetail {
    var IsLab : Boolean? = null
    var IsRecentRegistration : Int? = null
    var NumberAvailableForOrder: Float? = null
    @SerializedName("RoomID") var roomID : Int? = null
    @SerializedName("RoomName") var roomName : String? = null
    var isChoose : Boolean ? = null
}
