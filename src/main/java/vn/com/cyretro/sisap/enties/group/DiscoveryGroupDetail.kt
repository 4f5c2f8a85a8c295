package vn.com.cyretro.sisap.enties.group

import java.io.Serializable
import java.util.Date

import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam

/**
 * Serializable, so every nested type it holds must be serializable too.
 */
class DiscoveryGroupDetail : Serializable {
    var Admin: MemberParam? = null
    /**
     * Counts and version default to zero rather than null, so a missing value reads as zero.
     */
    var AuthPrivacy: Int = 0
    var AvatarNameGroup: String? = null
    var Category: List<CategoryPage>? = null
    var CreatedDate: Date? = null
    var Description: String? = null
    var Email: String? = null
    var GroupInfo: GroupInfo? = null
    var Id: String? = null
    var Link: String? = null
    var Members: List<MemberParam>? = null
    var ModifiedDate: Date? = null
    var Name: String? = null
    var NumberMember: Int = 0
    var PageInfo: PageInfo? = null
    var Phone: String? = null
    var SchoolLevel: List<Int>? = null
    var Type: String? = null
    var TypeGroup: Int? = null
    var UserTarget: List<String>? = null
    var Version: Int = 0
    /**
     * This flag and numberMore default to false and zero when absent.
     */
    var isBackGround: Boolean = false
    var numberMore:Int = 0
}
