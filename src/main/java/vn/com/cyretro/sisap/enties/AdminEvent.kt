/*
 * Serializable holder of a member's profile, class, role and contact fields, so an instance can be
 * put into an Intent extra or Bundle. No field has a SerializedName, so any Gson mapping relies on
 * these exact property names, and every field is nullable.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable

class AdminEvent : Serializable {
    var Address: String? = null
    var Birthday: String? = null
    var ChatID: String? = null
    var ChatIDMD5: String? = null
    var ClassID: Int? = null
    var ClassName: String? = null
    var Email: String? = null
    var EmployeeID: String? =null
    var Gender: Int? = null
    var IsAddMin: Boolean? = null
    var IsHomeRoomTeacher: Boolean? = null
    var IsTeacher: Boolean? = null
    var LastestLogin: String? = null
    var LinkAvatar: String? = null
    /**
     * The object serializes only if the list assigned here is itself serializable.
     */
    var ListRoleDictionaryKey: List<Int>? = null
    var MemberType: Int? = null
    var Name: String? = null
    var NotifyType: Int? = null
    var OrganizationUnitName: String? = null
    var ParentFullName: String? = null
    var Permission: String? = null
    var Phone: String? = null
    var Subject: String? = null
    var UserID: String? = null

}
