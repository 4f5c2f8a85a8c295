package vn.com.cyretro.sisap.enties.group

/**
 * Not Serializable, unlike UserLikes. UserID is a String while ClassID is an Int.
 */
class UserLike {
    var Name: String? = null
    var UserID: String? = null
    var ClassID: Int? = null
    var Gender: Int? = null
    var Address: String? = null
    var EmployeeID: String? = null
    var MemberType: Int? = null
    var ChatID: String? = null
    var NotifyType: Int? = null
    var OrganizationUnitName: String? = null
    var Phone: String? = null
    var ChatIDMD5: String? = null
    var ParentFullName: String? = null
    var Subject: String? = null
    var IsHomeRoomTeacher: Boolean? = null
    var ClassName: String? = null
}
