package vn.com.cyretro.sisap.enties.group

import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import java.io.Serializable
import java.util.Date

/**
 * Serializable so it can be handed over whole; every nested value it holds (PageInfo, GroupInfo,
 * CategoryPage, MemberParam) must be Serializable too, or writing this object throws
 * NotSerializableException.
 */
class GroupDataDetail : Serializable {
    var Id: String? = null
    var Name: String? = null
    var Type: Int? = null
    var AvatarNameGroup: String? = null
    var Description: String? = null
    var isBackGround: Boolean = false
    var Link: String? = null
    var Email: String? = null
    var Phone: String? = null
    var SchoolLevel: List<Int>? = null
    var Category: List<CategoryPage>? = null
    /**
     * PageInfo and GroupInfo are both nullable, so check each one before reading it.
     */
    var PageInfo: PageInfo? = null//thông tin của page
    var GroupInfo: GroupInfo? = null //thông tin của group
    /**
     * Non-null counters default to 0, so an absent value looks the same as a real zero.
     */
    var AuthPrivacy: Int = 0
    var numberMore: Int = 0
    var NumberMember: Int = 0
    var UserTarget: List<String>? = null
    var TypeGroup: Int? = null
    var Admin: MemberParam? = null
    var Members: List<MemberParam>? = null
    var CreatedDate: Date? = null
    var ModifiedDate: Date? = null
    var Version: Int = 0
}
