package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations give the mapped keys for the first five properties.
 */
class InfoByInviteResponse(

        @SerializedName("IssuerDate") var IssuerDate: String?,
        @SerializedName("ExpireTime") var ExpireTime: String?,
        @SerializedName("Type") var type : Int?,
        @SerializedName("Id") var id : String?,
        @SerializedName("Config") var Config : ObjConfig?,
        var isComparePhoneNumber : Boolean = false

)
