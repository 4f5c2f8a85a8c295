package vn.com.cyretro.sisap.enties

import ra.c_2

/**
 * The c_2 annotations give the mapped keys for the first five properties.
 */
class InfoByInviteResponse(

        @c_2("IssuerDate") var IssuerDate: String?,
        @c_2("ExpireTime") var ExpireTime: String?,
        @c_2("Type") var Type : Int?,
        @c_2("Id") var Id : String?,
        @c_2("Config") var Config : ObjConfig?,
        var isComparePhoneNumber : Boolean = false

)
