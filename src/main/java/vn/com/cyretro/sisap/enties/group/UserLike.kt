/*
 * Gson model of one liking user as sent in LikePageParam; unlike UserLikes it is not Serializable.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class UserLike {
    @SerializedName("Name") var name: String? = null
    @SerializedName("UserID") var userID: String? = null
    @SerializedName("ClassID") var classID: Int? = null
    @SerializedName("Gender") var gender: Int? = null
    @SerializedName("Address") var address: String? = null
    @SerializedName("EmployeeID") var employeeID: String? = null
    @SerializedName("MemberType") var memberType: Int? = null
    @SerializedName("ChatID") var chatID: String? = null
    @SerializedName("NotifyType") var notifyType: Int? = null
    @SerializedName("OrganizationUnitName") var organizationUnitName: String? = null
    @SerializedName("Phone") var phone: String? = null
    /**
     * Read as a plain string; nothing here computes or checks an MD5 value.
     */
    @SerializedName("ChatIDMD5") var chatIDMD5: String? = null
    @SerializedName("ParentFullName") var parentFullName: String? = null
    @SerializedName("Subject") var subject: String? = null
    /**
     * The only unannotated field, so its JSON key is exactly IsHomeRoomTeacher.
     */
    var IsHomeRoomTeacher: Boolean? = null
    @SerializedName("ClassName") var className: String? = null
}
