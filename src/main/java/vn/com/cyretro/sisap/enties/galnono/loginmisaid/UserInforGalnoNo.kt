package vn.com.cyretro.sisap.enties.galnono.loginmisaid

import java.io.Serializable

/**
 * User profile carried inside VerifyGALNONOResponse; dates are kept as strings exactly as received,
 * with no parsing here.
 */
class UserInforGalnoNo : Serializable {
    var Address: String? = null
    var BirthDay: String? = null
    var Email: String? = null
    var FirstName: String? = null
    /**
     * Nullable Int, so an absent gender stays distinct from zero.
     */
    var Gender: Int? = null
    var IdentifyNumber: String? = null
    var IdentifyNumberIssuedDate: String? = null
    var IdentifyNumberIssuedPlace: String? = null
    var JoinedDate: String? = null
    var LastName: String? = null
    var PhoneNumber: String? = null
    var RelationshipStatus: String? = null
    var Id: String? = null

}
