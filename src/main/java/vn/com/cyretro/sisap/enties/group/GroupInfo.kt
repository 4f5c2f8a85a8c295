package vn.com.cyretro.sisap.enties.group

import java.io.Serializable

/**
 * Must stay Serializable because GroupDataDetail and GroupSettingList hold it. NumberClass is a
 * String while NumberStudent is an Int.
 */
class GroupInfo : Serializable {
    var OtherInfo: String? = null
    var ClassID: Int? = null
    var CompanyCode: String? = null
    var NumberStudent: Int? = null
    var NumberClass: String? = null
    var Achievements: String? = null
}
