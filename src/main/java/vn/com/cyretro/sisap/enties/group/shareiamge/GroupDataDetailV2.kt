/*
 * Holds a group's details and embeds the admin and members as MemberParam records. Because the
 * class is Serializable, every nested type must be serializable too.
 */
package vn.com.cyretro.sisap.enties.group.shareiamge

import java.io.Serializable
import java.util.Date
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam

class GroupDataDetailV2 : Serializable {

    var Admin: MemberParam? = null

    var AuthPrivacy: Int = 0

    var AvatarNameGroup:String? = null
    var Category: String? = null

    var CreatedDate: Date? = null

    var Description: String? = null

    var Id: String? = null

    var Link: String? = null

    var Members: MutableList<MemberParam>? = null

    var ModifiedDate: Date? = null

    var Name: String? = null

    var NumberMember: Int = 0

    var SchoolLevel: List<Int>? = null

    var Type: String? = null

    var UserTarget: String? = null

    var Version: Int = 0

    var isBackGround: Boolean = false
    /**
     * numberMore and isBackGround default to zero and false, not null.
     */
    var numberMore : Int = 0
}
