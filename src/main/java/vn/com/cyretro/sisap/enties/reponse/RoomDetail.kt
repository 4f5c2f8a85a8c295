package vn.com.cyretro.sisap.enties.reponse

/**
 * Unlike IsLab, IsRecentRegistration is Int rather than Boolean.
 */
class RoomDetail {
    var IsLab : Boolean? = null
    var IsRecentRegistration : Int? = null
    var NumberAvailableForOrder: Float? = null
    var RoomID : Int? = null
    var RoomName : String? = null
    /**
     * isChoose has no matching key shown here and stays null until set.
     */
    var isChoose : Boolean ? = null
}
