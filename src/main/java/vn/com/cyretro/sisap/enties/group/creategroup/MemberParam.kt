package vn.com.cyretro.sisap.enties.group.creategroup

import java.io.Serializable
import java.util.Date
import vn.com.cyretro.sisap.enties.group.GroupInfo

/**
 * Serializable so it can be stored or passed whole, including the nested groupInfo; field names
 * match the keys exchanged with the service.
 */
class MemberParam() : Serializable {
    var Address: String? = null

    var Birthday: Date? = null

    var ChatID: String? = null

    var ChatIDMD5: String? = null

    var ClassID: Int? = null

    var Email: String? = null

    var EmployeeID: String? = null

    var Gender: Int? = null

    var IsAddMin: Boolean = false

    var IsHomeRoomTeacher: Boolean? = null

    var LastestLogin: Date? = null

    var ListRole: List<Int>? = null

    var ListRoleDictionaryKey: List<Int>? = null

    var MemberType: Int? = null

    var Name: String? = null

    var NameRemoveUnicode: String? = null

    var NotifyType: Int? = null

    var OrganizationUnitName: String? = null

    var ParentFullName: String? = null

    var Permission: List<Int>? = null

    var Phone: String? = null

    var Subject: String? = null

    var UserID: String? = null

    var groupInfo: GroupInfo? = null

    /**
     * Selection state for a member list, separate from IsAddMin; defaults to false.
     */
    var isChecked: Boolean = false

    var ClassName: String? = null

    /**
     * Secondary constructor sets only ClassName; every other field keeps its default, so IsAddMin
     * and isChecked start false and the rest null.
     */
    constructor(className: String) : this() {
        this.ClassName = className
    }
}
