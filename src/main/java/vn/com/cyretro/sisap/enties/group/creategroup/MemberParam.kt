/*
 * Describes one member record that Gson maps to capitalized JSON keys and that Java serialization
 * can also write. Most fields are nullable and start as null, while IsAddMin and isChecked start
 * as false.
 */
package vn.com.cyretro.sisap.enties.group.creategroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import vn.com.cyretro.sisap.enties.group.GroupInfo

/**
 * The no-argument primary constructor leaves every field at its default, and the secondary
 * constructor calls it first.
 */
class MemberParam() : Serializable {
    @SerializedName("Address") var address: String? = null

    @SerializedName("Birthday") var birthday: Date? = null

    @SerializedName("ChatID") var chatID: String? = null

    @SerializedName("ChatIDMD5") var chatIDMD5: String? = null

    @SerializedName("ClassID") var classID: Int? = null

    @SerializedName("Email") var email: String? = null

    @SerializedName("EmployeeID") var employeeID: String? = null

    @SerializedName("Gender") var gender: Int? = null

    /**
     * Without a SerializedName, Gson uses the property's own name as the key.
     */
    var IsAddMin: Boolean = false

    var IsHomeRoomTeacher: Boolean? = null

    @SerializedName("LastestLogin") var lastestLogin: Date? = null

    @SerializedName("ListRole") var listRole: List<Int>? = null

    @SerializedName("ListRoleDictionaryKey") var listRoleDictionaryKey: List<Int>? = null

    @SerializedName("MemberType") var memberType: Int? = null

    @SerializedName("Name") var name: String? = null

    @SerializedName("NameRemoveUnicode") var nameRemoveUnicode: String? = null

    @SerializedName("NotifyType") var notifyType: Int? = null

    @SerializedName("OrganizationUnitName") var organizationUnitName: String? = null

    @SerializedName("ParentFullName") var parentFullName: String? = null

    var Permission: List<Int>? = null

    @SerializedName("Phone") var phone: String? = null

    @SerializedName("Subject") var subject: String? = null

    @SerializedName("UserID") var userID: String? = null

    /**
     * groupInfo and isChecked have no annotation, so Gson uses their own names as keys.
     */
    var groupInfo: GroupInfo? = null

    var isChecked: Boolean = false

    @SerializedName("ClassName") var className: String? = null

    /**
     * Sets only className, and every other field keeps its default.
     */
    constructor(className: String) : this() {
        this.className = className
    }
}
