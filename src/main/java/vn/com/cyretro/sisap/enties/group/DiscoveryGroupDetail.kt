/*
 * Serializable record of one group's details: an admin and a member list as MemberParam,
 * categories, created and modified dates, contact fields, nested GroupInfo and PageInfo, and level
 * and target lists. Only some properties carry @SerializedName, and those fix the JSON key to the
 * capitalised name whatever the property is called.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam

class DiscoveryGroupDetail : Serializable {
    var Admin: MemberParam? = null
    /**
     * It is non-null with a default of 0, unlike most fields here, so no null check is needed.
     */
    var AuthPrivacy: Int = 0
    var AvatarNameGroup: String? = null
    var Category: List<CategoryPage>? = null
    var CreatedDate: Date? = null
    @SerializedName("Description") var description: String? = null
    @SerializedName("Email") var email: String? = null
    var GroupInfo: GroupInfo? = null
    @SerializedName("Id") var id: String? = null
    @SerializedName("Link") var link: String? = null
    var Members: List<MemberParam>? = null
    var ModifiedDate: Date? = null
    @SerializedName("Name") var name: String? = null
    /**
     * It is bound to the key NumberMember and defaults to 0, not null.
     */
    @SerializedName("NumberMember") var numberMember: Int = 0
    @SerializedName("PageInfo") var pageInfo: PageInfo? = null
    @SerializedName("Phone") var phone: String? = null
    var SchoolLevel: List<Int>? = null
    var Type: String? = null
    var TypeGroup: Int? = null
    var UserTarget: List<String>? = null
    var Version: Int = 0
    /**
     * isBackGround and numberMore have no annotation and default to false and 0.
     */
    var isBackGround: Boolean = false
    var numberMore:Int = 0
}
